package com.fenrelin.bazi.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fenrelin.bazi.base.BaseActivity;

/**
 * Tells the latest screen the kind of network now in use (-1: none).
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        int type = info != null && info.isConnected() ? info.getType() : -1;
        if (BaseActivity.iView != null) {
            BaseActivity.iView.onNetChange(type);
        }
    }
}
