/*
 * Stand-in for the old WeChat SDK (com.tencent.mm.sdk.modelmsg.WXMediaMessage). Not the real
 * library: the message of a share: title, thumbnail and the shared object.
 */
package com.tencent.mm.sdk.modelmsg;

public class WXMediaMessage {

    /** WeChat takes thumbnails up to 32 KB. */
    private static final int MAX_THUMB_LENGTH = 32 * 1024;

    public String title;
    public byte[] thumbData;
    public WXWebpageObject mediaObject;

    public WXMediaMessage(WXWebpageObject object) {
        mediaObject = object;
    }

    boolean checkArgs() {
        return mediaObject != null && mediaObject.checkArgs()
                && (thumbData == null || thumbData.length <= MAX_THUMB_LENGTH);
    }
}
