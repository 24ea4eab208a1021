package com.fenrelin.bazi.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import com.fenrelin.bazi.utils.dataUtil.FileUtil;
import com.fenrelin.bazi.utils.show.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a document and hands it to an installed viewer.
 */
public class OfficePreviewUtil {
    public interface DownloadCallback {
        void onSuccess(File file);

        void onError(String error);
    }

    public static void downloadFile(String url, File target, DownloadCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IllegalStateException("HTTP " + response.code());
                }
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                }
                main.post(() -> callback.onSuccess(target));
            } catch (Exception e) {
                main.post(() -> callback.onError(String.valueOf(e.getMessage())));
            }
        }).start();
    }

    public static void openWithWps(Context context, File file) {
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtil.getFileSuffixWithQuestion(file.getName()));
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), mime == null ? "*/*" : mime)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showShort(context, "未找到可以打开该文件的应用");
        }
    }
}
