package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.liaoinstan.springview.widget.SpringView;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerMessageComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.MessageModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.MessageContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.MessagePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.message.adapter.MessageChatAdapter;
import com.obdedex.cloud.pro.newcloud.widget.ListFaceView;
import com.obdedex.cloud.pro.newcloud.widget.emoji.FaceLayout;

import javax.inject.Inject;

/**
 * 私信聊天: a private chat: older messages on pull, a text box, an emoji panel and send.
 */
public class MessageChatActivity extends BaseActivity<MessagePresenter> implements MessageContract.View {
    SpringView springView;
    RecyclerView recyclerView;
    EditText et_msg;
    ListFaceView tFaceView;
    FaceLayout faceView;
    @Inject
    MessageChatAdapter adapter;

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
        return R.layout.activity_message_chat;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not yet");
    }

    /**
     * Clicks on R.id.send_btn, R.id.changimg (the checked-in binding sends them here).
     */
    public void sendMsg(View view) {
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
