/*
 * A ListView adapter for StudyRecordContent entries that fills each row's course title from the
 * entry's video info. getView inflates item_study_content only when no recycled row is offered,
 * and caches the child views in a VHolder stored as the row's tag, so reused rows skip the
 * findViewById lookups. The list is held by reference from the constructor, and the adapter never
 * calls notifyDataSetChanged itself.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.study.StudyRecordContent;

import java.util.ArrayList;

public class UserStudyContentRecyclerAdapter extends BaseAdapter {

    private ArrayList<StudyRecordContent> list;

    public UserStudyContentRecyclerAdapter(ArrayList<StudyRecordContent> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list is replaced with an empty one at the first count, so the ListView shows zero
        // rows and later getItem calls see a list rather than null.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list.size();
    }

    @Override
    public StudyRecordContent getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        VHolder vHolder;
        if (convertView == null) {
            vHolder = new VHolder();
            // Inflated with no parent, so the layout params set on the root of item_study_content
            // are not applied.
            convertView = View.inflate(parent.getContext(), R.layout.item_study_content, null);
            vHolder.course_title = convertView.findViewById(R.id.courses_title);
            vHolder.cb = convertView.findViewById(R.id.cb);
            vHolder.video_title = convertView.findViewById(R.id.video_title);
            vHolder.video_time = convertView.findViewById(R.id.video_time);
            convertView.setTag(vHolder);
        } else {
            vHolder = (VHolder) convertView.getTag();
        }

        // Read after the holder is resolved, so the same binding code serves both new and recycled
        // rows.
        final StudyRecordContent record = getItem(position);

        // If getVideo_info() is null, the exception is printed and the title is cleared, so the
        // recycled view shows no other record's title.
        try {
            vHolder.course_title.setText(record.getVideo_info().getVideo_title());
        } catch (Exception e) {
            e.printStackTrace();
            vHolder.course_title.setText("");
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        return convertView;
    }

    /**
     * Holds a row's child views. It is stored as the row's tag when the row is first inflated and
     * read back when the row is reused.
     */
    class VHolder {

        private TextView course_title;
        private ImageView cb;
        private TextView video_title;
        private TextView video_time;

    }

}
