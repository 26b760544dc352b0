/*
 * Shows the comment messages and lets the user reply to one. setupActivityComponent builds the
 * message component with this activity as its view, so the presenter gets injected and can call
 * back here. initData attaches the RecyclerView to the adapter field, installs the reply handler,
 * and asks the presenter for comments, which arrive through showComments. The loading, state view
 * and footer callbacks are left empty.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.message.MessageComment;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerMessageComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.MessageModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.MessageContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.MessagePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.MessageCommentRecyclerAdapter;

import java.util.ArrayList;

public class MessageCommentActivity extends BaseActivity<MessagePresenter> implements MessageContract.View {


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The MessageModule gets this activity as its view, which is how showComments and
        // showMessage calls from the presenter reach this screen.
        DaggerMessageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_message_comment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.message_comment);
        // The adapter field is set at declaration, so it already exists here even though it is
        // declared below this method.
        RecyclerView list = findViewById(R.id.recycle_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(comments);
        // Fires only for child views the adapter registers for clicks; position indexes the
        // adapter's current data, and the dialog title adds the commenter's uname after the reply
        // prefix.
        comments.setOnItemChildClickListener((a, v, position) -> {
            // A new EditText is made on each click, so every dialog starts empty.
            EditText reply = new EditText(this);
            new AlertDialog.Builder(this).setTitle("回复 " + comments.getItem(position).getUidinfo().getUname()).setView(reply)
                    .setPositiveButton("发送", (d, w) -> {
                        // The text is trimmed first: input of only spaces trims to "" and shows
                        // the prompt instead of sending, and the dialog closes in both cases.
                        if (reply.getText().toString().trim().isEmpty()) {
                            showMessage("请输入回复内容");
                        } else {
                            // Sends the comment's id with the trimmed reply text to the presenter.
                            mPresenter.replyComment(comments.getItem(position).getId(), reply.getText().toString().trim());
                        }
                    }).show();
        });
        // Starts the load; the result comes back through showComments.
        mPresenter.getCommentMessages();
    }

    final MessageCommentRecyclerAdapter comments = new MessageCommentRecyclerAdapter();

    @Override
    public void showComments(ArrayList<MessageComment> list) {
        // setNewData replaces the whole list instead of appending to it.
        comments.setNewData(list);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws NullPointerException on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Same null check for the intent before the activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showStateViewState(int resState) {
        
    }

    @Override
    public void showSpingViewFooterEnable(boolean isLastPage) {

    }
}
