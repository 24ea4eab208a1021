/*
 * Connects ChangePhoneActivity's three clickable views to its single onClick method through
 * ButterKnife. The constructor finds each required view under the source view and attaches a
 * DebouncingOnClickListener that forwards the clicked view. unbind detaches those listeners. The
 * views are kept in fields so that unbind can reach them.
 */
package com.fenrelin.bazi.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrelin.bazi.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
    private ChangePhoneActivity target;

    private View imgBack;
    private View tvGetCode;
    private View tvCommit;

    public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
        // The window's decor view is used as the search root, so the activity's content must
        // already be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the source, and the string names the
        // binding in that error.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        imgBack = view;
        // DebouncingOnClickListener drops clicks that arrive too close together, so a quick double
        // tap on send or commit reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_get_code, "method 'onClick'");
        tvGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
        tvCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Because target is set to null on the first call, a second unbind throws instead of
        // clearing the bindings again.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        this.imgBack.setOnClickListener(null);
        this.imgBack = null;
        this.tvGetCode.setOnClickListener(null);
        this.tvGetCode = null;
        this.tvCommit.setOnClickListener(null);
        this.tvCommit = null;
    }
}
