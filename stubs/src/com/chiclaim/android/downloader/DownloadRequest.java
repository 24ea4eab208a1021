// Stands in for chiclaim downloader DownloadRequest: the app only declares a field of this type.
package com.chiclaim.android.downloader;

public final class DownloadRequest {

    private DownloadRequest() {
    }
}
