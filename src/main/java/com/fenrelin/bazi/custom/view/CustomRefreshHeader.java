/*
 * Refresh header for SmartRefreshLayout that inflates one icon and rotates it. The icon follows
 * the drag while pulling, spins endlessly while refreshing and returns to zero when done.
 * onStartAnimator creates the animator that onFinish cancels, so the two run as a pair.
 */
package com.fenrelin.bazi.custom.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.fenrelin.bazi.databinding.ViewRefreshHeaderBinding;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * 下拉刷新头部：下拉时图标随拖动旋转，刷新中持续旋转
 */
public class CustomRefreshHeader extends SimpleComponent implements RefreshHeader {
    private final ViewRefreshHeaderBinding binding;
    private ObjectAnimator mAnimator;

    public CustomRefreshHeader(Context context) {
        super(context, null, 0);
        binding = ViewRefreshHeaderBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (isDragging) {
            // percent is the pull progress, so a half pull turns the icon 180 degrees and a full
            // pull one complete turn. Releasing leaves the last angle in place.
            binding.ivRefresh.setRotation(percent * 360);
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // One turn every 800 ms at constant speed, repeating until onFinish cancels it; a fresh
        // animator is built for each refresh.
        mAnimator = ObjectAnimator.ofFloat(binding.ivRefresh, "rotation", 0f, 360f);
        mAnimator.setDuration(800);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        binding.ivRefresh.setRotation(0);
        // Delay in milliseconds the refresh layout waits after this before closing the header.
        return 300;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    }
}
