/*
 * Binds the two required children of the evalute_upload_pic_item layout, an ImageView and a
 * RoundedImageView, under a RelativeLayout root. inflate hands the new tree to bind. bind checks
 * img_delete first, then img_pic, and throws an exception naming whichever is missing first.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class EvaluteUploadPicItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  /**
   * Typed as the library's RoundedImageView. A view of another class under img_pic fails with a
   * ClassCastException at the assignment in bind, not with the missing-id error.
   */
  @NonNull
  public final RoundedImageView imgPic;

  private EvaluteUploadPicItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDelete, @NonNull RoundedImageView imgPic) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgPic = imgPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluteUploadPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluteUploadPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evalute_upload_pic_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluteUploadPicItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_pic;
      RoundedImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      return new EvaluteUploadPicItemBinding((RelativeLayout) rootView, imgDelete, imgPic);
    }
    // If both views are absent, only img_delete is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
