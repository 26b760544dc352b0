// Stand-in for the maker's umeng module (third-party sign-in through QQ / WeChat / Weibo, not available): answers with a stand-in identity.
package com.obdedex.addis.umeng;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.obdedex.addis.umeng.login.AuthCallback;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * No platform is contacted. {@link #login} hands back, later on the main thread, a union id of the
 * form {@code standin-<platform>-<n>} (n counts logins in this process), flagged as a union id.
 */
public class UmengUtil {

    private static final AtomicInteger COUNTER = new AtomicInteger();

    public static void login(Activity activity, final SHARE_MEDIA platform, final AuthCallback callback) {
        final String unionid = "standin-" + platform.name().toLowerCase(Locale.US) + "-" + COUNTER.incrementAndGet();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onComplete(platform, unionid, true);
                }
            }
        });
    }
}
