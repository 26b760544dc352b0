package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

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
        throw new UnsupportedOperationException("not yet");
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        throw new UnsupportedOperationException("not yet");
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
