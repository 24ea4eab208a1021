/*
 * Builds a centred share dialog from a caller-supplied layout and fills its QR image from
 * AppConfig.USER_SHARE_URL plus the invitee code. All setup runs in the constructor: it inflates
 * and animates the layout, sizes the window, generates the QR bitmap and attaches one click
 * handler to the download and copy icons. The download icon draws the poster container into a PNG
 * and inserts it into the shared Pictures collection. The copy icon puts the same share link on
 * the clipboard. Each of those actions dismisses the dialog when it finishes, and show() and
 * dismiss() forward to the wrapped Dialog.
 */
package com.fenrelin.bazi.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.client.android.utils.ZXingUtils;
import com.fenrelin.bazi.AppConfig;
import com.fenrelin.bazi.R;
import com.fenrelin.bazi.utils.show.ToastUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ShareQrcodeDialog {
    private Dialog mDialog;
    private Context mContext;
    private Animation animUp,animDown;
    public View layoutView;
    private TextView tvConfirm, tvClear, tvStartTime, tvEndTime, tvOneMonth, tvThreeMonth, tvSixMonth;
    private String startTime = "";
    private String endTime = "";
    private List<Drawable> mImgUrls = new ArrayList<Drawable>();
    private ImageView imgDown;
    private ImageView imgCopy;
    private ImageView imgHb;
    private ImageView imgQrcode;
    private RelativeLayout rlHaibao;
    private String mInviteeCode = "";

    /**
     * The layout named by layoutID must contain the views img_down, img_copy, img_haibao,
     * img_qr_code and relative_hb, because the constructor looks each one up and calls methods on
     * the two icons and the QR view straight away.
     */
    public ShareQrcodeDialog(Activity context, int layoutID ,String inviteeCode) {
        this.mContext = context;
        this.mInviteeCode = inviteeCode;
        //1.设置Dialog显示的View对象
        mDialog = new Dialog(context, R.style.ActionShareDialogStyle);
        // Inflating with a null parent means the root view's own layout params are not applied, so
        // the window attributes set below decide the dialog's size.
        mDialog.setContentView(layoutView = LayoutInflater.from(context).inflate(layoutID, null));
        animUp = AnimationUtils.loadAnimation(context, R.anim.popup_anim_up);
        animDown = AnimationUtils.loadAnimation(context, R.anim.popup_anim_down);
        // If the entrance animation fails, the error is only printed, so construction still goes
        // on to size the window and bind the views.
        try {
            layoutView.startAnimation(animUp);
        }catch (Exception e){
            e.printStackTrace();
        }
        //2.设置Dialog基本属性
        Window window = mDialog.getWindow();
        //setCanceledOnTouchOutside可以设置点击外部可以关闭，如果设置成false就不能通过点击背景关闭了。默认为true
        mDialog.setCanceledOnTouchOutside(true);
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Width and height are each 85% of the default display's size, truncated to int; for a
            // 1080 by 2340 display that gives 918 by 1989 pixels.
            layoutParams.width = (int) (context.getWindowManager().getDefaultDisplay().getWidth() * 0.85);// 设置对话框的宽
            layoutParams.height = (int)  (context.getWindowManager().getDefaultDisplay().getHeight() * 0.85);// 设置对话框的高
            window.setAttributes(layoutParams);
        }
        mImgUrls.add(this.mContext.getResources().getDrawable(R.mipmap.img_share_bg));
        //4.设置界面上的元素的属性、点击事件等等
        imgDown = layoutView.findViewById(R.id.img_down);
        imgCopy = layoutView.findViewById(R.id.img_copy);
        imgHb = layoutView.findViewById(R.id.img_haibao);
        imgQrcode = layoutView.findViewById(R.id.img_qr_code);
        rlHaibao = layoutView.findViewById(R.id.relative_hb);
        // Both icons share the single onclick handler, which tells them apart by view id.
        imgDown.setOnClickListener(onclick);
        imgCopy.setOnClickListener(onclick);
        // The QR code is built during construction, so an encoding failure escapes the constructor
        // as a RuntimeException and no dialog object is returned.
        authUrlToQrcode(mInviteeCode);
    }
    View.OnClickListener onclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.img_down:
                    saveLayoutAsImage();
                    break;
                case R.id.img_copy:
                    ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The copied text is the same URL-plus-code string that authUrlToQrcode
                    // encodes, so the link and the QR image always agree; "label" is only the
                    // clip's description.
                    ClipData clip = ClipData.newPlainText("label",AppConfig.USER_SHARE_URL + mInviteeCode);
                    clipboard.setPrimaryClip(clip);
                    ToastUtil.showShort(mContext, "已复制邀请链接");
                    mDialog.dismiss();
                    break;
            }
        }
    };

    public void setOnDialogListener(DialogListener listener){
        this.mListener = listener;
    }

    public interface DialogListener {
        void copyLink(String link);
        void downShape();
    }
    private DialogListener mListener;

    /**
     * Snapshots rlHaibao at its current on-screen size into an ARGB_8888 bitmap, then writes it as
     * a PNG through a MediaStore insert. The view must already be laid out, because
     * Bitmap.createBitmap rejects a zero width or height.
     */
    private void saveLayoutAsImage() {
        // 创建一个和目标布局大小相同的Bitmap
        Bitmap bitmap = Bitmap.createBitmap(rlHaibao.getWidth(), rlHaibao.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        rlHaibao.draw(canvas);

        // 定义要保存的文件名
        String fileName = "layout_" + System.currentTimeMillis() + ".png";

        // 将图片保存到图库
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // RELATIVE_PATH places the image in a MyLayouts folder under the shared Pictures directory
        // instead of the collection root.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/MyLayouts");

        ContentResolver resolver = mContext.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        // When the insert returns no URI, nothing is written, no toast appears and the dialog
        // stays open.
        if (uri != null) {
            try (OutputStream os = resolver.openOutputStream(uri)) {
                // PNG is lossless, so the quality value of 100 has no effect. Try-with-resources
                // closes the stream whether the write succeeds or throws.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                ToastUtil.showShort(mContext, "保存成功");
                mDialog.dismiss();
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.showShort(mContext, "保存失败:" + e.getMessage());
                mDialog.dismiss();
            }
        }
    }

    /**
     * Encodes the share base URL joined with the given code and shows the result in imgQrcode; any
     * exception from the encoder is rethrown unchecked.
     */
    private void authUrlToQrcode(String inviteeCode) {
        try {
            Bitmap qrCodeBitmap = ZXingUtils.createQRCodeImage(AppConfig.USER_SHARE_URL + inviteeCode);
            imgQrcode.setImageBitmap(qrCodeBitmap);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 展示
     */
    public void show() {
        // The null check lets show() and dismiss() be called without a guard; the constructor
        // always assigns mDialog.
        if (mDialog != null) {
            mDialog.show();
        }
    }

    /**
     * 隐藏
     */
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

}
