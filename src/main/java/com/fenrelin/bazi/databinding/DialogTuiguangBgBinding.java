/*
 * Binds the views of the dialog_tuiguang_bg layout, whose root is a LinearLayout, to typed fields.
 * The inflate methods inflate the layout and pass its root to bind. bind can also be called
 * directly on an existing tree: it looks up six required children in order and throws on the first
 * one missing. rootView and contentDialog both end up referring to the same root object.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;

public final class DialogTuiguangBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the private rootView, so changes made through either field affect
   * one view.
   */
  @NonNull
  public final LinearLayout contentDialog;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final ImageView imgHaibao;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final RelativeLayout relativeHb;

  private DialogTuiguangBgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentDialog, @NonNull ImageView imgCopy, @NonNull ImageView imgDown,
      @NonNull ImageView imgHaibao, @NonNull ImageView imgQrCode,
      @NonNull LinearLayout linearBottom, @NonNull RelativeLayout relativeHb) {
    this.rootView = rootView;
    this.contentDialog = contentDialog;
    this.imgCopy = imgCopy;
    this.imgDown = imgDown;
    this.imgHaibao = imgHaibao;
    this.imgQrCode = imgQrCode;
    this.linearBottom = linearBottom;
    this.relativeHb = relativeHb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTuiguangBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTuiguangBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the call returns this layout's root and the parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_tuiguang_bg, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTuiguangBgBinding bind(@NonNull View rootView) {
    // The root view itself serves as the content dialog layout.
    LinearLayout contentDialog = (LinearLayout) rootView;

    // The cast above runs before any lookup. A root of another type therefore fails with a
    // ClassCastException even if every child id is present.
    int id;
    missingId: {
      id = R.id.img_copy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.img_down;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.img_haibao;
      ImageView imgHaibao = ViewBindings.findChildViewById(rootView, id);
      if (imgHaibao == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.relative_hb;
      RelativeLayout relativeHb = ViewBindings.findChildViewById(rootView, id);
      if (relativeHb == null) {
        break missingId;
      }

      // rootView is cast a second time here and yields the same reference as contentDialog.
      return new DialogTuiguangBgBinding((LinearLayout) rootView, contentDialog, imgCopy, imgDown,
          imgHaibao, imgQrCode, linearBottom, relativeHb);
    }
    // If img_qr_code is missing, id still holds R.id.img_qr_code, the three views already found
    // are discarded, and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
