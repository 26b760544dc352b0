package com.obdedex.cloud.pro.newcloud.app.config;

/**
 * 应用开关与默认服务器地址
 */
public class MyConfig {
    /** 引导页之后直接进首页(false 时先登录) */
    public static boolean isDefaultOpenHome = true;
    /** 首页显示机构 */
    public static boolean isOpenAboutSchool = true;
    /** 服务器地址的默认值(设置里可改,存于 PreferenceUtil 的 "base_url") */
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:18765/";
}
