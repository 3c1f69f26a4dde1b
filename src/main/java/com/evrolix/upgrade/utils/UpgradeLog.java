/*
 * Writes messages to android.util.Log only while a shared static switch is on. isDebug sets the
 * switch, and each v/i/d/w/e overload checks it before logging, either under the fixed tag or
 * under a tag the caller passes in.
 */
package com.evrolix.upgrade.utils;

import android.util.Log;

/**
 * 日志管理类
 */
public class UpgradeLog {
    private static final String TAG = "Upgrade_Log";
    /**
     * Starts false by Java's default, so nothing is logged until isDebug(true) runs; every
     * overload reads this one flag.
     */
    private static boolean DEBUG;

    public static void isDebug(boolean debug) {
        DEBUG = debug;
    }

    public static void v(String msg) {
        if (DEBUG) Log.v(TAG, msg);
    }

    public static void i(String msg) {
        if (DEBUG) Log.i(TAG, msg);
    }

    public static void d(String msg) {
        if (DEBUG) Log.d(TAG, msg);
    }

    public static void w(String msg) {
        if (DEBUG) Log.w(TAG, msg);
    }

    public static void e(String msg) {
        if (DEBUG) Log.e(TAG, msg);
    }


    public static void v(String tag, String msg) {
        if (DEBUG) Log.v(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (DEBUG) Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (DEBUG) Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (DEBUG) Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (DEBUG) Log.e(tag, msg);
    }
}
