/*
 * Lists a user's study records. Each row shows the video title joined with the next section name,
 * the teacher's name and title, the record time, and how far playback got as MM:SS. setNewData
 * replaces the list and addData appends to it, and both ignore null. Clicking a row reports its
 * position and the raw learntime string to the CallBackOwnerStudy set with setCallBackOwnerStudy.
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
import com.obdedex.cloud.pro.newcloud.app.bean.study.StudyRecord;
import com.obdedex.cloud.pro.newcloud.app.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class StudyRecordAdapter extends RecyclerView.Adapter<StudyRecordAdapter.myViewHolder> {

    private List<StudyRecord.DataBeanX.DataBean> dataBeans = new ArrayList<>();
    private Context mContext;

    public StudyRecordAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces all records and refreshes every row. A null argument leaves the current list
     * untouched.
     */
    public void setNewData(List<StudyRecord.DataBeanX.DataBean> dataBeans) {
        if (dataBeans != null) {
            this.dataBeans.clear();
            this.dataBeans.addAll(dataBeans);
            notifyDataSetChanged();
        }
    }

    public void addData(List<StudyRecord.DataBeanX.DataBean> dataBeans) {
        if (dataBeans != null) {
            this.dataBeans.addAll(dataBeans);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new myViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_study_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, final int position) {
        final StudyRecord.DataBeanX.DataBean record = dataBeans.get(position);
        // Both nested beans are used without checks, so every record must carry video_section and
        // video_info.
        final StudyRecord.DataBeanX.DataBean.VideoSectionBean video_section = record.getVideo_section();
        final StudyRecord.DataBeanX.DataBean.VideoInfoBean video_info = record.getVideo_info();
        holder.title.setText(video_info.getVideo_title() + video_section.getNext_cate());
        holder.teacher.setText("讲师：" + video_info.getTeacher_name() + video_info.getTeacher_title());
        // ctime is formatted with TimeUtils.stampToDate using the Format_TIME13 pattern.
        holder.date.setText(TimeUtils.stampToDate(record.getCtime(), TimeUtils.Format_TIME13));
        // learntime is a count of whole seconds held as text. initAnswerTime converts it for
        // display only, and the click still passes the raw string.
        String learntime = initAnswerTime(record.getLearntime());
        holder.time.setText("学习至" + learntime);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time. It stays in step with the list because every
                // data change calls notifyDataSetChanged, which rebinds all rows.
                mCallBackOwnerStudy.onItemClick(position, record.getLearntime());
            }
        });
    }

    /**
     * Turns a whole-second count into MM:SS, padding each part to two digits. Minutes are not
     * folded into hours, so 125 gives 02:05 and 3725 gives 62:05. A null or non-numeric string
     * makes Integer.parseInt throw NumberFormatException.
     */
    private String initAnswerTime(String answer_time) {
        StringBuilder result_time = new StringBuilder();
        int time = Integer.parseInt(answer_time);
        int ss = time % 60;
        int mm = time / 60;
        String SS, MM;
        if (ss < 10) {
            SS = "0" + ss;
        } else {
            SS = ss + "";
        }
        if (mm < 10) {
            MM = "0" + mm;
        } else {
            MM = mm + "";
        }
        result_time.append(MM)
                .append(":")
                .append(SS);
        return result_time.toString();
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    public class myViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final TextView teacher;
        private final TextView time;
        private final TextView date;

        public myViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            teacher = itemView.findViewById(R.id.teacher);
            time = itemView.findViewById(R.id.time);
            date = itemView.findViewById(R.id.date);
        }
    }

    private CallBackOwnerStudy mCallBackOwnerStudy;

    public void setCallBackOwnerStudy(CallBackOwnerStudy callBackOwnerStudy) {
        this.mCallBackOwnerStudy = callBackOwnerStudy;
    }

    public interface CallBackOwnerStudy {
        void onItemClick(int position, String time);
    }
}
