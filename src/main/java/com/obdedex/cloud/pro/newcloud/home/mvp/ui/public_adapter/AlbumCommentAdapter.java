/*
 * BaseQuickAdapter for a course's comment list. For each comment, convert fills the name, comment
 * text, like and reply counts, a formatted time and the avatar into item_album_comment_list.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.comment.AlbumCommentBean;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;
import com.obdedex.cloud.pro.newcloud.app.utils.TimeUtils;

//描述：课程评论列表
public class AlbumCommentAdapter extends BaseQuickAdapter<AlbumCommentBean, BaseViewHolder> {

	public AlbumCommentAdapter() {
        super(R.layout.item_album_comment_list);
    }
    @Override
    protected void convert(BaseViewHolder holder, AlbumCommentBean item) {
        holder.setText(R.id.name, item.getUsername());
        holder.setText(R.id.comment_content, item.getTo_comment());
        holder.setText(R.id.zan_count, item.getZan_count() + "");
        holder.setText(R.id.comment_count, item.getComment_count() + "");
        // ctime is parsed as seconds and multiplied by 1000 into milliseconds, so "60" becomes
        // 60000; the L suffix keeps the product in long arithmetic.
        holder.setText(R.id.comment_time, TimeUtils.MyFormatTime3(1000L * TimeUtils.stringToLong(item.getCtime())));
        // mContext is provided by BaseQuickAdapter.
        GlideLoaderUtil.LoadPortraitImage(mContext, item.getUserface(), holder.getView(R.id.cover));
    }
}
