/*
 * Stand-in for the old WeChat SDK (com.tencent.mm.sdk.modelmsg.WXWebpageObject). Not the real
 * library: a shared web page.
 */
package com.tencent.mm.sdk.modelmsg;

public class WXWebpageObject {

    private static final int MAX_URL_LENGTH = 10 * 1024;

    public String webpageUrl;

    public WXWebpageObject() {
    }

    boolean checkArgs() {
        return webpageUrl != null && !webpageUrl.isEmpty() && webpageUrl.length() <= MAX_URL_LENGTH;
    }
}
