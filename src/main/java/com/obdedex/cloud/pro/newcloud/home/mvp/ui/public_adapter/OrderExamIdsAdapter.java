/*
 * Drives the question-number grid of an exam. The paper's three question lists are treated as one
 * flat sequence: list1 first, then list2, then list3. getItemCount adds their sizes, and isDone
 * maps a flat position back to a list and an index to read is_do. A missing paper or list counts
 * as zero questions, so an empty or unset adapter shows no cells. Taps report the flat position
 * through CallBackIdsClick.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.album.GetExamHomeBean;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;

import java.util.List;

/**
 * 考试答题卡(题号网格): 三类题目依次排成一列题号 1..n1+n2+n3(第一类、第二类、第三类, 与
 * 答题页的顺序相同); 已答(is_do == 1)的显示绿圈, 未答的显示空圈. 点一个题号回调 onIdsClick(题号位置, 从 0 起).
 * 每次绑定时重新读 is_do, 所以答题后 notifyDataSetChanged 即可刷新.
 */
public class OrderExamIdsAdapter extends RecyclerView.Adapter<OrderExamIdsAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Null until setList is called; every reader goes through the list helpers, which tolerate
     * null.
     */
    private GetExamHomeBean.DataBean.PaperOptionsBean.OptionsQuestionsDataBean data;
    private CallBackIdsClick mCallBackIdsClick;

    public OrderExamIdsAdapter(Context context) {
        this.mContext = context;
    }

    /** 设置整张试卷的题目(按引用保存, 不复制) */
    public void setList(GetExamHomeBean.DataBean.PaperOptionsBean.OptionsQuestionsDataBean data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setmCallBackCommitClick(CallBackIdsClick callBack) {
        this.mCallBackIdsClick = callBack;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_practice_id, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Cells are labelled from 1 while positions and callbacks count from 0: position 0 shows
        // "1".
        holder.name.setText(String.valueOf(position + 1));
        if (isDone(position)) {
            GlideLoaderUtil.LoadPortraitImage(mContext, R.mipmap.circle_green, holder.img);
        } else {
            GlideLoaderUtil.LoadPortraitImage(mContext, R.mipmap.correct_check_false, holder.img);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, and the click is dropped when no callback is
                // set or the holder has left the adapter.
                int pos = holder.getAdapterPosition();
                if (mCallBackIdsClick != null && pos != RecyclerView.NO_POSITION) {
                    mCallBackIdsClick.onIdsClick(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null paper or a null list counts as 0, so the total is never computed from a null
        // size.
        return size(list1()) + size(list2()) + size(list3());
    }

    /** 扁平位置 position 处的题目是否已答 */
    private boolean isDone(int position) {
        int n1 = size(list1());
        int n2 = size(list2());
        if (position < n1) {
            return list1().get(position).getIs_do() == 1;
        } else if (position < n1 + n2) {
            return list2().get(position - n1).getIs_do() == 1;
        } else {
            return list3().get(position - n1 - n2).getIs_do() == 1;
        }
    }

    private List<GetExamHomeBean.DataBean.PaperOptionsBean.OptionsQuestionsDataBean._$1Bean> list1() {
        // Returns null when no paper has been set; size turns that into 0.
        return data == null ? null : data.get_$1();
    }

    private List<GetExamHomeBean.DataBean.PaperOptionsBean.OptionsQuestionsDataBean._$2Bean> list2() {
        return data == null ? null : data.get_$2();
    }

    private List<GetExamHomeBean.DataBean.PaperOptionsBean.OptionsQuestionsDataBean._$3Bean> list3() {
        return data == null ? null : data.get_$3();
    }

    private static int size(List<?> list) {
        // Null-safe size used for all counts, so missing lists add nothing to the total.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView img;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            img = view.findViewById(R.id.img);
        }
    }

    public interface CallBackIdsClick {
        void onIdsClick(int position);
    }
}
