/*
 * Supplies a circle-crop BitmapTransformation for Glide that hands the drawing to
 * TransformationUtils.circleCrop.
 */
package com.obdedex.cloud.pro.newcloud.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 变换: 把图片居中裁成圆形(边长取目标宽高中较小者, 圆外透明).
 * 构造参数 context 不被使用, 可以为 null(调用方传入的可能是未初始化的 SDK 静态 context).
 */
public class GlideCircleTransform extends BitmapTransformation {

    private static final String ID = "com.obdedex.cloud.pro.newcloud.app.utils.GlideCircleTransform";
    /**
     * Encoded once, so updateDiskCacheKey does not re-encode the ID on each request.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    public GlideCircleTransform(Context context) {
        super();
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // All instances are equal and share one hash and one disk cache key, so Glide reuses
        // cached circle results across instances; if the cropping ever changes, ID must change
        // too, or old cached bitmaps stay in use.
        return o instanceof GlideCircleTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
