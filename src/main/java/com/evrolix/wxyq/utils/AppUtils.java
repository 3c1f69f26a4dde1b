/*
 * Static helpers for the installed version code, for turning server time strings into the list
 * display form, for reformatting compact yyyyMMddHHmmss stamps, and for clearing notifications.
 * splitTime passes millisecond stamps on to DateUtil.getUTCFormatDate.
 */
package com.evrolix.wxyq.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 应用工具类
 */
public class AppUtils {

    /**
     * find() matches anywhere in the string and captures the optionally negative digits after
     * "Date(", so both "/Date(123)/" and "Date(123+0800)" yield 123.
     */
    private static final Pattern DATE_MS = Pattern.compile("Date\\((-?\\d+)");

    private AppUtils() {
        // Throwing here stops instantiation even through reflection.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 当前安装的版本号，取不到时为 0
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * 列表显示的时间 yyyy-MM-dd HH:mm：接受 "/Date(毫秒)/"、"Date(毫秒)"、"yyyy-MM-dd HH:mm:ss" 和 "yyyy-MM-ddTHH:mm:ss"
     */
    public static String splitTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Matcher matcher = DATE_MS.matcher(time);
        if (matcher.find()) {
            return DateUtil.getUTCFormatDate(Long.parseLong(matcher.group(1)), "yyyy-MM-dd HH:mm");
        }
        // Every 'T' becomes a space, and anything past 16 characters is cut: "yyyy-MM-ddTHH:mm:ss"
        // (19 chars) becomes "yyyy-MM-dd HH:mm"; shorter strings pass through unchanged.
        time = time.replace('T', ' ');
        return time.length() > 16 ? time.substring(0, 16) : time;
    }

    /**
     * yyyyMMddHHmmss 转为指定格式，无法解析时原样返回
     */
    public static String getArticleDateTime(String dateTime, String pattern) {
        try {
            // Both formats use the default locale and time zone; only ParseException falls back to
            // the input, so dateTime must not be null.
            return new SimpleDateFormat(pattern).format(new SimpleDateFormat("yyyyMMddHHmmss").parse(dateTime));
        } catch (ParseException e) {
            return dateTime;
        }
    }

    /**
     * 清除本应用的所有通知
     */
    public static void cleanNotification(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }
}
