/*
 * Draws an ImageView clipped to a rounded rectangle. Every constructor calls init, which computes
 * the corner radius once from screen density. onDraw then clips the canvas to a rounded rect the
 * size of the view around the normal drawing.
 */
package com.obdedex.cloud.pro.newcloud.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角 ImageView(封面图): 内容按 4dp 的圆角裁剪, 其余与 ImageView 相同.
 */
public class RoundImageView extends ImageView {

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    /**
     * The radius is in pixels: 4dp on a density 3.0 screen is 12px.
     */
    private float radius;

    public RoundImageView(Context context) {
        super(context);
        init(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        radius = 4 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getWidth() > 0 && getHeight() > 0) {
            clipPath.reset();
            // Rebuilt on every draw, so the clip follows size changes without a separate size
            // callback.
            rect.set(0, 0, getWidth(), getHeight());
            clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
            // Restoring to the saved count removes the clip after drawing, so whatever the view
            // draws after onDraw is not clipped.
            int save = canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restoreToCount(save);
        } else {
            super.onDraw(canvas);
        }
    }
}
