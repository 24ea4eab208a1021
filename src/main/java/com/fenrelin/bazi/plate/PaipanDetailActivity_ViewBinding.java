/*
 * Wires four clickable views of a PaipanDetailActivity to its single onClick handler in
 * ButterKnife style. The constructor looks each view up by id in a root view, stores it, and
 * attaches a debouncing listener that forwards the tapped view, so onClick must branch on the
 * view's id. unbind must run exactly once, after binding, to detach the listeners and drop the
 * references.
 */
package com.fenrelin.bazi.plate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrelin.bazi.R;

/**
 * Automatic Unbind ViewBinding Class
 */
public class PaipanDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null to detect a second call.
     */
    private PaipanDetailActivity target;
    /**
    * R.id.img_today
    */
    private View imgTodayView;
    /**
    * R.id.tv_commit
    */
    private View tvCommitView;
    /**
    * R.id.tv_goto_chat
    */
    private View tvGotoChatView;
    /**
    * R.id.img_jb
    */
    private View imgJbView;

    public PaipanDetailActivity_ViewBinding(PaipanDetailActivity target) {
        // Uses the activity's window decor view as the root, so all four ids must exist somewhere
        // in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public PaipanDetailActivity_ViewBinding(PaipanDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the string only describes this binding in
        // that error.
        view = Utils.findRequiredView(source, R.id.img_today, "method 'onClick'");
        this.imgTodayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
        this.tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goto_chat, "method 'onClick'");
        this.tvGotoChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_jb, "method 'onClick'");
        this.imgJbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
    * unbind view
    */
    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later unbind hits the guard above and throws rather than touching
        // view fields that are already null.
        this.target = null;

        this.imgTodayView.setOnClickListener(null);
        this.imgTodayView = null;
        this.tvCommitView.setOnClickListener(null);
        this.tvCommitView = null;
        this.tvGotoChatView.setOnClickListener(null);
        this.tvGotoChatView = null;
        this.imgJbView.setOnClickListener(null);
        this.imgJbView = null;
    }
}
