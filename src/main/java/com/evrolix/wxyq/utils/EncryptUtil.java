/*
 * URL-decodes text as UTF-8; '+' also becomes a space, and malformed percent escapes fall back to
 * the unchanged input.
 */
package com.evrolix.wxyq.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 编码工具类
 */
public class EncryptUtil {

    /**
     * URL 解码（UTF-8），null 返回 null，无法解码时原样返回
     */
    public static String urlDecoder(String text) {
        if (text == null) {
            return null;
        }
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }
}
