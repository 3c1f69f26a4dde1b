/*
 * Holds the process-wide switching settings in static fields: the application context, the
 * registered host list and the check interval in milliseconds. init must run before the other
 * methods. It creates the list that addSwitchHost needs, and it resets the interval to 5 minutes.
 */
package com.evrolix.switchhost;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

class SwitchConfig {

    private static final long MINUTE = 60 * 1000;
    private static Context sContext;
    private static List<SwitchHost> sHostList;
    private static long mInterval;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
        sHostList = new ArrayList<>();
        mInterval = 5 * MINUTE;
    }

    public static void addSwitchHost(SwitchHost host){
        sHostList.add(host);
    }

    public static List<SwitchHost> getHostList() {
        return sHostList;
    }

    public static Context getContext() {
        return sContext;
    }

    /**
     * 设置每次检测主备域名的时间间隔
     * @param minute 单位分钟
     */
    public static void setInterval(long minute){
        // Converts minutes to milliseconds, for example 2 becomes 120000.
        mInterval = minute * MINUTE;
    }

    public static long getInterval(){
        return mInterval;
    }

}
