/*
 * Binds course questions from CommentBean into the same row layout used for notes. Each row gets
 * the question text in place of the note text, plus the author name, the preformatted time and a
 * round avatar.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.comment.CommentBean;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;

public class CourseQuestionAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    public CourseQuestionAdapter() {
        super(R.layout.item_note);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommentBean mData) {
        baseViewHolder.setText(R.id.name,mData.getUsername());
        baseViewHolder.setText(R.id.time,mData.getStrtime());
        baseViewHolder.setText(R.id.content,mData.getQst_description());
        GlideLoaderUtil.LoadCircleImage(mContext,mData.getUserface(), baseViewHolder.getView(R.id.cover));
    }
}
