// Stand-in for the fragment stack that the MVPArms base fragments build on (Fragmentation-style, not served):
// start() puts a page above this one in the same container and hides this one; pop() goes back; the
// onSupportVisible/onSupportInvisible pair follows what the user can see.
package com.jess.arms.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import java.util.List;

public class SupportFragment extends Fragment {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    protected FragmentActivity _mActivity;
    private boolean mSupportVisible;

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        _mActivity = (FragmentActivity) context;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A page covers the one it was started over.
        if (getParentFragment() == null && view.getBackground() == null) {
            view.setBackgroundColor(Color.WHITE);
            view.setClickable(true);
        }
    }

    /**
     * Starts {@code to} above this page, in the container that holds this page. The transaction runs
     * from the main looper, after whatever the caller does next on the fragment manager (a caller that
     * pops itself right after starting a page thus leaves that page shown).
     */
    public void start(final Fragment to) {
        final FragmentManager fm = getFragmentManager();
        final int container = getId();
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (fm.isDestroyed()) {
                    return;
                }
                fm.executePendingTransactions();
                FragmentTransaction ft = fm.beginTransaction();
                Fragment top = topFragment(fm, container);
                if (top != null) {
                    ft.hide(top);
                }
                String name = to.getClass().getName();
                ft.add(container, to, name).addToBackStack(name).commitAllowingStateLoss();
                fm.executePendingTransactions();
            }
        });
    }

    /** Starts {@code to} as a page beside this one's top-level page (above the tabs when called in a tab). */
    public void startBrotherFragment(Fragment to) {
        SupportFragment host = this;
        while (host.getParentFragment() instanceof SupportFragment) {
            host = (SupportFragment) host.getParentFragment();
        }
        host.start(to);
    }

    /** Goes back to the page under this one. */
    public void pop() {
        FragmentManager fm = getFragmentManager();
        if (fm != null && fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else if (_mActivity != null) {
            _mActivity.finish();
        }
    }

    /** A builder for a start with extra options; only a plain start is offered. */
    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction(this);
    }

    private static Fragment topFragment(FragmentManager fm, int container) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f != null && f.isAdded() && !f.isHidden() && f.getId() == container) {
                return f;
            }
        }
        return null;
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public boolean isSupportVisible() {
        return mSupportVisible;
    }

    private void dispatchSupportVisible(boolean visible) {
        if (visible == mSupportVisible) {
            return;
        }
        if (visible && (isHidden() || !isResumed() || !parentVisible())) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment && !child.isHidden()) {
                    ((SupportFragment) child).dispatchSupportVisible(visible);
                }
            }
        }
    }

    private boolean parentVisible() {
        Fragment parent = getParentFragment();
        return !(parent instanceof SupportFragment) || ((SupportFragment) parent).isSupportVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchSupportVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchSupportVisible(!hidden);
    }

    /** Dark status-bar icons on a light page, or light icons. */
    public void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static class ExtraTransaction {
        private final SupportFragment mFrom;

        ExtraTransaction(SupportFragment from) {
            this.mFrom = from;
        }

        public void start(Fragment to) {
            mFrom.start(to);
        }
    }
}
