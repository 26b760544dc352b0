/*
 * Binds user comments to rows of the comment list: name, formatted time, text, a round avatar, and
 * a star rating bar that is hidden for comments of type 2.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.comment.CommentBean;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;
import com.obdedex.cloud.pro.newcloud.app.utils.TimeUtils;

public class CourseCommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    public CourseCommentAdapter() {
        super(R.layout.item_comment_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommentBean commentBean) {
        baseViewHolder.setText(R.id.comment_name, commentBean.getUsername());
        // The timestamp is turned into a string before formatting because stampToDate takes the
        // stamp as text.
        baseViewHolder.setText(R.id.comment_time, "" + TimeUtils.stampToDate(commentBean.getCtime() + "", TimeUtils.Format_TIME3));
        baseViewHolder.setText(R.id.comment_content, commentBean.getReview_description());
        // The bar is made unclickable on every bind, before the type check, so a recycled row gets
        // the same setting whether its bar is shown or not.
        baseViewHolder.getView(R.id.grade).setClickable(false);
        // Visibility is set in both branches because holders are recycled: a bar hidden for a type
        // 2 comment must be shown again for the next row.
        if (commentBean.getType() == 2) {
            baseViewHolder.setVisible(R.id.grade, false);
        } else {
            baseViewHolder.setVisible(R.id.grade, true);
            baseViewHolder.setProgress(R.id.grade, commentBean.getStar());
        }
        GlideLoaderUtil.LoadCircleImage(mContext, commentBean.getUserface(), baseViewHolder.getView(R.id.comment_cover));
    }
}
