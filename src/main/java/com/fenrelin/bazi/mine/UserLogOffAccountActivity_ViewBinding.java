/*
 * Binds the account-deletion screen's back icon, get-code label and submit button to
 * UserLogOffAccountActivity.onClick through debouncing listeners. Each view is kept so unbind can
 * detach its listener, and unbind may run only once.
 */
package com.fenrelin.bazi.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrelin.bazi.R;

public class UserLogOffAccountActivity_ViewBinding implements Unbinder {
	/**
	 * Null after unbind, which is how a second call is detected.
	 */
	private UserLogOffAccountActivity target;

	private View imgBack;
	private View tvGetCode;
	private View tvCommit;

	public UserLogOffAccountActivity_ViewBinding(UserLogOffAccountActivity target) {
		// Binds against the window's decor view, so ids are searched across the whole activity
		// layout.
		this(target, target.getWindow().getDecorView());
	}

	public UserLogOffAccountActivity_ViewBinding(final UserLogOffAccountActivity target,
		View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
		imgBack = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_get_code, "method 'onClick'");
		tvGetCode = view;
		// Debouncing also guards the code request against a double tap in the moment before the
		// countdown disables the label.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
		tvCommit = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		imgBack.setOnClickListener(null);
		imgBack = null;
		tvGetCode.setOnClickListener(null);
		tvGetCode = null;
		tvCommit.setOnClickListener(null);
		tvCommit = null;
	}
}
