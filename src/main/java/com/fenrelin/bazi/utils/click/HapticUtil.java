/*
 * Fires short one-shot vibrations. On Android 12 (S) and later it uses VibratorManager's default
 * vibrator, and below that the older vibrator service. vibrateOnScroll throttles scroll callbacks
 * through one static timestamp, so they vibrate at most once per 50 ms.
 */
package com.fenrelin.bazi.utils.click;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

/**
 * 触觉反馈工具类
 * 提供震动反馈功能，用于增强用户交互体验
 */
public class HapticUtil {
    /** 滚动触发的震动间隔，防止频繁震动 */
    private static final long VIBRATE_INTERVAL_MS = 50;
    /**
     * Time in milliseconds of the last scroll vibration, shared by every caller of
     * vibrateOnScroll.
     */
    private static long lastVibrateTime = 0;

    /**
     * 触发设备震动反馈
     * @param context 上下文对象
     * @param duration 震动时长(毫秒)
     */
    public static void vibrate(Context context, long duration) {
        if (context == null) return;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                VibratorManager vm = (VibratorManager) context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
                if (vm != null) {
                    Vibrator vibrator = vm.getDefaultVibrator();
                    vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE));
                }
            } else {
                Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null && v.hasVibrator()) {
                    v.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE));
                }
            }
        } catch (Exception e) {
            // Any failure, such as a missing vibrate permission or a non-positive duration, is
            // printed and swallowed, so callers never see it.
            e.printStackTrace();
        }
    }
    
    /**
     * 滚动选择器时触发的震动反馈
     * 内置防抖逻辑，防止震动过于频繁
     * @param context 上下文对象
     */
    public static void vibrateOnScroll(Context context) {
        long now = System.currentTimeMillis();
        // The gap check is inclusive. With the last vibration at 1000 ms, a call at 1030 is
        // skipped and a call at 1050 vibrates.
        if (now - lastVibrateTime >= VIBRATE_INTERVAL_MS) {
            lastVibrateTime = now;
            vibrate(context, 10);
        }
    }
}
