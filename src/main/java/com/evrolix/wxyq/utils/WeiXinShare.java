/*
 * Shares a web page link to WeChat through the SDK's IWXAPI. shareToWX builds a webpage message
 * from the bundle's title and contentUrl, stops with a toast if WeChat is not installed, and
 * passes type straight through as the request scene. Type 1 also needs a high enough supported API
 * level and carries a scaled app-logo thumbnail.
 */
package com.evrolix.wxyq.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.evrolix.wxyq.R;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享
 */

public class WeiXinShare {
    public static final int WX_ZONE_PERMISSSION = 0x21020001;

    public static void shareToWX(IWXAPI mIWXAPI, Bundle bundle, int type) {
        String title = bundle.getString("title");
        String url = bundle.getString("contentUrl");
        WXWebpageObject textObj = new WXWebpageObject();
        textObj.webpageUrl = url;
        Bitmap bm = BitmapFactory.decodeResource(App.sContext.getResources(), R.mipmap.app_logo);
        // A fixed 120 by 120 size ignores the logo's aspect ratio; filtering smooths the
        // downscale.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bm, 120, 120, true);
        WXMediaMessage msg = new WXMediaMessage(textObj);
        msg.title = title;

        if (!mIWXAPI.isWXAppInstalled()) {
            Toast.makeText(App.sContext, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the type 1 path checks the API level and attaches the thumbnail; if that check
        // fails, nothing is sent and no message is shown.
        if (1 == type) {
            if (enableShareToZone(mIWXAPI)) {
                msg.thumbData = bmpToByteArray(thumbBmp, true);
                sendMessage(mIWXAPI, type, msg);
            }
        } else {
            sendMessage(mIWXAPI, type, msg);
        }

    }

    /**
     * 将bitmap转成ByteArray
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean isRecycled) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect here.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // The bitmap is compressed before it is recycled, so callers that pass true must not use
        // it afterwards.
        if (isRecycled) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    private static void sendMessage(IWXAPI api, int type, WXMediaMessage msg) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Tags each request with its send time in milliseconds as the transaction string.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = type;
        api.sendReq(req);
    }

    private static boolean enableShareToZone(IWXAPI api) {
        if (api.getWXAppSupportAPI() >= WX_ZONE_PERMISSSION) {
            return true;
        }
        return false;
    }
}
