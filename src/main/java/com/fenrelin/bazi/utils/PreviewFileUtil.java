package com.fenrelin.bazi.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.fenrelin.bazi.custom.view.PhotoViewActivity;

import java.io.File;

public class PreviewFileUtil {
    /**
     * Images open in PhotoViewActivity; other files are downloaded and handed to a viewer.
     */
    public static void previewFiles(Context context, String type, String path) {
        if ("jpg".equals(type) || "jpeg".equals(type) || "png".equals(type)) {
            Intent intent = new Intent(context, PhotoViewActivity.class);
            intent.putExtra("img_url", path);
            intent.putExtra("img_item", 0);
            context.startActivity(intent);
        } else if (type != null && !type.isEmpty()) {
            File file = new File(context.getExternalFilesDir(null), FileNameHelper.getFileNameFromUrl(path));
            OfficePreviewUtil.downloadFile(path, file, new OfficePreviewUtil.DownloadCallback() {
                @Override
                public void onSuccess(File f) {
                    OfficePreviewUtil.openWithWps(context, f);
                }

                @Override
                public void onError(String error) {
                    Log.e("DownloadError", error);
                }
            });
        }
    }
}
