/*
 * Shows toasts through one gate: every show method checks the static isShow switch and skips empty
 * text or non-positive resource IDs before calling Toast.makeText. showToastLooper wraps showShort
 * for threads without a Looper by running a temporary one until a delayed quit.
 */
package com.evrolix.wxyq.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 公共toast
 */
public class ToastUtil {
    /**
     * Global on/off switch read by every show method; setting it to false silences all toasts from
     * this class.
     */
    public static boolean isShow = true;

    private ToastUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 短时间显示Toast
     */
    public static void showShort(Context context, CharSequence message) {
        if (isShow && !TextUtils.isEmpty(message))
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 短时间显示Toast
     */
    public static void showShort(Context context, int message) {
        // Resource IDs are positive, so 0 or a negative value is treated as no message and nothing
        // is shown.
        if (isShow && message > 0)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 长时间显示Toast
     */
    public static void showLong(Context context, CharSequence message) {
        if (isShow && !TextUtils.isEmpty(message))
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * 长时间显示Toast
     */
    public static void showLong(Context context, int message) {
        if (isShow && message > 0)
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * 自定义显示Toast时间
     */
    public static void show(Context context, CharSequence message, int duration) {
        if (isShow && !TextUtils.isEmpty(message))
            Toast.makeText(context, message, duration).show();
    }

    /**
     * 自定义显示Toast时间
     */
    public static void show(Context context, int message, int duration) {
        if (isShow && message > 0)
            Toast.makeText(context, message, duration).show();
    }

    /////////////////////////////异步线程//////////////////////////////////////
    public static void showToastLooper(final Context context, final String text) {
        // For background threads with no Looper. prepare throws if this thread already has one,
        // and loop() blocks this thread until its looper quits, once the toast has had its time.
        Looper.prepare();
        ToastUtil.showShort(context, text);
        // The Handler is built after prepare(), so it binds to this thread's new looper and its
        // runnable runs on this thread 3500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Quitting this thread's looper is what lets loop() below return.
                Looper.myLooper().quit();
            }
        }, 3500);
        Looper.loop();
    }
}
