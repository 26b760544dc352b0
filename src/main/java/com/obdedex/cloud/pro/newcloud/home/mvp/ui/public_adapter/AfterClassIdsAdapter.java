/*
 * RecyclerView adapter for the numbered list of after-class test questions. Each row shows the
 * question's one-based index and an icon that depends on whether the question is done. Callers
 * either replace the whole list or swap one entry, and a tap reports the row's position through
 * the registered callback.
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
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.bean.AfterClassIdsBean;

import java.util.ArrayList;
import java.util.List;

//描述：课后测试题列表适配器
public class AfterClassIdsAdapter extends RecyclerView.Adapter<AfterClassIdsAdapter.myViewHolder> {
    /**
     * This starts as an empty list, so getItemCount returns 0 before setList is called.
     */
    private List<AfterClassIdsBean> arr = new ArrayList<>();
    private Context mContext;
    private CallBackIdsClick mCallBackIdsClick;

    public AfterClassIdsAdapter(Context context) {
        mContext = context;
    }

    //设置数据
    public void setList(List<AfterClassIdsBean> arr) {
        // The adapter keeps the caller's list reference itself, so later outside changes show up
        // on the next redraw.
        this.arr = arr;
        notifyDataSetChanged();
    }


    public void setList(AfterClassIdsBean data, int position) {
        // The position must already exist in the list, since List.set throws for an index outside
        // 0..size-1; only that row is redrawn.
        arr.set(position, data);
        notifyItemChanged(position);
    }


    //创建ViewHolder布局
    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return new myViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_practice_id, viewGroup, false));
    }

    //item控件绑定和监听
    @Override
    public void onBindViewHolder(@NonNull myViewHolder viewHolder, final int position) {
        //绑定标题
        viewHolder.name.setText((position + 1) + "");

        //设置默认图片
        GlideLoaderUtil.LoadPortraitImage(mContext, R.mipmap.correct_check_false, viewHolder.img);

        // An is_do of 1 shows the green circle and any other value shows the unchecked icon;
        // position 0 is labelled "1", position 4 is labelled "5".
        if (arr.get(position).getIs_do() == 1) {
            GlideLoaderUtil.LoadPortraitImage(mContext, R.mipmap.circle_green, viewHolder.img);
        } else {
            GlideLoaderUtil.LoadPortraitImage(mContext, R.mipmap.correct_check_false, viewHolder.img);
        }

        //item点击
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time. setmCallBackCommitClick must be
                // called before any row is tapped, because the callback is used here without a
                // null check.
                mCallBackIdsClick.onIdsClick(position);
            }
        });

    }

    //返回数组长度
    @Override
    public int getItemCount() {
        return arr.size();
    }


    //定义ViewHolder
    public class myViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final ImageView img;

        public myViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            img = view.findViewById(R.id.img);
        }
    }

    //接口回调
    public interface CallBackIdsClick {
        /**
         * Receives the zero-based adapter position of the tapped row.
         */
        void onIdsClick(int position);
    }

    //接口回调实现
    public void setmCallBackCommitClick(CallBackIdsClick callBack) {
        this.mCallBackIdsClick = callBack;
    }

}
