/*
 * Wraps android.util.Log so that each level (verbose, info, debug, warn, error) is written only
 * while one shared static flag is true. The one-argument forms use a fixed default tag, and the
 * two-argument forms take the caller's tag.
 */
package com.evrolix.wxyq.utils;

import android.util.Log;

/** 
 * @description logcat工具类,调用setDebug(false)后不再输出log
 */
public class LogUtil {
	
    private static String TAG = "urun_bug";
    private static boolean DUBUG = true;

    public static void v(String msg) {
        if (DUBUG) Log.v(TAG, msg);
    }

    public static void v(String tag, String msg) {
        if (DUBUG) Log.v(tag, msg);
    }

    public static void i(String msg) {
        if (DUBUG) Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (DUBUG) Log.i(tag, msg);
    }

    public static void d(String msg) {
        if (DUBUG) Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (DUBUG) Log.d(tag, msg);
    }

    public static void w(String msg) {
        if (DUBUG) Log.w(TAG, msg);
    }

    public static void w(String tag, String msg) {
        if (DUBUG) Log.w(tag, msg);
    }

    public static void e(String msg) {
        if (DUBUG) Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (DUBUG) Log.e(tag, msg);
    }

    /**
     * Because the flag is static, this changes logging for every later call from any caller.
     */
    public static void setDebug(boolean isDebug) {
        DUBUG = isDebug;
    }

    
}
