package com.fenrelin.bazi.utils.stream;

import android.os.Handler;
import android.os.Looper;

/**
 * Streams one Markdown answer into its row. IndexChatAdapter keeps one per streaming position and
 * stops it when the user stops the answer.
 */
public class MarkdownStreamer {

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Drops every render still waiting, so nothing more is written to the row.
     */
    public void stopStreaming() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
