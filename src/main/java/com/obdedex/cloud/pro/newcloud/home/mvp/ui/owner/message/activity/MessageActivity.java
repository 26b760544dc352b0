package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerMessageComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.MessageModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.MessageContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.MessagePresenter;

/**
 * 消息中心: private letters, comment messages and system messages.
 */
public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageContract.View {
    TabLayout tabs;
    ViewPager viewPager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not yet");
    }

    /**
     * Clicks on R.id.rl_message_private, R.id.rl_message_coment, R.id.rl_message_system (the checked-
     * in binding sends them here).
     */
    public void toMsgBlock(View view) {
        throw new UnsupportedOperationException("not yet");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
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

    @Override
    public void showStateViewState(int state) {
        throw new UnsupportedOperationException("not yet");
    }

    @Override
    public void showSpingViewFooterEnable(boolean enable) {
        throw new UnsupportedOperationException("not yet");
    }
}
