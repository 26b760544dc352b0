/*
 * Shows one entry of a copied list at a time on a single ellipsized line. After startScroll, a
 * Runnable reposts itself every INTERVAL ms, moves the index forward and wraps to the start.
 * setList resets to the first entry without touching the timer. Attach and detach stop and restart
 * that same Runnable, and each path removes the pending tick before posting a new one.
 */
package com.obdedex.cloud.pro.newcloud.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播文字(首页资讯标题): 单行显示列表中的一条, startScroll 之后每 3 秒换到下一条, 到末尾后从头再来.
 * 离开窗口时停止, 回到窗口时继续.
 */
public class ScrollTextView extends TextView {

    private static final long INTERVAL = 3000;

    private final List<String> list = new ArrayList<>();
    private int index;
    private boolean scrolling;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // With zero or one entries the text stays as it is, but the tick is still rescheduled,
            // so a later setList with more entries starts rotating. With 3 entries, index 2
            // becomes (2+1)%3 = 0.
            if (list.size() > 1) {
                index = (index + 1) % list.size();
                setText(list.get(index));
            }
            postDelayed(this, INTERVAL);
        }
    };

    public ScrollTextView(Context context) {
        super(context);
        init();
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    /** 换一组文字(复制一份), 显示第一条; null 视为空列表 */
    public void setList(List<String> texts) {
        list.clear();
        if (texts != null) {
            list.addAll(texts);
        }
        index = 0;
        setText(list.isEmpty() ? "" : list.get(0));
    }

    /** 开始轮播; 重复调用不会加快 */
    public void startScroll() {
        scrolling = true;
        removeCallbacks(next);
        postDelayed(next, INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // scrolling is never cleared, so a view started once resumes on every re-attach. It waits
        // a full interval before the first change.
        if (scrolling) {
            removeCallbacks(next);
            postDelayed(next, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
