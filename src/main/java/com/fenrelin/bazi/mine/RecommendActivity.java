/*
 * Shows the invite-a-friend screen. It has the user's own invite code taken from the cached user
 * info, a copy button, a share dialog, a field for binding someone else's code, and three counts
 * loaded from the server. initData opens a loading dialog and asks the presenter for the recommend
 * data; the answer arrives through getRecommendDatasSuccess or showError, and each of them hides
 * that dialog. Binding a code goes through a confirm dialog and then the presenter, and on success
 * the data is requested again so the counts and the input card refresh.
 */
package com.fenrelin.bazi.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.base.BaseActivity;
import com.fenrelin.bazi.base.BaseFragment;
import com.fenrelin.bazi.databinding.RecommendFriendLayoutBinding;
import com.fenrelin.bazi.dialog.ShareQrcodeDialog;
import com.fenrelin.bazi.mine.entity.InviteeRecordEntity;
import com.fenrelin.bazi.mine.entity.RecommendDataEntity;
import com.fenrelin.bazi.mine.mvp.MineContract;
import com.fenrelin.bazi.mine.mvp.RecommendImpl;
import com.fenrelin.bazi.mine.mvp.RecommendPresenter;
import com.fenrelin.bazi.network.BaseBean;
import com.fenrelin.bazi.utils.manager.MingDengUserInfoManager;
import com.fenrelin.bazi.utils.show.ToastUtil;

public class RecommendActivity extends BaseActivity<RecommendFriendLayoutBinding, RecommendPresenter> implements MineContract.RecommendView {

    @Override
    public RecommendPresenter createPresenter() {
        // The presenter built here is what the base class exposes as mPresenter, which initData,
        // the bind confirmation and the bind success callback all call.
        return new RecommendPresenter(new RecommendImpl());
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
        viewBinding.includedTitle.tvTitle.setText("推荐好友");
        viewBinding.includedTitle.imgBack.setOnClickListener(v -> finish());

        // When the stored code is null or empty, the text view keeps whatever text the layout
        // gives it.
        String inviterCode = MingDengUserInfoManager.getInstance().getUserInfo().getInviteCode();
        if (!TextUtils.isEmpty(inviterCode)) {
            viewBinding.tvInviteCode.setText(inviterCode);
        }

        // This dialog stays up until getRecommendDatasSuccess or showError hides it.
        showLoadingDialog();
        mPresenter.getRecommendDatas();
    }

    @OnClick({R.id.btn_copy, R.id.btn_bind, R.id.ll_invite_record, R.id.btn_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_invite_record:
                goTo(mContext, MyInviteeListActivity.class, null);
                break;
            case R.id.btn_copy:
                // The code is read again from the user info at click time rather than from the
                // text view, and nothing is copied while it is null or empty.
                String inviterCode = MingDengUserInfoManager.getInstance().getUserInfo().getInviteCode();
                if (!TextUtils.isEmpty(inviterCode)) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("label", inviterCode);
                    clipboard.setPrimaryClip(clip);
                    ToastUtil.showShort(mContext, "已复制邀请码");
                }
                break;
            case R.id.btn_bind:
                String bindCode = viewBinding.etBindCode.getText().toString();
                if (TextUtils.isEmpty(bindCode)) {
                    ToastUtil.showShort(mContext, "请填写邀请码");
                    return;
                }
                showDialogtext(mContext.getResources().getDrawable(R.mipmap.img_location), false,
                        false, true, "提示",
                        "请确认邀请码无误", "取消", "确定", new BaseFragment.OnDialogClick() {
                            @Override
                            public void onConfirmClick() {
                                showLoadingDialog();
                                // The field is read again when the user confirms, so whatever it
                                // holds at that moment, trimmed, is the code that gets bound.
                                mPresenter.bindInvterCode(viewBinding.etBindCode.getText().toString().trim());
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                break;
            case R.id.btn_share:
                // Unlike copy, the share dialog is opened without checking whether the invite code
                // is empty.
                String invitecd = MingDengUserInfoManager.getInstance().getUserInfo().getInviteCode();
                ShareQrcodeDialog shareQrcodeDialog = new ShareQrcodeDialog(mContext, R.layout.dialog_tuiguang_bg, invitecd);
                shareQrcodeDialog.show();
                shareQrcodeDialog.setOnDialogListener(new ShareQrcodeDialog.DialogListener() {
                    @Override
                    public void copyLink(String shapePath) {

                    }

                    @Override
                    public void downShape() {

                    }
                });
                break;
            default:
                break;
        }
    }


    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void getMyInviteesResultSuccess(InviteeRecordEntity bean) {

    }

    @Override
    public void getRecommendDatasSuccess(RecommendDataEntity bean) {
        hideDialogLoading();

        // Appending an empty string turns each value into a String, so setText shows it as text
        // instead of treating a number as a resource id.
        viewBinding.tvTotalInvite.setText(bean.getTotalInviteCount() + "");
        viewBinding.tvSuccessConvert.setText(bean.getMemberActiveCount() + "");
        viewBinding.tvRewardDays.setText(bean.getRewardCount() + "");

        // A successful bind triggers this callback again through the refresh in
        // bindInvterCodeSuccess, so the card's visibility follows the server's flag each time.
        if (bean.getIsBoundToOthers()) {
            viewBinding.cardInput.setVisibility(View.GONE);
        } else {
            viewBinding.cardInput.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindInvterCodeSuccess(BaseBean bean) {
        // This hides the dialog opened by the bind confirmation; the refresh that follows runs
        // without a new loading dialog.
        hideDialogLoading();
        ToastUtil.showShort(mContext, "绑定成功，奖励已到账");
        //重新请求推荐数据
        mPresenter.getRecommendDatas();
    }

    @Override
    public void logOut(BaseBean bean) {

    }

    @Override
    public void showError(String message) {
        // Shared failure path for both the data load and the bind request: it hides whichever
        // loading dialog is open and shows the message as a toast.
        hideDialogLoading();
        ToastUtil.showShort(mContext, message);
    }
}
