/*
 * Lists NoteComment replies in item_second_comment_list rows. convert reads the author name and
 * small avatar from getUserinfo, formats ctime with Format_TIME5, shows note_description as the
 * comment body, and loads the avatar as a circle.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.note.NoteComment;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;
import com.obdedex.cloud.pro.newcloud.app.utils.TimeUtils;

/**
 * 笔记评论列表
 */
public class NoteCommentRecyclerAdapter extends BaseQuickAdapter<NoteComment, BaseViewHolder> {
    public NoteCommentRecyclerAdapter() {
        super(R.layout.item_second_comment_list);
    }

    /**
     * Every view in the row is set on each bind, so a recycled row never keeps another comment's
     * name, time, text or avatar request.
     */
    @Override
    protected void convert(BaseViewHolder helper, NoteComment item) {
        //显示用户名称
        helper.setText(R.id.user_name, item.getUserinfo().getUname());
        //时间显示
        helper.setText(R.id.time, TimeUtils.stampToDate(item.getCtime(), TimeUtils.Format_TIME5));
        //评论显示
        helper.setText(R.id.comment, item.getNote_description());
        //头像显示
        GlideLoaderUtil.LoadCircleImage(helper.itemView.getContext(), item.getUserinfo().getAvatar_small(),
                helper.getView(R.id.user_photo));
    }
}
