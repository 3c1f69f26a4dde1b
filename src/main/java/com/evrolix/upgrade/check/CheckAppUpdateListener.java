package com.evrolix.upgrade.check;

/**
 * 检查更新结果的回调，在主线程调用
 */
public interface CheckAppUpdateListener {
    /**
     * 服务器有新版本
     */
    void onUpdate(UpgradeInfo info);

    /**
     * 已是最新版本
     */
    void onUptodate();

    /**
     * 检查失败
     */
    void onFailure(String errMsg);
}
