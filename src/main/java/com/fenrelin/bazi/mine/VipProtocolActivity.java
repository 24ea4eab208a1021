/*
 * Shows the membership agreement screen. initData styles the status and navigation bars, sets the
 * page title and closes the screen from the back icon. The class uses no presenter, and its error
 * and logout callbacks do nothing.
 */
package com.fenrelin.bazi.mine;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.base.BaseActivityNoP;
import com.fenrelin.bazi.databinding.VipServerXyBinding;
import com.fenrelin.bazi.network.BaseBean;

public class VipProtocolActivity extends BaseActivityNoP<VipServerXyBinding> {
	@Override
	public int getLayoutResId(Bundle savedInstanceState) {
		return 0;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		ImmersionBar.with(this)
			.statusBarColor(R.color.white)
			.statusBarDarkFont(true)
			.titleBar(viewBinding.rlTitle)
			.keyboardEnable(true)
			.navigationBarDarkIcon(true)
			.init();
		viewBinding.includedTitle.tvTitle.setText("会员协议");

		viewBinding.includedTitle.imgBack.setOnClickListener(view -> {
			finish();
		});

	}

	@Override
	public void showError(String errorMsg) {

	}

	@Override
	public void logOut(BaseBean bean) {

	}
}
