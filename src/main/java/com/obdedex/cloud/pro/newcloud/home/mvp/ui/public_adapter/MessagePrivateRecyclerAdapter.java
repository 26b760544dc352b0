/*
 * Lists private-message conversations in item_message_private_list rows. convert shows the
 * Format_TIME3 list time, the name and circular big avatar of the user from getAnd_user_info, and
 * the last message content passed through ExpressionUtil.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.message.MessageLetter;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;
import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;
import com.obdedex.cloud.pro.newcloud.app.utils.TimeUtils;
import com.obdedex.cloud.pro.newcloud.widget.emoji.ExpressionUtil;

/**
 * 私信列表
 */
public class MessagePrivateRecyclerAdapter extends BaseQuickAdapter<MessageLetter, BaseViewHolder> {

    public MessagePrivateRecyclerAdapter() {
        super(R.layout.item_message_private_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageLetter item) {

        item.getAnd_user_info();
        PreferenceUtil.getInstance(holder.itemView.getContext()).getString("user_id","");

        //时间
        holder.setText(R.id.message_send_time, TimeUtils.stampToDate(item.getList_ctime(),TimeUtils.Format_TIME3));

        //用户名称
        holder.setText(R.id.message_send_name, item.getAnd_user_info().getUname());

        //最后一条私信内容
        String letter=item.getLast_message().getContent();
                // Content that is null becomes an empty string, because the length call and the
                // pattern call below need a non-null string.
                if (letter==null){
                    letter="";
                }
        // The pattern matches bracketed codes of 1 to 11 lowercase letters or underscores, such as
        // [smile]. The full text length is passed as the last argument.
        holder.setText(R.id.message_send_content, ExpressionUtil.getExpressionString(mContext, letter, "\\[[a-z_]{1,11}]", letter.length()));





        //头像显示 显示私信列表对方的
        GlideLoaderUtil.LoadCircleImage(holder.itemView.getContext(), item.getAnd_user_info().getAvatar_big(),
                holder.getView(R.id.message_send_cover));
    }

}
