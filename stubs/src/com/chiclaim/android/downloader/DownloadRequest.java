// Stands in for chiclaim downloader's DownloadRequest: the app only declares a field of this type and never builds or calls one (its downloads go through its own DownLoadApk).
package com.chiclaim.android.downloader;

public final class DownloadRequest {

    private DownloadRequest() {
    }
}
