package com.obdedex.cloud.pro.newcloud.app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化. 服务器给的时间戳是秒(字符串或数字); 13 位及以上的按毫秒处理.
 * 时区为设备默认时区.
 */
public class TimeUtils {

    /** 订单时间等: 2019-03-05 14:07:09 */
    public static final String Format_TIME = "yyyy-MM-dd HH:mm:ss";
    /** 开课时间、评论时间、私信时间: 2019-03-05 14:07 */
    public static final String Format_TIME3 = "yyyy-MM-dd HH:mm";
    /** 笔记评论时间: 03-05 14:07 */
    public static final String Format_TIME5 = "MM-dd HH:mm";
    /** 考试记录、消息、资金明细: 2019-03-05 */
    public static final String Format_TIME8 = "yyyy-MM-dd";
    /** 笔记列表: 2019.03.05 */
    public static final String Format_TIME9 = "yyyy.MM.dd";
    /** 学习记录日期: 2019年03月05日 */
    public static final String Format_TIME13 = "yyyy年MM月dd日";

    /**
     * 时间戳(秒) → 按 format 格式化的日期. stamp 为 null、空或不是整数时返回 "".
     */
    public static String stampToDate(String stamp, String format) {
        if (stamp == null) {
            return "";
        }
        String s = stamp.trim();
        if (s.length() == 0) {
            return "";
        }
        long value;
        try {
            value = Long.parseLong(s);
        } catch (NumberFormatException e) {
            return "";
        }
        long millis = s.length() >= 13 ? value : value * 1000L;
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(millis));
    }

    /** 毫秒 → "yyyy-MM-dd HH:mm" */
    public static String MyFormatTime3(long millis) {
        return new SimpleDateFormat(Format_TIME3, Locale.getDefault()).format(new Date(millis));
    }

    /** 整数字符串 → long; null、空或不是整数时为 0 */
    public static long stringToLong(String value) {
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
