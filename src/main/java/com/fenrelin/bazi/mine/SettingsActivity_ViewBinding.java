/*
 * Connects the settings screen's eight clickable rows to SettingsActivity.onClick, using
 * ButterKnife's binding types. The constructor looks up each view by id under the source view,
 * stores it in a field and attaches a debouncing listener that forwards the tapped view. unbind
 * undoes this exactly once, detaching every listener and dropping the view references.
 */
package com.fenrelin.bazi.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrelin.bazi.R;

public class SettingsActivity_ViewBinding implements Unbinder {
	/**
	 * Stays non-null from construction until unbind; unbind uses null here as its "already
	 * cleared" marker.
	 */
	private SettingsActivity target;

	private View rlChangePhone;
	private View rlSetCache;
	private View tvLogOut;
	private View rlLogOff;
	private View rlUserAgreement;
	private View rlUserPrivacy;
	private View rlCommitService;
	private View rlCheckVersion;

	public SettingsActivity_ViewBinding(SettingsActivity target) {
		// Uses the window's decor view as the root, so ids anywhere in the activity's layout can
		// be found.
		this(target, target.getWindow().getDecorView());
	}

	public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the id is missing under source, so a layout without any one
		// of these rows fails at bind time rather than on tap.
		view = Utils.findRequiredView(source, R.id.rl_change_phone, "method 'onClick'");
		rlChangePhone = view;
		// DebouncingOnClickListener drops rapid repeat taps, so a double tap does not run onClick
		// twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_set_cache, "method 'onClick'");
		rlSetCache = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_log_out, "method 'onClick'");
		tvLogOut = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_log_off, "method 'onClick'");
		rlLogOff = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_user_agreement, "method 'onClick'");
		rlUserAgreement = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_user_privacy, "method 'onClick'");
		rlUserPrivacy = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_commit_service, "method 'onClick'");
		rlCommitService = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_check_version, "method 'onClick'");
		rlCheckVersion = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		// A second call throws instead of repeating the cleanup.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		// Each listener is cleared before its field is nulled, so the views no longer hold a
		// reference back to the activity.
		rlChangePhone.setOnClickListener(null);
		rlChangePhone = null;
		rlSetCache.setOnClickListener(null);
		rlSetCache = null;
		tvLogOut.setOnClickListener(null);
		tvLogOut = null;
		rlLogOff.setOnClickListener(null);
		rlLogOff = null;
		rlUserAgreement.setOnClickListener(null);
		rlUserAgreement = null;
		rlUserPrivacy.setOnClickListener(null);
		rlUserPrivacy = null;
		rlCommitService.setOnClickListener(null);
		rlCommitService = null;
		rlCheckVersion.setOnClickListener(null);
		rlCheckVersion = null;
	}
}
