package com.fenrelin.bazi.utils.stream;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import io.noties.markwon.Markwon;

/**
 * 流式Markdown输出：每次传入目前为止的全部内容，重新渲染到TextView并滚动到底部
 */
public class RealTimeMarkdownStreamer {
    private final TextView mTextView;
    private final NestedScrollView mScrollView;
    private final Activity mActivity;
    private final Markwon mMarkwon;

    public RealTimeMarkdownStreamer(TextView textView, NestedScrollView scrollView, Activity activity) {
        mTextView = textView;
        mScrollView = scrollView;
        mActivity = activity;
        mMarkwon = Markwon.create(activity);
    }

    public void updateContent(String content) {
        mActivity.runOnUiThread(() -> {
            mMarkwon.setMarkdown(mTextView, content);
            mScrollView.post(() -> mScrollView.fullScroll(View.FOCUS_DOWN));
        });
    }
}
