// Stand-in for com.liaoinstan.springview.widget.SpringView (not served): a pull-to-refresh / pull-to-load container with the members the app calls.
package com.liaoinstan.springview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Hosts one content child (the first child that is not the header or footer view). Dragging down
 * while the content is at its top reveals the header; released past the header's limit height it
 * calls {@link OnFreshListener#onRefresh()}. Dragging up at the bottom (footer enabled) reveals the
 * footer and calls {@link OnFreshListener#onLoadmore()}. {@link #onFinishFreshAndLoad()} hides them
 * again. FOLLOW moves the header with the content; OVERLAP leaves the header in place under it.
 */
public class SpringView extends FrameLayout {

    public enum Type {OVERLAP, FOLLOW}

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    /** A header or footer: its view, how far it must be pulled, and its state callbacks. */
    public interface DragHander {
        View getView(LayoutInflater inflater, ViewGroup viewGroup);

        /** Pulled at least this far (px) when released, the refresh / load starts. */
        int getDragLimitHeight(View rootView);

        /** A drag that shows this view begins. */
        void onPreDrag(View rootView);

        /** The view is shown by dy px. */
        void onDropAnim(View rootView, int dy);

        /** The drag crossed the limit: backwards (true) or past it (false). */
        void onLimitDes(View rootView, boolean upORdown);

        /** Refresh / load started. */
        void onStartAnim();

        /** Refresh / load finished. */
        void onFinishAnim();
    }

    private static final int IDLE = 0;
    private static final int DRAGGING_HEADER = 1;
    private static final int DRAGGING_FOOTER = 2;
    private static final int REFRESHING = 3;
    private static final int LOADING = 4;
    private static final int ANIM_DURATION = 250;
    private static final float DAMPING = 0.5f;

    private Type type = Type.OVERLAP;
    private OnFreshListener listener;
    private DragHander header;
    private DragHander footer;
    private View headerView;
    private View footerView;
    private boolean enableFooter = true;

    private final int touchSlop;
    private int state = IDLE;
    private int offset;              // > 0: header shown by offset px; < 0: footer shown by -offset px
    private boolean pastLimit;
    private float downY;
    private float lastY;
    private ValueAnimator animator;

    private final Runnable callFreshRunnable = new Runnable() {
        @Override
        public void run() {
            callFresh();
        }
    };

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpringView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---------------------------------------------------------------- settings

    public void setType(Type type) {
        this.type = type == null ? Type.OVERLAP : type;
        requestLayout();
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setHeader(DragHander header) {
        if (headerView != null) {
            removeView(headerView);
        }
        this.header = header;
        this.headerView = header == null ? null : header.getView(LayoutInflater.from(getContext()), this);
        if (headerView != null) {
            addView(headerView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        applyOffset();
    }

    public void setFooter(DragHander footer) {
        if (footerView != null) {
            removeView(footerView);
        }
        this.footer = footer;
        this.footerView = footer == null ? null : footer.getView(LayoutInflater.from(getContext()), this);
        if (footerView != null) {
            addView(footerView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        applyOffset();
    }

    public void setEnableFooter(boolean enable) {
        this.enableFooter = enable;
        if (!enable && offset < 0 && state != LOADING) {
            animateTo(0, null);
        }
        applyOffset();
    }

    // ---------------------------------------------------------------- refresh control

    /** Shows the header and calls onRefresh at once. Ignored while a refresh or load runs. */
    public void callFresh() {
        if (state == REFRESHING || state == LOADING) {
            return;
        }
        state = REFRESHING;
        if (header != null) {
            header.onStartAnim();
        }
        animateTo(headerLimit(), null);
        if (listener != null) {
            listener.onRefresh();
        }
    }

    /** Posts {@link #callFresh()} to the view's queue (it runs once the view is attached). */
    public void callFreshDelay() {
        callFreshDelay(200);
    }

    public void callFreshDelay(int delay) {
        removeCallbacks(callFreshRunnable);
        postDelayed(callFreshRunnable, delay);
    }

    /** Ends a refresh or load: the header / footer is told and slides away. */
    public void onFinishFreshAndLoad() {
        if (state == REFRESHING && header != null) {
            header.onFinishAnim();
        } else if (state == LOADING && footer != null) {
            footer.onFinishAnim();
        }
        state = IDLE;
        pastLimit = false;
        animateTo(0, null);
    }

    // ---------------------------------------------------------------- layout

    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        if (headerView != null) {
            int h = headerView.getMeasuredHeight();
            if (type == Type.FOLLOW) {
                headerView.layout(0, -h, width, 0);
            } else {
                headerView.layout(0, 0, width, h);
            }
        }
        if (footerView != null) {
            int h = footerView.getMeasuredHeight();
            if (type == Type.FOLLOW) {
                footerView.layout(0, height, width, height + h);
            } else {
                footerView.layout(0, height - h, width, height);
            }
        }
        applyOffset();
    }

    private int headerLimit() {
        if (header == null || headerView == null) {
            return 0;
        }
        int limit = header.getDragLimitHeight(headerView);
        return limit > 0 ? limit : headerView.getMeasuredHeight();
    }

    private int footerLimit() {
        if (footer == null || footerView == null) {
            return 0;
        }
        int limit = footer.getDragLimitHeight(footerView);
        return limit > 0 ? limit : footerView.getMeasuredHeight();
    }

    private void setOffset(int value) {
        offset = value;
        applyOffset();
        if (offset > 0 && header != null) {
            header.onDropAnim(headerView, offset);
        } else if (offset < 0 && footer != null) {
            footer.onDropAnim(footerView, -offset);
        }
    }

    private void applyOffset() {
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(offset);
        }
        if (headerView != null) {
            headerView.setTranslationY(type == Type.FOLLOW ? offset : 0);
            headerView.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        }
        if (footerView != null) {
            footerView.setTranslationY(type == Type.FOLLOW ? offset : 0);
            footerView.setVisibility(offset < 0 && enableFooter ? VISIBLE : INVISIBLE);
        }
    }

    private void animateTo(int target, final Runnable end) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (offset == target) {
            if (end != null) {
                end.run();
            }
            return;
        }
        final ValueAnimator a = ValueAnimator.ofInt(offset, target);
        a.setDuration(ANIM_DURATION);
        a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        a.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == a) {
                    animator = null;
                }
                if (!cancelled && end != null) {
                    end.run();
                }
            }
        });
        animator = a;
        a.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(callFreshRunnable);
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        offset = state == REFRESHING ? headerLimit() : (state == LOADING ? -footerLimit() : 0);
        applyOffset();
        super.onDetachedFromWindow();
    }

    // ---------------------------------------------------------------- gestures

    private boolean canPullDown() {
        View content = getContentView();
        return header != null && headerView != null
                && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        View content = getContentView();
        return enableFooter && footer != null && footerView != null
                && (content == null || !content.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (state == REFRESHING || state == LOADING) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDragIfPulled(ev.getY());
            default:
                return state == DRAGGING_HEADER || state == DRAGGING_FOOTER;
        }
    }

    private boolean startDragIfPulled(float y) {
        if (state == DRAGGING_HEADER || state == DRAGGING_FOOTER) {
            return true;
        }
        float dy = y - downY;
        if (dy > touchSlop && canPullDown()) {
            state = DRAGGING_HEADER;
        } else if (dy < -touchSlop && canPullUp()) {
            state = DRAGGING_FOOTER;
        } else {
            return false;
        }
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        pastLimit = false;
        lastY = y;
        if (state == DRAGGING_HEADER) {
            header.onPreDrag(headerView);
        } else {
            footer.onPreDrag(footerView);
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (state == REFRESHING || state == LOADING) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float y = ev.getY();
                if (!startDragIfPulled(y)) {
                    return true;
                }
                float dy = (y - lastY) * DAMPING;
                lastY = y;
                int max = Math.max(getHeight() / 2, 1);
                if (state == DRAGGING_HEADER) {
                    int next = Math.max(0, Math.min(max, offset + Math.round(dy)));
                    setOffset(next);
                    checkLimit(next >= headerLimit(), header, headerView);
                } else {
                    int next = Math.min(0, Math.max(-max, offset + Math.round(dy)));
                    setOffset(next);
                    checkLimit(-next >= footerLimit(), footer, footerView);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    private void checkLimit(boolean past, DragHander hander, View view) {
        if (past != pastLimit) {
            pastLimit = past;
            hander.onLimitDes(view, !past);
        }
    }

    private void release() {
        int dragging = state;
        state = IDLE;
        if (dragging == DRAGGING_HEADER && pastLimit && offset > 0) {
            state = REFRESHING;
            header.onStartAnim();
            animateTo(headerLimit(), null);
            if (listener != null) {
                listener.onRefresh();
            }
        } else if (dragging == DRAGGING_FOOTER && pastLimit && offset < 0) {
            state = LOADING;
            footer.onStartAnim();
            animateTo(-footerLimit(), null);
            if (listener != null) {
                listener.onLoadmore();
            }
        } else {
            pastLimit = false;
            animateTo(0, null);
        }
    }
}
