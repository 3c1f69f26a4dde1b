/*
 * Converts dp to pixels by screen density, rounding to nearest: 3 dp at density 1.5 is 4.5, plus
 * 0.5 truncates to 5.
 */
package com.evrolix.wxyq.utils;

import android.content.Context;

/**
 * 设备相关工具类
 */
public class DeviceUtil {

    /**
     * 根据分辨率从 dp 转成 px
     */
    public static int dip2px(Context context, int dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
