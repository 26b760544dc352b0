/*
 * Routes every public loader into load, passing the options and whether a resource id may bypass
 * Glide. The checks run in a fixed order: missing view, destroyed screen, plain resource id, empty
 * source, and finally a Glide request.
 */
package com.obdedex.cloud.pro.newcloud.app.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载(Glide). source 可以是网址(String)、本地资源 id(int)等 Glide 能加载的对象.
 * <ul>
 * <li>不做变换的资源 id(LoadImage 三参数、LoadPortraitImage)直接同步设置到 ImageView(不经过 Glide
 * 的异步解码), 之前在该 ImageView 上未完成的 Glide 请求会先被取消, 以免列表复用时旧图覆盖新图;</li>
 * <li>null 或空字符串: 取消旧请求并清空图片;</li>
 * <li>context 为 null 时用 ImageView 自己的 context; 所在 Activity 已销毁时什么也不做.</li>
 * </ul>
 */
public class GlideLoaderUtil {

    /** 原样加载 */
    public static void LoadImage(Context context, Object source, ImageView imageView) {
        load(context, source, imageView, null, true);
    }

    /** 按调用方给出的选项加载(裁剪、占位图、变换等) */
    public static void LoadImage(Context context, Object source, ImageView imageView, RequestOptions options) {
        load(context, source, imageView, options, false);
    }

    /** 加载并裁成圆形(头像等) */
    public static void LoadCircleImage(Context context, Object source, ImageView imageView) {
        load(context, source, imageView, RequestOptions.circleCropTransform(), false);
    }

    /** 加载头像/状态图标: 不做变换, 不要淡入动画 */
    public static void LoadPortraitImage(Context context, Object source, ImageView imageView) {
        // Because plain is true, a resource id here is set directly, and dontAnimate applies only
        // to other sources.
        load(context, source, imageView, new RequestOptions().dontAnimate(), true);
    }

    private static void load(Context context, Object source, ImageView imageView, RequestOptions options, boolean plain) {
        if (imageView == null) {
            return;
        }
        Context ctx = context != null ? context : imageView.getContext();
        // Glide.with throws for a destroyed Activity, so returning first avoids a crash when a
        // load is requested after the screen has closed.
        if (isDestroyed(ctx)) {
            return;
        }
        if (plain && source instanceof Integer) {
            Glide.with(ctx).clear(imageView);
            imageView.setImageResource((Integer) source);
            return;
        }
        // Checking CharSequence rather than String also treats an empty StringBuilder as empty; a
        // string of only spaces is still sent to Glide.
        if (source == null || (source instanceof CharSequence && ((CharSequence) source).length() == 0)) {
            Glide.with(ctx).clear(imageView);
            imageView.setImageDrawable(null);
            return;
        }
        if (options != null) {
            Glide.with(ctx).load(source).apply(options).into(imageView);
        } else {
            Glide.with(ctx).load(source).into(imageView);
        }
    }

    private static boolean isDestroyed(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return true;
            }
            // Activity.isDestroyed exists only from API 17, so older devices rely on isFinishing
            // alone; a Context that merely wraps an Activity is not unwrapped and is treated as
            // alive.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed();
        }
        return false;
    }
}
