// Stand-in for com.umeng.socialize.utils.DeviceConfig (Umeng social SDK, not served): the SDK's static context, null since no SDK initialises it.
package com.umeng.socialize.utils;

import android.content.Context;

public class DeviceConfig {
    public static Context context;
}
