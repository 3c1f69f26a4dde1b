/*
 * Stand-in for the old WeChat SDK (com.tencent.mm.sdk.modelbase.BaseReq). Not the real library: a
 * request the app sends to WeChat.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {

    /** The caller's id for this request, echoed back in WeChat's answer. */
    public String transaction;

    /** Whether the request is complete enough to send. */
    public abstract boolean checkArgs();
}
