/*
 * Measures and empties the app's internal and external cache directories, walking both trees
 * recursively and treating a missing external directory as empty.
 */
package com.evrolix.wxyq.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 应用缓存（内部和外部缓存目录）的大小和清除
 */
public class CacheManager {

    /**
     * 缓存大小：数字加一个单位字母，如 "0.0K"、"1.5M"
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        // getExternalCacheDir() can return null, which getFolderSize counts as 0 bytes.
        double size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        String[] units = {"K", "M", "G"};
        int unit = 0;
        // The first division always runs, so the smallest unit is K: 512 bytes gives "0.5K", and
        // 3145728 bytes gives 3072K, then "3.0M". The loop stops at G, so anything larger stays in
        // G.
        size = size / 1024;
        while (size >= 1024 && unit < units.length - 1) {
            size = size / 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", size, units[unit]);
    }

    public static void clearAllCache(Context context) {
        deleteContent(context.getCacheDir());
        deleteContent(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContent(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContent(child);
            // Children are emptied before delete(), because File.delete() fails on a non-empty
            // directory; the top directory itself is kept.
            child.delete();
        }
    }
}
