/*
 * Wires five views of the login screen to the activity's single onClick handler, and later unwires
 * them. The constructor looks up each view under the given root, keeps it in a field and sets a
 * ButterKnife debouncing listener that forwards the click to the activity. unbind clears the
 * activity reference, each listener and each view field. It must follow construction and may run
 * only once.
 */
package com.fenrelin.bazi.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrelin.bazi.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View viewLoginConfirm;
    private View viewGetCode;
    private View viewCheckboxRead;
    private View viewBtn1;
    private View viewBtn2;

    /**
     * Uses the activity window's decor view as the root, so the content view must already be set
     * or the lookups below fail.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source; the text names the bound
        // method in that error.
        view = Utils.findRequiredView(source, R.id.tv_login_confirm, "method 'onClick'");
        viewLoginConfirm = view;
        // Each listener captures target, so all five views call the same onClick and the activity
        // must tell them apart by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_get_code, "method 'onClick'");
        viewGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkbox_read, "method 'onClick'");
        viewCheckboxRead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn1, "method 'onClick'");
        viewBtn1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn2, "method 'onClick'");
        viewBtn2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners drops the activity reference they captured, so the views no
        // longer lead back to it.
        viewLoginConfirm.setOnClickListener(null);
        viewLoginConfirm = null;
        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewCheckboxRead.setOnClickListener(null);
        viewCheckboxRead = null;
        viewBtn1.setOnClickListener(null);
        viewBtn1 = null;
        viewBtn2.setOnClickListener(null);
        viewBtn2 = null;
    }
}
