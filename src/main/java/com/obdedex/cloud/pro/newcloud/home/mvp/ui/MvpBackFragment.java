/*
 * Base fragment that gives MVP pages the default IView behaviour plus two helpers for list
 * screens; closing a page pops it from the fragment stack instead of finishing the activity.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 页面共用的 MVP 视图部分: 不显示加载框, 消息用 snackbar, 关闭即出栈; 另有竖排列表和空列表占位.
 */
public abstract class MvpBackFragment<P extends IPresenter> extends BaseBackFragment<P> implements IView {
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
        pop();
    }

    /** 视图 id 的 RecyclerView 竖排显示 adapter */
    protected RecyclerView verticalList(int id, RecyclerView.Adapter<?> adapter) {
        // getView() is null until the fragment's view has been created, so this must only be
        // called once that view exists.
        RecyclerView list = getView().findViewById(id);
        list.setLayoutManager(new LinearLayoutManager(_mActivity));
        list.setAdapter(adapter);
        return list;
    }

    /** 列表为空时显示视图 id 的占位, 否则隐藏 */
    protected void showEmpty(int id, boolean empty) {
        // true makes the placeholder visible; false removes it from the layout with GONE rather
        // than INVISIBLE.
        getView().findViewById(id).setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
