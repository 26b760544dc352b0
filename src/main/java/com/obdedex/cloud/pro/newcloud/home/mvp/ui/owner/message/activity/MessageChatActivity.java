/*
 * Shows one private conversation whose id and title come from the launching intent. Page 1, the
 * newest messages, is loaded at start and again after each send; pulling down requests the next
 * older page, which showChat inserts above the current rows. The page field is shared by the
 * refresh listener, showChat and sent, so it always names the last page requested. An emoji list
 * appends text tokens to the message box.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.message.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ArrayAdapter;

import com.obdedex.cloud.pro.newcloud.app.bean.message.MessageLetter;

import java.util.ArrayList;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpActivity;
import com.jess.arms.di.component.AppComponent;
import com.liaoinstan.springview.container.DefaultHeader;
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
public class MessageChatActivity extends MvpActivity<MessagePresenter> implements MessageContract.View {
    SpringView springView;
    RecyclerView recyclerView;
    EditText et_msg;
    ListFaceView faceList;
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
        // The id must be read before the listener or the first getChat uses it; a missing extra
        // leaves it null and is passed on unchanged.
        id = getIntent().getStringExtra("id");
        setTitle(getIntent().getStringExtra("title"));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        springView.setHeader(new DefaultHeader(this));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // page is incremented before the request, so successive pulls ask for 2, 3 and so
                // on; showChat steps it back if the page comes back empty.
                mPresenter.getChat(id, ++page);
            }

            @Override
            public void onLoadmore() {
                // Load-more has no action here; it only ends the spring animation.
                springView.onFinishFreshAndLoad();
            }
        });
        // The list shows the FACES tokens as text, and a tap appends the token at that index to
        // the end of the message box.
        faceList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, FACES));
        faceList.setOnItemClickListener((parent, v, position, rowId) -> et_msg.append(FACES[position]));
        // faceView is hidden from the start; the changimg button toggles faceList, not this view.
        faceView.setVisibility(View.GONE);
        mPresenter.getChat(id, page);
    }

    /**
     * Array order is shared by the list adapter and the click listener, which indexes it by
     * position.
     */
    static final String[] FACES = {"[smile]", "[laugh]", "[cry]", "[angry]", "[thumbs_up]"};
    private String id;
    /**
     * Starts at 1, and page 1 always means the result replaces the whole list.
     */
    private int page = 1;

    @Override
    public void showChat(ArrayList<MessageLetter.LastMessageBean> messages) {
        // Ends the pull animation for every result, including an empty one.
        springView.onFinishFreshAndLoad();
        if (page == 1) {
            adapter.setNewData(messages);
            // Scrolls to the newest message at the bottom; max(0, …) keeps the position at 0 for
            // an empty list instead of -1.
            recyclerView.scrollToPosition(Math.max(0, adapter.getItemCount() - 1));
        } else if (messages.isEmpty()) {
            // An empty older page rolls page back, so the next pull requests the same page again.
            page--;
            showMessage("没有更早的消息了");
        } else {
            // Inserting at 0 from the page's last item back to its first keeps the page in order
            // above the existing rows: [a, b, c] inserts c, then b, then a, giving a, b, c, then
            // the older view.
            adapter.addData(0, messages.get(messages.size() - 1));
            for (int i = messages.size() - 2; i >= 0; i--) {
                adapter.addData(0, messages.get(i));
            }
        }
    }

    @Override
    public void sent(Object nothing) {
        // After a send, the box is cleared and page 1 is reloaded, which replaces the list and
        // drops older pages loaded earlier.
        et_msg.setText("");
        page = 1;
        mPresenter.getChat(id, page);
    }

    /**
     * Clicks on R.id.send_btn, R.id.changimg (the checked-in binding sends them here).
     */
    public void sendMsg(View view) {
        if (view.getId() == R.id.changimg) {
            // The emoji list toggles between shown and gone with each click on changimg.
            faceList.setVisibility(faceList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (et_msg.getText().toString().trim().isEmpty()) {
            showMessage("请输入内容");
        } else {
            mPresenter.sendLetter(id, et_msg.getText().toString().trim());
        }
    }

    @Override
    public void showStateViewState(int state) {
    }

    @Override
    public void showSpingViewFooterEnable(boolean enable) {
    }
}
