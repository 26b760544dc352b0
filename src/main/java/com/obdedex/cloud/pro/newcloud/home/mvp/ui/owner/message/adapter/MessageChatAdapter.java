package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.message.MessageLetter;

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
        throw new UnsupportedOperationException("not yet");
    }
}
