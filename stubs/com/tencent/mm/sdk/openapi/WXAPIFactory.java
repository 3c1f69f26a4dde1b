/*
 * Stand-in for the old WeChat SDK (com.tencent.mm.sdk.openapi.WXAPIFactory). Not the real library,
 * and no WeChat: the IWXAPI it makes reports WeChat installed, at an API level that allows sharing
 * to moments (WeiXinShare.WX_ZONE_PERMISSSION and above), and keeps the last request it was sent.
 * getLastRequest is a stand-in-only reader for tests.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class WXAPIFactory {

    /** The API level reported: one above the moments threshold 0x21020001. */
    private static final int SUPPORT_API = 0x21020002;

    private static BaseReq sLastRequest;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                return true;
            }

            @Override
            public int getWXAppSupportAPI() {
                return SUPPORT_API;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                synchronized (WXAPIFactory.class) {
                    sLastRequest = req;
                }
                return true;
            }
        };
    }

    /** Stand-in only: the last request an IWXAPI was sent, or null. */
    public static synchronized BaseReq getLastRequest() {
        return sLastRequest;
    }
}
