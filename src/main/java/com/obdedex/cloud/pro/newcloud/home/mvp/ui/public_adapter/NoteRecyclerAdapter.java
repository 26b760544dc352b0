/*
 * Lists Note entries in item_note_list rows, showing the title, the description, a Format_TIME9
 * time, and the comment and like counts.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.note.Note;
import com.obdedex.cloud.pro.newcloud.app.utils.TimeUtils;

/**
 * 笔记列表适配器
 */
public class NoteRecyclerAdapter extends BaseQuickAdapter<Note, BaseViewHolder> {
    public NoteRecyclerAdapter() {
        super(R.layout.item_note_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, Note item) {

        // Each count below has "" appended so that a CharSequence is passed.
        // BaseViewHolder.setText with a plain int would treat the number as a string resource id.
        holder.setText(R.id.list_item_title,item.getNote_title());

        // 笔记内容
        holder.setText(R.id.list_item_txt, item.getNote_description());
        // 时间
        holder.setText(R.id.comment_time, TimeUtils.stampToDate(item.getCtime(), TimeUtils.Format_TIME9));
        // 评论数
        holder.setText(R.id.comment_count, item.getNote_comment_count() + "");
        // 点赞数
        holder.setText(R.id.zan_count, item.getNote_help_count() + "");
    }
}
