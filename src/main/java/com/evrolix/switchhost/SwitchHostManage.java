/*
 * Decides which of a type's main and standby hosts requests should use, saves the choice through
 * SwitchHostCacheHelper, then tells the listener. Failures on the main host switch to standby
 * right away, on a 5xx/6xx code or a refused connection. Failures on standby trigger, at most once
 * per interval, a background probe of the main host; its success is posted to the Handler, which
 * switches back. URLs are matched to the first registered SwitchHost whose host strings they
 * contain. Every public method except setChackInterval and setSwitchHostListener logs and returns
 * early until init has run.
 */
package com.evrolix.switchhost;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.net.ConnectException;

/**
 * 注意：
 *  currentUrl 一定要是主域名或备域名的完整接口  因为判断是否是当前域名的方法使用了传入的参数为字符串的contains的方法  如果含有相似的接口的话可能会导致不可预料的情况
 */

/**
 * 操作流程：
 * 1.在Application的oncreate方法中使用init(context)方法初始化
 * 2.通过addSwitchHost方法添加域名
 * 3.通过getCurrentTypeHost方法在创建okHttp或Retrofit实例的时候获取当前使用的域名  这样可以使域名的切换在之前记忆的状态下启动
 * 4.通过switchMainHost方法在创建okHttp拦截器或者判断Retrofit、okhttp请求失败时候调用  以此在请求失败时检测是否是要检测的url
 * 5.如果是，则访问这个主域名的接口。如果访问成功，则切换当前现实域名为主域名，并保存这个域名用于记忆当前的使用域名
 * 6.通过setChackInterval方法，如果有特殊需求（指定时间间隔才能检测一次主域名）使用这个方法来设置时间间隔 detail：SwitchConfig.setInterval(MINUTE)
 */


public class SwitchHostManage {

    private static final String TAG = "SwitchHostManage";

    /**
     * Set only by init; while false the guarded methods log an error and do nothing.
     */
    private static boolean isInit = false;

    private static SwitchHostListener sListener;


    /**
     * 初始化，初始化操作请放在application中 在所有接口请求之前的地方初始化即可
     */
    public static void init(Context context) {
        SwitchConfig.init(context);
        isInit = true;
    }

    /**
     * 设置检测主域名的时间间隔
     *
     * @param minute 单位分钟
     */
    public static void setChackInterval(long minute) {
        SwitchConfig.setInterval(minute);
    }

    /**
     * 设置主备域名参数 主域名与备域名的接口路径一定要一样  重复类型的域名只能添加一个
     */
    public static void addSwitchHost(SwitchHost host) {
        if (!isInit) {
            Log.e(TAG, "Please call init() first");
            return;
        }

        SwitchConfig.addSwitchHost(host);
    }

    /**
     * 在创建实例的时候获取一条域名使用
     */
    public static String getCurrentTypeHost(String type, String defaultHost) {
        if (!isInit) {
            Log.e(TAG, "Please call init() first");
            // Before init this returns "" rather than defaultHost.
            return "";
        }

        // 获取正在使用的域名 切换主域名成功之后会使用当前域名记录替换  如果没有替换的话用初始化传进来的引数
        return SwitchHostCacheHelper.getCurrentHost(type, defaultHost);
    }

    /**
     * 在网络请求失败的时候调用切换主域名
     */
    public static void switchMainHost(String currentUrl) {
        if (!isInit) {
            Log.e(TAG, "Please call init() first");
            return;
        }

        // 找不到要检测的主数据源   或者使用的是主域名就不进行操作
        SwitchHost switchHost = getCurrentSwitchHost(currentUrl);
        if (switchHost == null) return;
        // On the main host there is nothing to switch back to, so only standby URLs go on to a
        // probe.
        if (switchHost.isMainHost(currentUrl)) return;

        // 如果满足时间要求 就开始切换主域名
        if (isCanCheckMainHost(switchHost.getType())) checkMainHost(switchHost);
    }

    /**
     * Handler(Callback) binds to the looper of the thread that first initializes this class, so
     * that thread needs a looper; updateHost then runs on it.
     */
    private static Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // 5 is the tag checkMainHost uses; other messages are ignored but still reported as
            // handled.
            if (msg.what == 5) {    // 在主线程中更新域名数据
                SwitchHost switchHost = (SwitchHost) msg.obj;
                updateHost(switchHost.getType(), switchHost.getMainHost());
            }
            return true;
        }
    });

    private static void checkMainHost(final SwitchHost switchHost) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The time is saved before the probe, so later failures within the interval start
                // no new probe even if this one hangs or fails.
                SwitchHostCacheHelper.saveLastCallMainHostTime(switchHost.getType());   //保存结束访问主域名的记录
                // The probe runs on this new thread because Android forbids network calls on the
                // main thread.
                if (CheckMainHostHelper.checkMainHost(switchHost)) {
                    Message message = new Message();
                    message.what = 5;
                    message.obj = switchHost;
                    mHandler.sendMessage(message);
                }
            }
        }).start();
    }

    /**
     * 搜索包含当前域名的数据
     */
    private static SwitchHost getCurrentSwitchHost(String currentUrl) {
        SwitchHost targetHost = null;
        // Iterates in insertion order and takes the first match, so overlapping host strings
        // depend on the order of addSwitchHost calls.
        for (SwitchHost switchHost : SwitchConfig.getHostList()) {
            if (switchHost.isCurrentObject(currentUrl)) {
                targetHost = switchHost;
                break;
            }
        }

        return targetHost;
    }

    /**
     * 是否可以检测主域名可不可以使用（间隔多久访问一次主域名
     */
    private static boolean isCanCheckMainHost(String type) {
        long current = System.currentTimeMillis();
        long lastCallMainTime = SwitchHostCacheHelper.getLastCallMainHostTime(type);
        // The comparison is strict. With the default 5 minutes (300000 ms), a failure 200000 ms
        // after the last probe is skipped, while one at 300001 ms probes.
        return current - lastCallMainTime > SwitchConfig.getInterval();
    }

    /**
     * 按需调用  如果有这种需求就调用
     */
    public static void switchStandbyHostCode(int responseCode, String currentUrl) {
        if (!isInit) {
            Log.e(TAG, "Please call init() first");
            return;
        }

        // 当返回的code是5xx、6xx的时候切换备域名  分别是服务器错误和自定义错误       todo  这里如果有请求失败的错误码也可以修改
        // 找不到要检测的主数据源   或者 使用的不是主域名  就不进行操作
        if (responseCode < 500 || responseCode >= 700) return;

        SwitchHost switchHost = getCurrentSwitchHost(currentUrl);
        if (switchHost == null) return;
        // Only a main-host URL switches; standby failures go through switchMainHost instead.
        if (switchHost.isMainHost(currentUrl))
            updateHost(switchHost.getType(), switchHost.getStandbyHost());
    }

    /**
     * 按需调用   如果有这种需求就调用
     */
    public static void switchStandbyHostOther(Throwable e, String currentUrl) {
        if (!isInit) {
            Log.e(TAG, "Please call init() first");
            return;
        }

        // 当遇到Ngnix代理服务器没有服务端导致连接被拒绝的异常的时候切换备域名
        if (isNgnix(e)) {
            SwitchHost switchHost = getCurrentSwitchHost(currentUrl);
            if (switchHost == null) return;
            if (switchHost.isMainHost(currentUrl))
                updateHost(switchHost.getType(), switchHost.getStandbyHost());
        }
    }

    private static boolean isNgnix(Throwable e) {
        // Matches only a ConnectException whose cause has a message containing "Connection
        // refused"; a ConnectException without a cause does not match.
        return e instanceof ConnectException && e.getCause() != null && e.getCause().getMessage() != null
                && e.getCause().getMessage().contains("Connection refused");
    }

    /**
     * 设置域名切换回调监听
     */
    public static void setSwitchHostListener(SwitchHostListener listener) {
        sListener = listener;
    }

    private static void updateHost(String type, String host) {
        // The host is saved before the listener runs, so a listener calling getCurrentTypeHost
        // already sees the new host.
        SwitchHostCacheHelper.saveCurrentHost(type, host);
        if (sListener != null) sListener.updateHost(type, host);
    }
}
