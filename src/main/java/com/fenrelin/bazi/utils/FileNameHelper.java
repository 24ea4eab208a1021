package com.fenrelin.bazi.utils;

import android.net.Uri;
import android.text.TextUtils;

public class FileNameHelper {
    /**
     * The last path segment of the URL, without its query.
     */
    public static String getFileNameFromUrl(String url) {
        String name = TextUtils.isEmpty(url) ? null : Uri.parse(url).getLastPathSegment();
        return TextUtils.isEmpty(name) ? "download_" + System.currentTimeMillis() : name;
    }
}
