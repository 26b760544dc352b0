/*
 * Shows teacher search results in a RecyclerView, one row per ListBean with the name, title, video
 * count and a circular head image. setNewData replaces the rows and addData appends a further
 * page. Both ignore a null list, and both refresh the cached size that getItemCount returns.
 * onBindViewHolder reuses the course item layout, hiding its cover image and showing the lecturer
 * image instead. A row click hands the teacher id to the CallBackTeacher registered through
 * setCallBackTeacher, which has to be set before any row is clicked.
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

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.socialize.utils.DeviceConfig;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.sreach.SreachTeacherBean;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideCircleTransform;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;
import com.obdedex.cloud.pro.newcloud.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class SreachTeacherAdapter extends RecyclerView.Adapter<SreachTeacherAdapter.myViewHolder> {

    /**
     * Holds the adapter's own list of rows. Callers' lists are copied in with addAll, so later
     * changes to the caller's list do not reach the adapter.
     */
    private List<SreachTeacherBean.DataBean.ListBean> datas = new ArrayList<>();
    private Context mContext;
    /**
     * Row count that getItemCount returns. It must be updated on every change to datas, or the
     * RecyclerView will either index past the end of the list or leave rows out.
     */
    private int size = 0;
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public SreachTeacherAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Clears the rows before copying the new ones in, so a new search never shows rows from the
     * previous one.
     */
    public void setNewData(List<SreachTeacherBean.DataBean.ListBean> datas) {
        if (datas != null) {
            this.datas.clear();
            this.datas.addAll(datas);
            size = this.datas.size();
            notifyDataSetChanged();
        }
    }

    /**
     * Appends a page after the existing rows and refreshes the whole list rather than only the
     * inserted range.
     */
    public void addData(List<SreachTeacherBean.DataBean.ListBean> datas) {
        if (datas != null) {
            this.datas.addAll(datas);
            size = this.datas.size();
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new myViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_sreach_course, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        SreachTeacherBean.DataBean.ListBean item = datas.get(position);
        holder.title.setText(item.getName());
        holder.teacher.setText(item.getTitle());
        // Label "课程：" followed by the video count and "课".
        holder.jie.setText("课程：" + item.getVideo_count() + "课");
        // The cover is resized to an 80dp square and then hidden. Because holders are recycled,
        // both image visibilities are set again on every bind rather than once.
        ViewGroup.LayoutParams params = holder.course_cover.getLayoutParams();
        params.width = ConvertUtils.dp2px(80);
        params.height = ConvertUtils.dp2px(80);
        holder.course_cover.setLayoutParams(params);
        holder.course_cover.setVisibility(View.GONE);
        holder.lecturer_cover.setVisibility(View.VISIBLE);
        // Crops the image, clips it to a circle, caches it on disk, and shows my_default_photo
        // both while loading and when the load fails.
        RequestOptions options =
                new RequestOptions().centerCrop().transform(new GlideCircleTransform(DeviceConfig.context))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.my_default_photo)
                        .error(R.mipmap.my_default_photo)
                        .dontAnimate();
        GlideLoaderUtil.LoadImage(holder.itemView.getContext(), item.getHeadimg(), holder.lecturer_cover, options);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id comes from the item captured at this bind. A rebind at another position
                // installs a new listener, so a click always reports the row currently shown.
                mCallBackTeacher.start(item.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return size;
    }

    public class myViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final TextView teacher;
        private final TextView people_num;
        private final TextView jie;
        private final ImageView course_cover;
        private final RoundImageView lecturer_cover;

        public myViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            teacher = itemView.findViewById(R.id.teacher);
            people_num = itemView.findViewById(R.id.people_num);
            jie = itemView.findViewById(R.id.jie);
            course_cover = itemView.findViewById(R.id.course_cover);
            lecturer_cover = itemView.findViewById(R.id.lecturer_cover);
        }
    }

    private CallBackTeacher mCallBackTeacher;

    public void setCallBackTeacher(CallBackTeacher callBackTeacher) {
        this.mCallBackTeacher = callBackTeacher;
    }

    public interface CallBackTeacher {
        void start(String id);
    }
}
