/*
 * Reports how an upload ended: onSuccess gets the resulting URL list, and onFailure gets the OSS
 * SDK's client-side or service-side exception.
 */
package com.fenrelin.bazi.base.inter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import java.util.List;

public interface UploadCallback {
    void onSuccess(List<String> urls);
    void onFailure(ClientException clientException, ServiceException serviceException);
}
