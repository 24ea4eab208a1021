package com.fenrelin.bazi.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片压缩。Works like Luban: a file up to 100 KB, or one that is not a png or jpeg, is handed back
 * unchanged; a picture is decoded at a power-of-two step that keeps its long side near 1280 px
 * and written into the cache directory under the same suffix (png stays png, others as jpeg).
 * The work runs on a worker thread; the callback runs on the main thread.
 */
public class LubanCompressUtil {

    private static final long IGNORE_SIZE = 100 * 1024;
    private static final int MAX_SIDE = 1280;

    private static LubanCompressUtil instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized LubanCompressUtil getInstance() {
        if (instance == null) {
            instance = new LubanCompressUtil();
        }
        return instance;
    }

    public interface CompressCallback {
        void success(File file);

        void fail(String message);
    }

    public void getCompressFile(Context context, File file, CompressCallback callback) {
        File cacheDir = new File(context.getCacheDir(), "luban_disk_cache");
        new Thread(() -> {
            try {
                File result = compress(cacheDir, file);
                mainHandler.post(() -> callback.success(result));
            } catch (IOException | RuntimeException e) {
                mainHandler.post(() -> callback.fail("图片压缩失败"));
            }
        }).start();
    }

    private File compress(File cacheDir, File file) throws IOException {
        if (!file.exists()) {
            throw new IOException("file not found: " + file);
        }
        byte[] head = new byte[4];
        try (InputStream in = new FileInputStream(file)) {
            if (in.read(head) < head.length) {
                return file;
            }
        }
        // The kind is read from the file's first bytes, as Luban's Checker does.
        boolean png = (head[0] & 0xFF) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G';
        boolean jpeg = (head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0xD8;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        if (file.length() <= IGNORE_SIZE || !(png || jpeg) || bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return file;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode: " + file);
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String suffix = dot < 0 ? (png ? ".png" : ".jpg") : name.substring(dot);
        if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
            throw new IOException("cannot create " + cacheDir);
        }
        File out = new File(cacheDir, System.currentTimeMillis() + suffix);
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, os);
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
