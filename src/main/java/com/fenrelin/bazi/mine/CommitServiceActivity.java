/*
 * Lets the user write feedback, attach pictures and submit both through
 * MinePresenter.commitFeedback. A picked image is compressed and uploaded, and only the returned
 * address enters mImgList, through addImage on the UI thread. The grid adapter renders that list,
 * and a tap is resolved by the clicked item into delete, pick or preview. A loading dialog covers
 * each upload and the submit call, and addImage, showError or commitFeedbackSuccess closes it.
 */
package com.fenrelin.bazi.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.gyf.immersionbar.ImmersionBar;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.base.BaseActivity;
import com.fenrelin.bazi.base.entity.MineUserInfoBean;
import com.fenrelin.bazi.base.inter.UploadCallback;
import com.fenrelin.bazi.databinding.CommitServiceLayoutBinding;
import com.fenrelin.bazi.main.entity.CheckVersionEntity;
import com.fenrelin.bazi.mine.adapter.PublishCarImgAdapter;
import com.fenrelin.bazi.mine.entity.MemberComboEntity;
import com.fenrelin.bazi.mine.mvp.MineContract;
import com.fenrelin.bazi.mine.mvp.MineImpl;
import com.fenrelin.bazi.mine.mvp.MinePresenter;
import com.fenrelin.bazi.network.BaseBean;
import com.fenrelin.bazi.utils.LubanCompressUtil;
import com.fenrelin.bazi.utils.dataUtil.FileUtil;
import com.fenrelin.bazi.utils.oss.OssUploadHelper;
import com.fenrelin.bazi.utils.show.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈。The text is required; up to MAX_IMG pictures may be added, each uploaded as soon as it
 * is picked. mImgList holds the uploaded addresses and, while there is room, one empty entry last
 * as the add-picture slot (the layout PublishCarImgAdapter expects).
 */
public class CommitServiceActivity extends BaseActivity<CommitServiceLayoutBinding, MinePresenter> implements MineContract.MineView {

    /**
     * Counts uploaded addresses only; the empty add slot never counts toward it.
     */
    private static final int MAX_IMG = 4;
    /**
     * Used only in the length counter label.
     */
    private static final int MAX_TEXT = 200;
    /**
     * Also passed as the first argument to the upload helper.
     */
    private static final int REQUEST_PICK_IMG = 200;

    private PublishCarImgAdapter mAdapter;
    /**
     * Addresses keep the order they were added, which is the order they are submitted in.
     */
    private List<String> mImgList = new ArrayList<>();

    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter(new MineImpl());
    }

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
        viewBinding.includeTitle.tvTitle.setText("意见反馈");
        viewBinding.includeTitle.imgBack.setOnClickListener(v -> finish());

        // The counter starts at zero, and afterTextChanged keeps it equal to the untrimmed text
        // length.
        viewBinding.tvInputCount.setText("0/" + MAX_TEXT);
        viewBinding.edCommitInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                viewBinding.tvInputCount.setText(s.length() + "/" + MAX_TEXT);
            }
        });

        // The initial add slot lets an empty list still show a tile to tap.
        mImgList.add("");
        mAdapter = new PublishCarImgAdapter(mContext, R.layout.supplier_upload_pic_item, mImgList);
        viewBinding.includeCarPhoto.rvImgs.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Read before any removal; an empty entry marks the add slot.
                String item = mImgList.get(position);
                if (view.getId() == R.id.img_delete) {
                    mAdapter.removeItem(position);
                    // After a delete the slot is restored if the list no longer ends with one; a
                    // full list of four addresses becomes three addresses plus the slot, while a
                    // list already ending in the slot gains nothing.
                    if (mImgList.isEmpty() || !TextUtils.isEmpty(mImgList.get(mImgList.size() - 1))) {
                        mImgList.add("");
                    }
                    mAdapter.notifyDataSetChanged();
                    showUploadCount();
                } else if (TextUtils.isEmpty(item)) {
                    // Asks for a single image; the result returns to onActivityResult with the
                    // same request code.
                    imagePicker(1, REQUEST_PICK_IMG);
                } else {
                    // The file suffix taken from the address is passed along with it for the
                    // preview.
                    previewFiles(FileUtil.getFileSuffixWithQuestion(item), item);
                }
            }
        });
        showUploadCount();

        viewBinding.tvCommit.setOnClickListener(v -> {
            String content = viewBinding.edCommitInfo.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showShort(mContext, "请输入您的反馈内容");
                return;
            }
            showLoadingDialog();
            // With no pictures the join yields an empty string; otherwise addresses are
            // comma-separated.
            mPresenter.commitFeedback(content, TextUtils.join(",", imageUrls()));
        });
    }

    /**
     * Skips the add slot, so counts and the submitted list see only addresses.
     */
    private List<String> imageUrls() {
        List<String> urls = new ArrayList<>();
        for (String item : mImgList) {
            if (!TextUtils.isEmpty(item)) {
                urls.add(item);
            }
        }
        return urls;
    }

    private void showUploadCount() {
        viewBinding.includeCarPhoto.tvUploadCount.setText(imageUrls().size() + "/" + MAX_IMG);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMG && resultCode == Activity.RESULT_OK) {
            List<Image> images = ImagePicker.getImages(data);
            // Only the first returned image is used.
            if (images.isEmpty()) {
                return;
            }
            showLoadingDialog();
            LubanCompressUtil.getInstance().getCompressFile(mContext, new File(images.get(0).getPath()), new LubanCompressUtil.CompressCallback() {
                @Override
                public void success(File file) {
                    List<String> paths = new ArrayList<>();
                    paths.add(file.getPath());
                    new OssUploadHelper(mContext).upload(REQUEST_PICK_IMG, file.getName(), paths, new UploadCallback() {
                        @Override
                        public void onSuccess(List<String> urls) {
                            // Posted to the UI thread because addImage changes the adapter and
                            // views; one path was uploaded, so the first address is taken.
                            runOnUiThread(() -> addImage(urls.get(0)));
                        }

                        @Override
                        public void onFailure(ClientException clientException, ServiceException serviceException) {
                            runOnUiThread(() -> showError("图片上传失败"));
                        }
                    });
                }

                @Override
                public void fail(String message) {
                    // A compression failure goes straight to showError, which closes the dialog.
                    showError(message);
                }
            });
        }
    }

    /**
     * The address goes before the add slot; the slot is dropped once MAX_IMG pictures are in.
     */
    private void addImage(String url) {
        hideDialogLoading();
        // Inserting at size - 1 puts the address before the slot: ["a", ""] plus "b" gives ["a",
        // "b", ""]; a fourth address gives ["a", "b", "c", "d", ""], and then the slot is removed.
        mImgList.add(mImgList.size() - 1, url);
        if (imageUrls().size() >= MAX_IMG) {
            mImgList.remove(mImgList.size() - 1);
        }
        mAdapter.notifyDataSetChanged();
        showUploadCount();
    }

    @Override
    public void commitFeedbackSuccess(BaseBean result) {
        // Closes the dialog and leaves the screen only after the server accepted the feedback.
        hideDialogLoading();
        ToastUtil.showShort(mContext, "提交成功，感谢您的反馈");
        finish();
    }

    @Override
    public void showError(String message) {
        hideDialogLoading();
        ToastUtil.showShort(mContext, message);
    }

    /**
     * The remaining MineView callbacks have empty bodies on this screen.
     */
    @Override
    public void getUserInfoSuccess(MineUserInfoBean result) {

    }

    @Override
    public void updateUserAvatarSuccess(BaseBean result, String filePath) {

    }

    @Override
    public void updateMobileSuccess(BaseBean result) {

    }

    @Override
    public void userLogoffSuccess(BaseBean result) {

    }

    @Override
    public void getMemberComboListSuccess(List<MemberComboEntity> result) {

    }

    @Override
    public void getPaySignSuccess(BaseBean result) {

    }

    @Override
    public void getSmsCodeSuccess(BaseBean result) {

    }

    @Override
    public void getAppVersionSuccess(CheckVersionEntity result) {

    }

    @Override
    public void logOut(BaseBean result) {

    }
}
