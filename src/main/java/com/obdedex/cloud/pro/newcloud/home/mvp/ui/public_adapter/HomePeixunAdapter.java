/*
 * Lists training items as title-only rows in a plain RecyclerView adapter. setNewData copies the
 * given items into the adapter's own list, and a row tap reports the tapped row's position, zid
 * and eid through CallBackPeixun.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.home.HomeBean2;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页培训项目列表: 每行显示项目名称, 点一行回调 start(行位置, zid, eid).
 */
public class HomePeixunAdapter extends RecyclerView.Adapter<HomePeixunAdapter.ViewHolder> {

    /**
     * Owned by the adapter; setNewData copies into it, so later changes to the caller's list stay
     * hidden until the next setNewData.
     */
    private final List<HomeBean2.DataBean.TrainBean> datas = new ArrayList<>();
    private final Context mContext;
    private CallBackPeixun mCallBackPeixun;

    public HomePeixunAdapter(Context context) {
        this.mContext = context;
    }

    /** 换成新的一组(复制一份); null 视为空列表 */
    public void setNewData(List<HomeBean2.DataBean.TrainBean> list) {
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        // Redraws every row; there is no per-item diff.
        notifyDataSetChanged();
    }

    public void setCallBackPeixun(CallBackPeixun callBackPeixun) {
        this.mCallBackPeixun = callBackPeixun;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_peixun, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        HomeBean2.DataBean.TrainBean bean = datas.get(position);
        holder.title.setText(bean.getTitle());
        // The position is read when the click happens, not captured at bind time, so rows shifted
        // by later changes still report the right item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                // Clicks are ignored when no callback is set or when the holder is no longer in
                // the adapter, for example during a removal animation.
                if (mCallBackPeixun == null || pos == RecyclerView.NO_POSITION) {
                    return;
                }
                HomeBean2.DataBean.TrainBean item = datas.get(pos);
                mCallBackPeixun.start(pos, item.getZid(), item.getEid());
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
        }
    }

    public interface CallBackPeixun {
        void start(int pos, String zid, String eid);
    }
}
