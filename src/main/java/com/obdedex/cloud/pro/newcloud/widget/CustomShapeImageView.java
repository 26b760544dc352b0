/*
 * Draws an ImageView clipped to a circle. onDraw builds a circle centred in the view, with the
 * shorter side as its diameter, and clips the canvas to it around the normal drawing. The canvas
 * is restored afterwards.
 */
package com.obdedex.cloud.pro.newcloud.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形 ImageView(头像、机构 logo): 内容裁成以视图中心为圆心、较短边为直径的圆, 其余与 ImageView 相同.
 */
public class CustomShapeImageView extends ImageView {

    private final Path clipPath = new Path();

    public CustomShapeImageView(Context context) {
        super(context);
    }

    public CustomShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // A view with zero width or height skips the clip and draws as a plain ImageView.
        if (w > 0 && h > 0) {
            clipPath.reset();
            // A 100×60 view gets centre (50, 30) and radius 30, so both sides outside the circle
            // are cut off.
            clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
            int save = canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restoreToCount(save);
        } else {
            super.onDraw(canvas);
        }
    }
}
