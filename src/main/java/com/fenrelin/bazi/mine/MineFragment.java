/*
 * Runs the personal center screen. Each time onResumeInitData runs, it either asks the presenter
 * for user info, whose success fills in the avatar, birth time and constellation, or shows the
 * placeholder texts for a logged-out user. Header, edit and membership clicks go to login,
 * settings or other screens, or post an event on the default EventBus. Changing the avatar is a
 * chain of callbacks: storage permission, image picker, square crop, compression, size and type
 * checks, upload through OssUploadHelper, then presenter.updateUserAvatar. The loading dialog
 * shown when the crop result arrives is hidden by a later success or failure callback.
 */
package com.fenrelin.bazi.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.bumptech.glide.Glide;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.fenrelin.bazi.AppConfig;
import com.fenrelin.bazi.EventMessage;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.base.BaseFragment;
import com.fenrelin.bazi.base.entity.MineUserInfoBean;
import com.fenrelin.bazi.base.inter.UploadCallback;
import com.fenrelin.bazi.databinding.MineFragmentBinding;
import com.fenrelin.bazi.login.LoginActivity;
import com.fenrelin.bazi.main.entity.CheckVersionEntity;
import com.fenrelin.bazi.mine.entity.MemberComboEntity;
import com.fenrelin.bazi.mine.mvp.MineContract;
import com.fenrelin.bazi.mine.mvp.MineImpl;
import com.fenrelin.bazi.mine.mvp.MinePresenter;
import com.fenrelin.bazi.network.BaseBean;
import com.fenrelin.bazi.utils.LubanCompressUtil;
import com.fenrelin.bazi.utils.PreviewFileUtil;
import com.fenrelin.bazi.utils.click.ClickUtil;
import com.fenrelin.bazi.utils.dataUtil.FileUtil;
import com.fenrelin.bazi.utils.manager.MingDengUserInfoManager;
import com.fenrelin.bazi.utils.oss.OssUploadHelper;
import com.fenrelin.bazi.utils.show.ToastUtil;
import com.fenrelin.bazi.utils.time.ZYTimeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.yalantis.ucrop.UCrop;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the view side of MineContract. Only the user info, avatar update and error callbacks do
 * work here.
 */
public class MineFragment extends BaseFragment<MineFragmentBinding, MinePresenter> implements MineContract.MineView {

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title bar gets no back arrow but does get a settings icon, which is the one routed
        // to SettingsActivity in onClick.
        viewBinding.includedTitle.imgBack.setVisibility(View.GONE);
        viewBinding.includedTitle.imgSetting.setVisibility(View.VISIBLE);
        ClickUtil.addClickPart(viewBinding.includedTitle.imgSetting, 50);
        ClickUtil.addClickPart(viewBinding.imgEdit, 50);
        viewBinding.includedTitle.tvTitle.setText("个人中心");

    }

    @Override
    protected void onResumeInitData() {
        super.onResumeInitData();

        // The login flag is read here rather than in initData, so a change in AppConfig.USER_LOGIN
        // is picked up the next time this runs.
        if (AppConfig.USER_LOGIN) {
            mPresenter.getUserinfo();
        } else {
            // This is the reverse of the hasEightCharacters branch in getUserInfoSuccess. The
            // avatar image is not reset in this branch.
            viewBinding.tvDefaulBirthtime.setVisibility(View.VISIBLE);
            viewBinding.tvDefaulStar.setVisibility(View.VISIBLE);
            viewBinding.tvUserBirthTime.setVisibility(View.GONE);
            viewBinding.tvUserStar.setVisibility(View.GONE);
        }
    }


    @Override
    public MinePresenter createPresenter() {
        // Each fragment builds its own presenter over a new MineImpl.
        return new MinePresenter(new MineImpl());
    }


    /**
     * MineFragment_ViewBinding wires these seven ids so that each click on them reaches this one
     * method.
     */
    @OnClick({R.id.img_user_head, R.id.img_setting, R.id.img_edit, R.id.linear_tobe_vip, R.id.tv_detail_vip, R.id.lienar_share_be_vip, R.id.tv_share_be_vip})
    public void onClick(View v) {

        // Every branch except settings sends a logged-out user to LoginActivity and returns before
        // doing its own action.
        switch (v.getId()) {
            case R.id.img_user_head:

                if (!AppConfig.USER_LOGIN) {
                    goTo(mContext, LoginActivity.class, null);
                    return;
                }

                // The position handed to onSelect follows the order of the String array: 0 is
                // upload and 1 is preview.
                new XPopup.Builder(mContext).
                        asBottomList("头像", new String[]{"上传头像", "查看大图"}, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                switch (position) {
                                    case 0:
                                        // REQUEST_CODE_100 here must match the case in
                                        // onRequestPermissionsResult, which opens the picker once
                                        // the user grants it.
                                        if (!hasRecordPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                            //没有文件访问权限，获取权限
                                            getPermissionRequst(Manifest.permission.READ_EXTERNAL_STORAGE, "相机、文件访问权限申请", "星语明灯需要您的授权，获取文件访问权限来修改头像", REQUEST_CODE_100);
                                            return;
                                        }

                                        // REQUEST_CODE_100 is what onActivityResult uses to route
                                        // the picker result into cropping.
                                        imagePicker(1, REQUEST_CODE_100, MineFragment.this);
                                        break;
                                    case 1:

                                        // The preview reads the avatar address from
                                        // MingDengUserInfoManager, not from the last
                                        // getUserInfoSuccess, and the suffix worked out from that
                                        // address is passed along with it.
                                        String fileSuffix = FileUtil.getFileSuffixWithQuestion(MingDengUserInfoManager.getInstance().getUserInfo().getAvatar());
                                        PreviewFileUtil.previewFiles(mContext, fileSuffix, MingDengUserInfoManager.getInstance().getUserInfo().getAvatar());

                                        break;
                                }
                            }
                        }).show();
                break;
            case R.id.img_setting:
                goTo(mContext, SettingsActivity.class, null);
                break;
            case R.id.img_edit:

                if (!AppConfig.USER_LOGIN) {
                    goTo(mContext, LoginActivity.class, null);
                    return;
                }
                // No screen is opened here. The "switch_to_fate_fragment" message is left to
                // whichever EventBus subscriber handles it.
                EventBus.getDefault().post(new EventMessage("switch_to_fate_fragment"));
                break;
            // The two ids fall through to one shared action, and so do the two share ids below.
            case R.id.linear_tobe_vip:
            case R.id.tv_detail_vip:
                if (!AppConfig.USER_LOGIN) {
                    goTo(mContext, LoginActivity.class, null);
                    return;
                }
                goTo(mContext, SelectComboActivity.class, null);
                break;
            case R.id.lienar_share_be_vip:
            case R.id.tv_share_be_vip:
                if (!AppConfig.USER_LOGIN) {
                    goTo(mContext, LoginActivity.class, null);
                    return;
                }
                goTo(mContext, RecommendActivity.class, null);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Two steps share this callback. REQUEST_CODE_100 is the picker result, which starts the
        // crop. UCrop.REQUEST_CROP is the crop result, which goes on to compress and upload.
        // Cancelled results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_100) {

                // Only the first picked image is used, which matches the count of 1 passed to
                // imagePicker.
                List<Image> images = ImagePicker.getImages(data);
                // Each crop is written to the same cropped_image.jpg in the cache directory, so it
                // replaces the previous one. The crop is square and at most 1000 by 1000 pixels.
                // Passing this fragment to start makes the crop result come back to this method
                // with UCrop.REQUEST_CROP.
                UCrop.of(Uri.fromFile(new File(images.get(0).getPath())), Uri.fromFile(new File(mContext.getCacheDir(), "cropped_image.jpg")))
                        .withAspectRatio(1, 1)
                        .withMaxResultSize(1000, 1000)
                        .start(requireContext(), MineFragment.this);
            } else if (requestCode == UCrop.REQUEST_CROP) {

                // From here the dialog is hidden by every failure branch below (showError included)
                // or by updateUserAvatarSuccess.
                showLoadingDialog();

                final Uri resultUri = UCrop.getOutput(data);

                // The path of the cropped file is what the compression step receives.
                String path = resultUri.getPath();

                if (!TextUtils.isEmpty(path)) {
                    File file = new File(path);
                    getCompressFile(file);
                }
            }
        }
    }

    /**
     * 获取压缩后的文件
     *
     * @param file 文件
     */
    private void getCompressFile(File file) {

        // Compression reports back through the callback. On success the file is checked in order
        // for existence, size and extension before it is uploaded, and each rejection hides the
        // dialog and shows a toast.
        LubanCompressUtil.getInstance().getCompressFile(mContext, file, new LubanCompressUtil.CompressCallback() {
            @Override
            public void success(File compressFile) {

                if (compressFile != null) {

                    if (compressFile.exists()) {
                        // Integer division by 1048576, the number of bytes in a MiB, rounds down.
                        // For example 6,000,000 bytes gives 5 and passes, while 6,291,456 bytes
                        // gives 6 and is refused, so files under 6 MiB are accepted.
                        long fileSize = compressFile.length() / 1048576;
                        String fileName = compressFile.getName();
                        if (fileSize <= 5) {

                            // The extension check ignores case, so "IMG.JPG" passes.
                            if (fileName.toLowerCase().endsWith(".png") || fileName.toLowerCase().endsWith(".jpg") || fileName.toLowerCase().endsWith(".jpeg")) {

                                List<String> paths = new ArrayList<>();
                                paths.add(compressFile.getPath());

                                // A new helper is created for each upload, with the single
                                // compressed path as its list.
                                OssUploadHelper ossUploadHelper = new OssUploadHelper(mContext);
                                ossUploadHelper.upload(200, fileName, paths, new UploadCallback() {
                                    @Override
                                    public void onSuccess(List<String> urls) {

                                        // Both upload callbacks move onto the UI thread with
                                        // runOnUiThread before they touch the presenter, the
                                        // dialog or a toast.
                                        mContext.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Only the first returned address is saved. An empty
                                                // one skips the avatar update and fails the upload.
                                                if (!TextUtils.isEmpty(urls.get(0))) {
                                                    mPresenter.updateUserAvatar(urls.get(0));
                                                } else {
                                                    showError("头像上传失败");
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailure(ClientException clientException, ServiceException serviceException) {
                                        mContext.runOnUiThread(() -> showError("头像上传失败"));
                                    }
                                });
                            } else {
                                ToastUtil.showShort(mContext, "文件格式不正确");
                                hideDialogLoading();
                            }
                        } else {
                            hideDialogLoading();
                            ToastUtil.showShort(mContext, "文件大小超出5M");
                        }
                    } else {
                        hideDialogLoading();
                        ToastUtil.showShort(mContext, "文件不存在");
                    }
                }
            }

            @Override
            public void fail(String message) {
                // A compression failure shows the compressor's own message and hides the dialog
                // through showError.
                showError(message);
            }
        });
    }


    @Override
    public void showError(String error) {
        hideDialogLoading();
        ToastUtil.showShort(mContext, error);
    }

    @Override
    public void getUserInfoSuccess(MineUserInfoBean infoBean) {

        // If Glide cannot load the avatar address, it shows the default head drawable instead.
        Glide.with(mContext).load(infoBean.getUserInfo().getAvatar()).error(mContext.getDrawable(R.mipmap.icon_mine_user_head_defaul)).into(viewBinding.imgUserHead);

        // The hasEightCharacters flag picks which pair of texts is visible. Each user text is set
        // only when its value is non-empty, so an empty value leaves the earlier text in place.
        if (infoBean.isHasEightCharacters()) {

            viewBinding.tvUserBirthTime.setVisibility(View.VISIBLE);
            viewBinding.tvUserStar.setVisibility(View.VISIBLE);
            viewBinding.tvDefaulBirthtime.setVisibility(View.GONE);
            viewBinding.tvDefaulStar.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(infoBean.getBirthTime())) {
                viewBinding.tvUserBirthTime.setText(ZYTimeUtils.formatDateString(infoBean.getBirthTime()));
            }

            if (!TextUtils.isEmpty(infoBean.getConstellation())) {
                viewBinding.tvUserStar.setText(infoBean.getConstellation());
            }
        } else {
            viewBinding.tvUserBirthTime.setVisibility(View.GONE);
            viewBinding.tvUserStar.setVisibility(View.GONE);
            viewBinding.tvDefaulBirthtime.setVisibility(View.VISIBLE);
            viewBinding.tvDefaulStar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateUserAvatarSuccess(BaseBean baseBean, String imgPath) {

        hideDialogLoading();
        ToastUtil.showShort(mContext, "头像修改成功");
        Glide.with(mContext).load(imgPath).error(mContext.getDrawable(R.mipmap.icon_mine_user_head_defaul)).into(viewBinding.imgUserHead);
    }

    /**
     * The remaining contract callbacks, including the EasyPermissions granted and denied hooks,
     * are left empty. The permission follow-up is handled in onRequestPermissionsResult instead.
     */
    @Override
    public void onNetChange(int netMobile) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The result is forwarded to EasyPermissions, whose callbacks here do nothing, and then
        // the fragment's own permission dialog is hidden.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        hidePermissionDialog();
        switch (requestCode) {
            // REQUEST_CODE_100 is the file access request made from the avatar menu.
            case REQUEST_CODE_100://文件访问权限申请结果

                // The permission is checked again rather than reading grantResults, so a denial
                // just ends here without opening the picker.
                if (hasRecordPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    imagePicker(1, REQUEST_CODE_100, MineFragment.this);
                }
                break;
        }
    }

    @Override
    public void updateMobileSuccess(BaseBean value) {

    }


    @Override
    public void commitFeedbackSuccess(BaseBean value) {

    }

    @Override
    public void getSmsCodeSuccess(BaseBean value) {

    }

    @Override
    public void logOut(BaseBean value) {

    }

    @Override
    public void getAppVersionSuccess(CheckVersionEntity checkVersionEntity) {

    }

    @Override
    public void getPaySignSuccess(BaseBean value) {

    }

    @Override
    public void getMemberComboListSuccess(List<MemberComboEntity> value) {

    }

    @Override
    public void userLogoffSuccess(BaseBean baseBean) {

    }
}
