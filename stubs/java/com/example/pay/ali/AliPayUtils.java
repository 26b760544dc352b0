// Stand-in for com.example.pay.ali.AliPayUtils (Alipay billing SDK wrapper, not available): every payment comes back unpaid.
package com.example.pay.ali;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * No payment is made. After {@link #requestPayFromServiceSide(String)} it posts to the main thread
 * (never inline) a call to {@code onCancel()} of the listener set at that time.
 */
public class AliPayUtils {

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnAlipayListener listener;

    public AliPayUtils(Activity activity) {
        this.activity = activity;
    }

    public void setPayListener(OnAlipayListener listener) {
        this.listener = listener;
    }

    /** orderInfo: the signed order string the server made. */
    public void requestPayFromServiceSide(String orderInfo) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                OnAlipayListener l = listener;
                if (l == null || (activity != null && activity.isFinishing())) {
                    return;
                }
                l.onCancel();
            }
        });
    }

    /** The outcome of a payment; override the cases of interest. */
    public static class OnAlipayListener {
        public void onSuccess() {
        }

        public void onCancel() {
        }
    }
}
