/*
 * Message center with two tabs, private letters and system messages, each a plain RecyclerView
 * page inside a ViewPager. initData asks the presenter for both lists, which come back through
 * showLetters and showSystemMessages into the two field adapters. Tapping a letter opens
 * MessageChatActivity for that conversation, and the header blocks either switch tab or open the
 * comment activity.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.obdedex.cloud.pro.newcloud.app.bean.message.MessageLetter;
import com.obdedex.cloud.pro.newcloud.app.bean.message.MessageSystem;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.MessagePrivateRecyclerAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.MessageSystemRecyclerAdapter;

import java.util.ArrayList;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpActivity;
import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerMessageComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.MessageModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.MessageContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.MessagePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.adapter.ViewsPagerAdapter;
import java.util.Arrays;

/**
 * 消息中心: private letters and system messages in tabs; the comment block opens MessageCommentActivity.
 */
public class MessageActivity extends MvpActivity<MessagePresenter> implements MessageContract.View {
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
        // Page order sets the tab index: 0 is letters and 1 is system messages, matching the title
        // order below and the index chosen in toMsgBlock.
        final RecyclerView[] pages = {new RecyclerView(this), new RecyclerView(this)};
        // The adapters are field initializers, so although declared below they already exist when
        // initData runs.
        pages[0].setAdapter(letters);
        pages[1].setAdapter(system);
        for (RecyclerView page : pages) {
            page.setLayoutManager(new LinearLayoutManager(this));
        }
        // Titles are passed in the same order as the pages, and the tabs follow the pager's pages.
        viewPager.setAdapter(new ViewsPagerAdapter(Arrays.asList(pages), "私信", "系统消息"));
        tabs.setupWithViewPager(viewPager);
        // Passes the letter's id and the other user's uname as "id" and "title", which
        // MessageChatActivity reads for its chat request and its title.
        letters.setOnItemClickListener((a, v, position) -> startActivity(new Intent(this, MessageChatActivity.class)
                .putExtra("id", letters.getItem(position).getId()).putExtra("title", letters.getItem(position).getAnd_user_info().getUname())));
        // Both lists are requested together, and each callback fills only its own adapter.
        mPresenter.getLetters();
        mPresenter.getSystemMessages();
    }

    /**
     * Shared between initData, which sets up pages and clicks, and the show callbacks, which
     * replace their data.
     */
    final MessagePrivateRecyclerAdapter letters = new MessagePrivateRecyclerAdapter();
    final MessageSystemRecyclerAdapter system = new MessageSystemRecyclerAdapter();

    @Override
    public void showLetters(ArrayList<MessageLetter> list) {
        letters.setNewData(list);
    }

    @Override
    public void showSystemMessages(ArrayList<MessageSystem> list) {
        system.setNewData(list);
    }

    /**
     * Clicks on R.id.rl_message_private, R.id.rl_message_coment, R.id.rl_message_system (the checked-
     * in binding sends them here).
     */
    public void toMsgBlock(View view) {
        // The comment block opens its own activity; every other id selects a tab, with private
        // going to 0 and anything else to 1.
        if (view.getId() == R.id.rl_message_coment) {
            startActivity(new Intent(this, MessageCommentActivity.class));
        } else {
            viewPager.setCurrentItem(view.getId() == R.id.rl_message_private ? 0 : 1);
        }
    }

    /**
     * No state view or footer is used on this screen, so these contract callbacks do nothing.
     */
    @Override
    public void showStateViewState(int state) {
    }

    @Override
    public void showSpingViewFooterEnable(boolean enable) {
    }
}
