/*
 * Base activity that fills in the IView methods for MVP screens, so subclasses only supply their
 * own view callbacks.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui;

import android.content.Intent;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 页面(Activity)共用的 MVP 视图部分: 不显示加载框, 消息用 snackbar, 关闭即 finish.
 */
public abstract class MvpActivity<P extends IPresenter> extends BaseActivity<P> implements IView {
    /**
     * Empty, so presenter calls to showLoading and hideLoading have no visible effect.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // A null message makes checkNotNull throw NullPointerException before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
