/*
 * Binds offline course orders in one of two modes chosen by isOfflineManage: an organization view
 * that shows student name, sex and contact, or a personal view that shows the lecturer and the
 * lecturer's contact. The shared fields are title, price and a two-line address and contact block.
 * The order section appears only when an order time exists. There, the private setComplete turns
 * learn_status into either a tappable 确定完成 button, reported as a child click on offline_completed,
 * or a grey waiting label. The public setComplete(int) sets an item's learn_status to 1 and
 * rebinds every row.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.offline.CourseOffline;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;
import com.obdedex.cloud.pro.newcloud.app.utils.TimeUtils;
import com.obdedex.cloud.pro.newcloud.app.utils.ViewContentSettingUtils;

public class OwnerOfflineListRecyclerAdapter extends BaseQuickAdapter<CourseOffline, OwnerOfflineListRecyclerAdapter.OfflineListViewHolder>{

     /**
      * When true, rows use the organization-managed layout. When false, they use the personal one.
      */
     private boolean isOfflineManage=false;

    /**
     * Does not notify the adapter, so it should be called before data is bound, or followed by a
     * refresh.
     */
    public void isOfflineManage(boolean is){
        isOfflineManage=is;
    }

    public OwnerOfflineListRecyclerAdapter() {
        super(R.layout.item_my_offline_recycler_list);
    }

    /**
     * Marks the item at the given position as learn_status 1 and refreshes the whole list. In
     * organization mode the row then shows 确定完成; in personal mode it shows 待讲师确认.
     */
    public void setComplete(int position){
        CourseOffline item=getItem(position);
        item.setLearn_status(1);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(OfflineListViewHolder helper, CourseOffline item) {

        if(ObjectUtils.isEmpty(item)){
            return ;
        }

        if(ObjectUtils.isNotEmpty(item.getCourse_name())){
            helper.tvCourseName.setText(item.getCourse_name());
        }

        // A null or non-numeric price string is caught here, leaving the price view unchanged
        // instead of failing the bind.
        try{
            ViewContentSettingUtils.priceSetting(mContext,helper.tvPrice,Double.parseDouble(item.getPrice()));
        }catch (Exception e){
            e.printStackTrace();
        }

        // A fresh LayoutParams is made on every bind, so the top margin (4dp in organization mode,
        // 10dp otherwise) always matches the current mode.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        String phone_or_email;
        if(isOfflineManage){
            // 机构线下课
            params.setMargins(0, ConvertUtils.dp2px(4),0,0);
            helper.tvName.setLayoutParams(params);
            helper.tvName.setText("学生名称: "+item.getStudent_name());
            helper.tvSex.setVisibility(View.VISIBLE);
            // Only "1" maps to 男; any other value, including an empty string, shows 女. The equals
            // call needs student_sex to be non-null.
            helper.tvSex.setText("性别: "+(item.getStudent_sex().equals("1")?"男":"女"));
            // The contact falls back from phone to email, then to 暂无.
            phone_or_email=ObjectUtils.isNotEmpty(item.getStudent_phone())?item.getStudent_phone():(ObjectUtils.isNotEmpty(item.getStudent_email())?item.getStudent_email():"暂无");
            // Organization mode loads the cover field, while personal mode loads imageurl.
            GlideLoaderUtil.LoadImage(helper.itemView.getContext(),item.getCover(), helper.ivCoursePic);
        }else{
            // 个人线下课
            params.setMargins(0, ConvertUtils.dp2px(10),0,0);
            helper.tvName.setLayoutParams(params);
            // tname takes priority. If it is empty, teacher_name is used, and if both are empty
            // the row shows 暂无.
            if(ObjectUtils.isNotEmpty(item.getTname())){
                helper.tvName.setText("讲师: "+item.getTname());
            }else{
                helper.tvName.setText("讲师: "+(ObjectUtils.isNotEmpty(item.getTeacher_name())?item.getTeacher_name():"暂无"));
            }
            helper.tvSex.setVisibility(View.GONE);
            phone_or_email=ObjectUtils.isNotEmpty(item.getTphone())?item.getTphone():(ObjectUtils.isNotEmpty(item.getTemail())?item.getTemail():"暂无");
            GlideLoaderUtil.LoadImage(helper.itemView.getContext(),item.getImageurl(), helper.ivCoursePic);
        }

       // Builds two lines split by a newline: the teaching address (or 暂无), then the contact
       // chosen above.
       StringBuffer buffer=new StringBuffer().append("授课地点: ").append(ObjectUtils.isNotEmpty(item.getAddress())?item.getAddress():"暂无").append('\n')
               .append("联系方式: ").append(phone_or_email);
        helper.tvAddressAndPhone.setText(buffer.toString());

        // The order block, including the completion control, is shown only for items with an order
        // time; otherwise the whole block is hidden.
        if(ObjectUtils.isNotEmpty(item.getOrder_time())){
            helper.llOrder.setVisibility(View.VISIBLE);
            setComplete(helper,item.getLearn_status(),isOfflineManage);
            helper.tvOrderTime.setText("订单时间: "+ TimeUtils.stampToDate(item.getOrder_time(),TimeUtils.Format_TIME));
        }else{
            helper.llOrder.setVisibility(View.GONE);
        }

    }

    /**
     * Maps learn_status to the completion control. In organization mode, 0 means waiting for the
     * student (grey, no click) and 1 means the organization can confirm. In personal mode, 0 means
     * the student can confirm and 1 means waiting for the lecturer. Any other value hides the
     * control. For example, status 1 in personal mode shows "待讲师确认" with no click.
     */
    private void setComplete(OfflineListViewHolder holder, int complete,boolean isOrganizationM){
        if(isOrganizationM){
            if(complete==0){
                holder.tvComplete.setVisibility(View.VISIBLE);
                holder.tvComplete.setTextColor(ColorUtils.getColor(R.color.color_8e));
                holder.tvComplete.setBackgroundResource(R.drawable.shape_border_gray_radius5dp);
                // Adds padding in the grey branches so the text sits inside the rounded border
                // shape.
                holder.tvComplete.setPadding(ConvertUtils.dp2px(10),ConvertUtils.dp2px(5),ConvertUtils.dp2px(10),ConvertUtils.dp2px(5));
                holder.tvComplete.setText("待学生完成");
                // A recycled holder may carry the 确定完成 click: a waiting button reports nothing.
                holder.tvComplete.setOnClickListener(null);
            }else if(complete==1){
                holder.tvComplete.setVisibility(View.VISIBLE);
                holder.tvComplete.setTextColor(ColorUtils.getColor(R.color.white));
                holder.tvComplete.setBackgroundResource(R.drawable.selector_offline_complete_bg);
                holder.tvComplete.setText("确定完成");
                // Registers offline_completed as a child click target, so taps go to the adapter's
                // child-click listener with the row position.
                holder.addOnClickListener(R.id.offline_completed);
            }else{
                holder.tvComplete.setVisibility(View.GONE);
            }
        }else{
            if(complete==0){
                holder.tvComplete.setVisibility(View.VISIBLE);
                holder.tvComplete.setTextColor(ColorUtils.getColor(R.color.white));
                holder.tvComplete.setBackgroundResource(R.drawable.selector_offline_complete_bg);
                holder.tvComplete.setText("确定完成");
                holder.addOnClickListener(R.id.offline_completed);
            }else if(complete==1){
                holder.tvComplete.setVisibility(View.VISIBLE);
                holder.tvComplete.setTextColor(ColorUtils.getColor(R.color.color_8e));
                holder.tvComplete.setBackgroundResource(R.drawable.shape_border_gray_radius5dp);
                holder.tvComplete.setPadding(ConvertUtils.dp2px(10),ConvertUtils.dp2px(5),ConvertUtils.dp2px(10),ConvertUtils.dp2px(5));
                holder.tvComplete.setText("待讲师确认");
                holder.tvComplete.setOnClickListener(null);
            }else{
                holder.tvComplete.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Holds the row's view references, looked up once from the inflated
     * item_my_offline_recycler_list row so that convert can use them directly.
     */
    public class OfflineListViewHolder extends BaseViewHolder{
        ImageView ivCoursePic;
        TextView tvCourseName;
        TextView tvPrice;
        TextView tvName;
        TextView tvSex;
        TextView tvAddressAndPhone;
        TextView tvOrderTime;
        TextView tvComplete;
        LinearLayout llOrder;

        public OfflineListViewHolder(View view) {
            super(view);
            ivCoursePic=view.findViewById(R.id.offline_cover);
            tvCourseName=view.findViewById(R.id.offline_title);
            tvPrice=view.findViewById(R.id.offline_price);
            tvName=view.findViewById(R.id.offline_name);
            tvSex=view.findViewById(R.id.offline_sex);
            tvAddressAndPhone=view.findViewById(R.id.offline_address_and_phone);
            tvOrderTime=view.findViewById(R.id.offline_order_time);
            tvComplete=view.findViewById(R.id.offline_completed);
            llOrder=view.findViewById(R.id.offline_order);
        }
    }
}
