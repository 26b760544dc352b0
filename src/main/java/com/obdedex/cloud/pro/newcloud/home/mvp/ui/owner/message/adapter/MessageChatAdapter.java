/*
 * Shows one private-message conversation in a list: each row shows the message time and either the
 * left bubble (the other side) or the right bubble (the user's own message). Bracketed emoji
 * tokens in the text are turned into images before display.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.message.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.message.MessageLetter;
import com.obdedex.cloud.pro.newcloud.app.utils.TimeUtils;
import com.obdedex.cloud.pro.newcloud.widget.emoji.ExpressionUtil;

import javax.inject.Inject;

/**
 * 私信聊天记录: 每条消息一行, 对方的在左、自己的在右(气泡), 表情记号显示为表情
 */
public class MessageChatAdapter extends BaseQuickAdapter<MessageLetter.LastMessageBean, BaseViewHolder> {

    @Inject
    public MessageChatAdapter() {
        super(R.layout.item_message_chat);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageLetter.LastMessageBean item) {
        // Only a value of 1 counts as the user's own message; any other value is drawn on the
        // left.
        boolean mine = item.getMine() == 1;
        // The pattern matches tokens of one to eleven lowercase letters or underscores in square
        // brackets, such as "[smile]"; the whole content length is passed as the last argument.
        CharSequence text = ExpressionUtil.getExpressionString(mContext, item.getContent(), "\\[[a-z_]{1,11}]", item.getContent().length());
        helper.setText(R.id.chat_time, TimeUtils.stampToDate(item.getCtime(), TimeUtils.Format_TIME5))
                .setText(mine ? R.id.right_content : R.id.left_content, text);
        // Both bubbles are set on every bind, because recycled rows keep the visibility they had
        // from their previous message.
        helper.getView(R.id.chat_left).setVisibility(mine ? View.GONE : View.VISIBLE);
        helper.getView(R.id.chat_right).setVisibility(mine ? View.VISIBLE : View.GONE);
    }
}
