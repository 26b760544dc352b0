// Stand-in for the MVPArms framework (com.jess.arms, not served): app-wide helpers.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;

public final class ArmsUtils {
    private static Context sContext;

    private ArmsUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    private static Context context() {
        return Preconditions.checkNotNull(sContext, "ArmsUtils used before AppModule was made");
    }

    /** Called by AppModule with the application. */
    public static void init(Context application) {
        sContext = application.getApplicationContext();
    }

    /** Shows a short message; may be called from any thread. */
    public static void snackbarText(final String text) {
        final Context context = context();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Starts an activity from the one in front, else from the application with a new task. */
    public static void startActivity(Intent intent) {
        Activity top = obtainAppComponentFromContext(context()).appManager().getTopActivity();
        if (top != null) {
            top.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context().startActivity(intent);
        }
    }
}
