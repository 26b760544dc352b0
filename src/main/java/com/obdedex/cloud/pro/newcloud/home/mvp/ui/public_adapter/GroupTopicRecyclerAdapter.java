/*
 * Binds group topics into item_group_topic_list rows with title, content, author, reply time and
 * reply count, and acts as its own item-click listener: a click on any row opens
 * GroupTopicListActivity for a result with request code 0.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.group.GroupTheme;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.group.activity.GroupTopicListActivity;

public class GroupTopicRecyclerAdapter extends BaseQuickAdapter<GroupTheme, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {


    public GroupTopicRecyclerAdapter() {
        super(R.layout.item_group_topic_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupTheme item) {
        helper.setText(R.id.topic_title,item.getTitle());
        helper.setText(R.id.topic_content,item.getContent());
        helper.setText(R.id.topic_auther,item.getName());
        helper.setText(R.id.topic_time,item.getReplytime());
        helper.setText(R.id.topic_count,item.getReplaycount());

        // The listener is set from convert, so it is only in place after the first row binds; each
        // later bind sets the same object again.
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's context is cast to Activity, so the list must sit in an Activity context; the
        // intent carries nothing about the clicked position.
        Intent intent = new Intent(view.getContext(), GroupTopicListActivity.class);
        ((Activity) view.getContext()).startActivityForResult(intent, 0);


    }
}
