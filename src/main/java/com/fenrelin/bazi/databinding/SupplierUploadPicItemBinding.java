/*
 * Binds the supplier_upload_pic_item layout: a RelativeLayout root holding an ImageView for
 * deleting and a RoundedImageView for the picture. inflate creates the tree and calls bind. bind
 * looks up img_delete and then img_pic, and builds the instance only if both exist. Otherwise it
 * throws a NullPointerException carrying the missing id's resource name.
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

public final class SupplierUploadPicItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  /**
   * findChildViewById is generic, so a view with this id that is not a RoundedImageView fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RoundedImageView imgPic;

  private SupplierUploadPicItemBinding(@NonNull RelativeLayout rootView,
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
  public static SupplierUploadPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierUploadPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. addView below does the attaching and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.supplier_upload_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierUploadPicItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // img_delete is checked first, so if both views are absent the message names img_delete.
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

      // The cast succeeds only if the layout's root is a RelativeLayout.
      return new SupplierUploadPicItemBinding((RelativeLayout) rootView, imgDelete, imgPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
