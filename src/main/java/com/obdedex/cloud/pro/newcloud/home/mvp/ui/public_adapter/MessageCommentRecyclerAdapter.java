/*
 * Binds MessageComment items into item_message_comment_list rows. Each row shows the uidinfo
 * user's name, big avatar and to_comment text, and under them the fidinfo user's name and the info
 * text with a colon prefix.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.message.MessageComment;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;
import com.obdedex.cloud.pro.newcloud.app.utils.TimeUtils;

public class MessageCommentRecyclerAdapter extends BaseQuickAdapter<MessageComment, BaseViewHolder> {


    public MessageCommentRecyclerAdapter() {
        super(R.layout.item_message_comment_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageComment item) {

        // Registers a child click on message_send_back. The owner receives it through
        // BaseQuickAdapter's item child click listener, together with this row's position.
        holder.addOnClickListener(R.id.message_send_back);

        //评论时间
        holder.setText(R.id.message_send_time, TimeUtils.stampToDate(item.getCtime(), TimeUtils.Format_TIME8));

        //评论think_user表的用户昵称
        holder.setText(R.id.message_send_name, item.getUidinfo().getUname());
        holder.setText(R.id.message_send_content, item.getTo_comment());

        holder.setText(R.id.last_message_send_name, item.getFidinfo().getUname());
        // A full-width colon is put before the earlier text so that it reads after
        // last_message_send_name; "hello" shows as "：hello".
        String laster="："+item.getInfo();
        holder.setText(R.id.last_message_send_content,laster);

        //头像显示
        GlideLoaderUtil.LoadCircleImage(holder.itemView.getContext(), item.getUidinfo().getAvatar_big(),
                holder.getView(R.id.message_send_cover));
    }

}
