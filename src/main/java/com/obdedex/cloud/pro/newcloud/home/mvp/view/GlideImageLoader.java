/*
 * Lets the banner library load each slide through GlideLoaderUtil, cropping the image to fill its
 * view, with path passed on unchanged.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.view;

import android.content.Context;
import android.widget.ImageView;

import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图的图片加载: path 为图片网址(或资源 id), 用 Glide 原样加载.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideLoaderUtil.LoadImage(context, path, imageView);
    }
}
