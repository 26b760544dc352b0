/*
 * Shows a row of selectable title chips from MnExam2Bean data and reports taps through the
 * CallBackPeixun interface. setNewData replaces the adapter's own list, and selectPosition picks
 * which index is drawn highlighted. Every tap hands the row's position, id, pid and zpid to the
 * callback, which must be set with setCallBackPeixun before the first click.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MnExam2Bean;

import java.util.ArrayList;
import java.util.List;

public class OwnerBarAdapter extends RecyclerView.Adapter<OwnerBarAdapter.myViewHolder> {

    /**
     * The adapter's own list: setNewData copies entries into it rather than keeping the caller's
     * list.
     */
    private List<MnExam2Bean.DataBean> datas = new ArrayList<>();
    private CallBackPeixun mCallBackPeixun;

    private Context mContext;

    public OwnerBarAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * A null list is ignored and leaves the current rows and the display unchanged.
     */
    public void setNewData(List<MnExam2Bean.DataBean> datas) {
        if (datas != null) {
            this.datas.clear();
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    /**
     * Index drawn with the highlighted style; it starts at 0, so the first chip is highlighted
     * until told otherwise.
     */
    private int selectPosition = 0;

    /**
     * Only stores the index and does not notify the adapter, so the caller must refresh the list
     * before the new highlight shows.
     */
    public void selectPosition(int position) {
        this.selectPosition = position;
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new myViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_peixun, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, final int position) {
        final MnExam2Bean.DataBean data = this.datas.get(position);
        holder.title.setText(data.getTitle());

        // Both branches set the text color and the background, so a recycled holder never keeps
        // the style of its previous position.
        if (position == selectPosition) {
            holder.title.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.title.setBackground(mContext.getResources().getDrawable(R.drawable.shape_frame_54cc6a_14));
        } else {
            holder.title.setTextColor(mContext.getResources().getColor(R.color.color_CCD0E1));
            holder.title.setBackground(mContext.getResources().getDrawable(R.drawable.shape_frame_f5f6fb_14));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position and bean are captured when the row is bound, so a click reports the
                // item as it was bound.
                mCallBackPeixun.start(position,data.getId(),data.getPid(),data.getZpid());
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class myViewHolder extends RecyclerView.ViewHolder {
        private final ImageView img;
        private final TextView title;

        public myViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
        }
    }

    public void setCallBackPeixun(CallBackPeixun callBackPeixun) {
        mCallBackPeixun = callBackPeixun;
    }

    public interface CallBackPeixun {
        void start(int pos,String id, String pid, String zpid);
    }
}
