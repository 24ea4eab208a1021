package com.alibaba.sdk.android.oss_android_sdk;

public final class R {
    public static final class string {
        public static final int app_name = 0x7f09000a;
    }
}
