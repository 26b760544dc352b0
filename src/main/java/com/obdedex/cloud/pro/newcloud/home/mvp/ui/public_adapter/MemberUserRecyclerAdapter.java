/*
 * Lists VipUser entries in item_new_member rows. convert shows the user name and loads the head
 * portrait through GlideLoaderUtil, using request options that are built again for every row.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.member.VipUser;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;

/**
 * 最新会员适配器
 */
public class MemberUserRecyclerAdapter extends BaseQuickAdapter<VipUser, BaseViewHolder> {
    public MemberUserRecyclerAdapter() {
        super(R.layout.item_new_member);
    }

    @Override
    protected void convert(BaseViewHolder holder, VipUser item) {

        //显示用户名称
        holder.setText(R.id.vip_user_name, item.getUname());

        // The image is center-cropped and cached on disk in all forms. my_default_photo shows
        // while it loads and if the load fails, and Glide's default transition animation is turned
        // off.
        RequestOptions options = new RequestOptions()

                .centerCrop()

                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.my_default_photo)
                //设置错误图片
                .error(R.mipmap.my_default_photo)
                //设置为不封装 不使用glide 默认的动画
                .dontAnimate();

        //拿到被显示的头像地址
        GlideLoaderUtil.LoadImage(holder.itemView.getContext(), item.getUser_head_portrait(), holder.getView(R.id.item_grida_image), options);

    }
}
