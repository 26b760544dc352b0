/*
 * Lists system messages in item_message_system_list rows with a body and a timestamp. The regex
 * strips every tag before Html.fromHtml runs, so fromHtml only decodes entities: "<b>A &amp;
 * B</b>" shows as "A & B".
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.message.MessageSystem;
import com.obdedex.cloud.pro.newcloud.app.utils.TimeUtils;

/**
 * 消息系统
 */
public class MessageSystemRecyclerAdapter extends BaseQuickAdapter<MessageSystem, BaseViewHolder> {
    public MessageSystemRecyclerAdapter() {
        super(R.layout.item_message_system_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageSystem item) {
        //内容
        holder.setText(R.id.rl_message_system_title, Html.fromHtml(item.getBody().replaceAll("</?[^>]+>", "")));
        // ctime is formatted with the same Format_TIME8 pattern used by the comment-message and
        // balance-detail adapters.
        holder.setText(R.id.rl_message_system_time, TimeUtils.stampToDate(item.getCtime(), TimeUtils.Format_TIME8));
    }

}
