/*
 * Shows practice records grouped by category in a RecyclerView. setList copies the given groups
 * into the adapter's own list and redraws everything. onBindViewHolder then fills each
 * item_practice_notes row with the group title plus one generated TextView per child exercise.
 * Because the list is copied, later changes to the caller's list show up only after setList is
 * called again.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.PracticeNotesBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 练习记录: 每组(一个分类)一行, 行内列出该组的练习(child). 布局 item_practice_notes.
 */
public class PracticeNotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final List<PracticeNotesBean.DataBean> datas = new ArrayList<>();

    public PracticeNotesAdapter(Context context) {
        this.mContext = context;
    }

    /** 换成新的一组(复制一份); null 视为空列表 */
    public void setList(List<PracticeNotesBean.DataBean> list) {
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. Inflating
        // against parent with attachToRoot false takes layout params from parent and leaves
        // attaching to RecyclerView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_practice_notes, parent, false)) {
        };
    }

    /** 分类名, 然后每套练习一行: "名称：已答 3/10 题，答对 2，答错 1" */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PracticeNotesBean.DataBean group = datas.get(position);
        ((TextView) holder.itemView.findViewById(R.id.notes_title)).setText(group.getTitle());
        LinearLayout rows = holder.itemView.findViewById(R.id.notes_child);
        // Rows are recycled, so child TextViews left from the group shown earlier must be cleared
        // first, or rows from several groups would pile up.
        rows.removeAllViews();
        for (PracticeNotesBean.DataBean.ChildBean c : group.getChild()) {
            TextView row = new TextView(mContext);
            // Converts 12dp to pixels: on a density 2.0 screen the padding is 24px on every side.
            int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            row.setText(c.getTitle() + "：已答 " + c.getDone() + "/" + c.getCount() + " 题，答对 " + c.getRight() + "，答错 " + c.getWrong());
            rows.addView(row);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
