package com.fenrelin.bazi.utils.dataUtil;

public class FileUtil {
    /**
     * The lower-case suffix of a file path or URL, ignoring any "?query": "a/b.JPG?x=1" → "jpg".
     */
    public static String getFileSuffixWithQuestion(String path) {
        if (path == null) {
            return "";
        }
        int q = path.indexOf('?');
        String p = q >= 0 ? path.substring(0, q) : path;
        int dot = p.lastIndexOf('.');
        return dot < 0 || dot < p.lastIndexOf('/') ? "" : p.substring(dot + 1).toLowerCase();
    }
}
