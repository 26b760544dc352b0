/*
 * Binds course notes from CommentBean into rows of the note layout: author name, the preformatted
 * time string, the note text and a round avatar.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.comment.CommentBean;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;

public class CourseNoteAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    public CourseNoteAdapter() {
        super(R.layout.item_note);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommentBean dbean) {
        baseViewHolder.setText(R.id.name, dbean.getUsername());
        // getStrtime is shown as it is, with no formatting, unlike the numeric ctime used by the
        // comment list.
        baseViewHolder.setText(R.id.time, dbean.getStrtime());
        baseViewHolder.setText(R.id.content, dbean.getNote_description());
        GlideLoaderUtil.LoadCircleImage(mContext, dbean.getUserface(), baseViewHolder.getView(R.id.cover));
    }
}
