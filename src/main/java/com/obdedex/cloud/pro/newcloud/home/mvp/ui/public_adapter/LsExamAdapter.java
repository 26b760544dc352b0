/*
 * A RecyclerView adapter over a private list of MyMakeExams.DataBean records. setNewData replaces
 * the list, getItemCount reports its size, and onCreateViewHolder inflates item_yy_exam rows whose
 * holder caches the time, type and fraction text views. It also has two timestamp formatters and
 * an optional CallBackPeixun listener set through setCallBackPeixun.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.icu.text.SimpleDateFormat;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MyMakeExams;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

/**
 * 考试的记录
 */
public class LsExamAdapter extends RecyclerView.Adapter<LsExamAdapter.myViewHolder> {
    /**
     * Owned by the adapter: setNewData copies the entries into this list and does not keep the
     * caller's list, so later changes to that list are not seen here.
     */
    private List<MyMakeExams.DataBean> datas = new ArrayList<>();
    private Context mContext;

    /**
     * A null argument is ignored and the current rows stay. An empty list clears the rows and
     * refreshes the view.
     */
    public void setNewData(List<MyMakeExams.DataBean> data) {
        if (data != null) {
            datas.clear();
            datas.addAll(data);
            notifyDataSetChanged();
        }
    }

    public LsExamAdapter(Context mContext) {

        this.mContext = mContext;

    }


    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Inflates with attachToRoot false, so the RecyclerView attaches the row itself while the
        // layout params still come from parent.
        return new myViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_yy_exam, parent, false));
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull myViewHolder holder, int i) {
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Expects t in milliseconds since the epoch and formats it in the default time zone as
     * year-month-day hour:minute:second. The raw input is logged first.
     */
    public String stampToDate(long t) {
        String res;
        Log.i("mymsg", "stampToDate: " + t);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(t);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * Takes seconds, not milliseconds, as a decimal string: "60" becomes 60000 ms before
     * formatting with Chinese year, month and day markers, to minute precision. A null or
     * non-numeric string makes Long.valueOf throw NumberFormatException.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }


    public class myViewHolder extends RecyclerView.ViewHolder {
        private final TextView time;
        private final TextView type;
        private final TextView fraction;


        public myViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.time);
            type = itemView.findViewById(R.id.type);
            fraction = itemView.findViewById(R.id.fraction);
        }
    }


    private CallBackPeixun mCallBackPeixun;

    /**
     * 添加点击回调
     *
     * @param callBackPeixun
     */
    public void setCallBackPeixun(CallBackPeixun callBackPeixun) {
        this.mCallBackPeixun = callBackPeixun;
    }

    //定义接口连接activeAdapter和其所在的Activity
    public interface CallBackPeixun {
        void start(String mock_exam_id, String type);

    }


}
