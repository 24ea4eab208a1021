/*
 * Reads a JSON array from the app's assets in one of two ways: once on a background thread into a
 * shared static cache, or synchronously whenever it is asked for.
 */
package com.fenrelin.bazi.fate.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.json.JSONArray;

public class LunarDateLoader {

    /**
     * Declared volatile so that an array set by the loader thread is visible to other threads that
     * read it through getCachedLunarJson.
     */
    private static volatile JSONArray cachedLunarJsonArray;

    public static void preloadLunarJson(Context context) {
        if (cachedLunarJsonArray != null) {
            return;
        }
        // The read runs on a new thread so the caller is not blocked. The cache stays null until
        // the thread finishes, and it stays null if reading or parsing fails.
        new Thread(() -> {
            try {
                InputStream is = context.getAssets().open("lunar_1899_2099.json");
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len;
                while ((len = is.read(buffer)) != -1) {
                    bos.write(buffer, 0, len);
                }
                is.close();
                cachedLunarJsonArray = new JSONArray(bos.toString("UTF-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Returns null before preloadLunarJson has finished or after it failed, so callers must check
     * the result.
     */
    public static JSONArray getCachedLunarJson() {
        return cachedLunarJsonArray;
    }

    /**
     * Blocks the calling thread until the whole file is read, and returns null on any read or
     * parse error.
     */
    public static JSONArray loadJsonFromAssets(Context context, String filename) {
        try {
            InputStream is = context.getAssets().open(filename);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = is.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            is.close();
            return new JSONArray(bos.toString("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
