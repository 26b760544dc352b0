// Stand-in for the member of utilcode's ColorUtils that the app calls: the served utilcode 1.30.7 is built on
// androidx, which this support-library app doesn't carry. Compiled over the served class of the same name.
package com.blankj.utilcode.util;

import android.app.Application;
import android.support.v4.content.ContextCompat;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(app(), id);
    }

    private static Application app() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
