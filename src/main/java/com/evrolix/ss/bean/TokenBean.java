package com.evrolix.ss.bean;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 获取代理配置的令牌：时间戳字符串的 MD5（小写十六进制）
 */
public class TokenBean {
    private String timestamp;

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getToken() {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(timestamp.getBytes(Charset.forName("UTF-8")));
            StringBuilder token = new StringBuilder();
            for (byte b : digest) {
                token.append(String.format("%02x", b & 0xff));
            }
            return token.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
