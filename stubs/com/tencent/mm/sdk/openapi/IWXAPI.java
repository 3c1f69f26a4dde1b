/*
 * Stand-in for the old WeChat SDK (com.tencent.mm.sdk.openapi.IWXAPI). Not the real library.
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /** The API level the installed WeChat supports. */
    int getWXAppSupportAPI();

    /** Hands req to WeChat. */
    boolean sendReq(BaseReq req);
}
