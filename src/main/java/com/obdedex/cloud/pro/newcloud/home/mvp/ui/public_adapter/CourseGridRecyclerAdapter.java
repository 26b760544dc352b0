/*
 * Fills a grid cell for one online course with its title, learner count, formatted price, a badge
 * for the course kind and a cover image. The learner count comes from one of two order counts,
 * chosen by the stored MarketStatus setting. The cover falls back to the course's image address
 * when the cover address is missing or unusable.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.live.CourseOnline;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;
import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;
import com.obdedex.cloud.pro.newcloud.app.utils.ViewContentSettingUtils;

public class CourseGridRecyclerAdapter extends BaseQuickAdapter<CourseOnline, BaseViewHolder> {

    public CourseGridRecyclerAdapter() {
        super(R.layout.item_courses_gridview);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CourseOnline info) {
        baseViewHolder.setText(R.id.course_name, info.getVideo_title());

        // Integer.parseInt throws NumberFormatException if the type text is null or is not a whole
        // number.
        int type = Integer.parseInt(info.getType());

        int userNumber;
        // A MarketStatus of 0, which is also the default when none is stored, shows
        // video_order_count; any other value shows the marked count.
        if (PreferenceUtil.getInstance(baseViewHolder.itemView.getContext()).getInt("MarketStatus", 0) == 0) {
            userNumber = info.getVideo_order_count();
        } else {
            userNumber = info.getVideo_order_count_mark();
        }
        baseViewHolder.setText(R.id.course_learn_count, userNumber + "人在学习");

        TextView view = baseViewHolder.getView(R.id.course_price);
        ViewContentSettingUtils.priceSetting(mContext, view, info.getPrice());




        //课程种类区分
        baseViewHolder.setVisible(R.id.course_type, true);
        // Type 1 gets the video badge, 2 the live badge and 6 the class badge; any other type
        // hides the badge that was just made visible.
        if (type == 1) { //视频
            baseViewHolder.setImageResource(R.id.course_type, R.mipmap.course_video);
        } else if (type == 2) { //直播
            baseViewHolder.setImageResource(R.id.course_type, R.mipmap.course_live);
        } else if (type == 6) //课程
            baseViewHolder.setImageResource(R.id.course_type, R.mipmap.course_class);
        else //其他种类: 不显示上一行的图标
            baseViewHolder.setVisible(R.id.course_type, false);


        // A null or empty cover falls back to the image address, and so does a cover without
        // "http". For example, a cover of "/img/a.png" is replaced by the image address, while a
        // cover starting with http is kept.
        String imgUrl = info.getCover();
        if (imgUrl == null) {
            imgUrl = info.getImageurl();
        } else if (imgUrl.equals("")) {
            imgUrl = info.getImageurl();
        }
        if (!imgUrl.contains("http")) {
            imgUrl = info.getImageurl();
        }

        GlideLoaderUtil.LoadImage(baseViewHolder.itemView.getContext(), imgUrl, baseViewHolder.getView(R.id.course_cover));
    }
}
