/*
 * Wraps a dialog layout whose RelativeLayout root holds two ImageViews, two nested RelativeLayouts
 * and three TextViews, and exposes each as a public final field. inflate builds the view tree and
 * passes its root to bind. bind resolves every child by id in a fixed order and stops at the first
 * one missing, reporting only that id. contentDialog is not a child at all but the root itself, so
 * it and getRoot() return the same view.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;

public final class PermissonTopDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentDialog;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPermissionIcon;

  @NonNull
  public final RelativeLayout relFileContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvFapiaoTips;

  @NonNull
  public final TextView tvPermissionContent;

  @NonNull
  public final TextView tvPermissionTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private PermissonTopDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentDialog, @NonNull ImageView imgClose,
      @NonNull ImageView imgPermissionIcon, @NonNull RelativeLayout relFileContent,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvFapiaoTips,
      @NonNull TextView tvPermissionContent, @NonNull TextView tvPermissionTitle) {
    this.rootView = rootView;
    this.contentDialog = contentDialog;
    this.imgClose = imgClose;
    this.imgPermissionIcon = imgPermissionIcon;
    this.relFileContent = relFileContent;
    this.rlTitle = rlTitle;
    this.tvFapiaoTips = tvFapiaoTips;
    this.tvPermissionContent = tvPermissionContent;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissonTopDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissonTopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the addView below needs
    // it to be non-null.
    View root = inflater.inflate(R.layout.permisson_top_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissonTopDialogBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // contentDialog is the root cast to RelativeLayout rather than a looked-up child, so it can
      // never be reported missing. A root of another type throws ClassCastException here, before
      // any lookup.
      RelativeLayout contentDialog = (RelativeLayout) rootView;

      // Lookups run in this order: img_close, img_permission_icon, rel_file_content, rl_title,
      // tv_fapiao_tips, tv_permission_content, tv_permission_title. If img_close is found but
      // img_permission_icon is not, the break leaves id holding img_permission_icon, and that is
      // the only name reported even if later ids are also absent.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_permission_icon;
      ImageView imgPermissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPermissionIcon == null) {
        break missingId;
      }

      id = R.id.rel_file_content;
      RelativeLayout relFileContent = ViewBindings.findChildViewById(rootView, id);
      if (relFileContent == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_fapiao_tips;
      TextView tvFapiaoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFapiaoTips == null) {
        break missingId;
      }

      id = R.id.tv_permission_content;
      TextView tvPermissionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionContent == null) {
        break missingId;
      }

      id = R.id.tv_permission_title;
      TextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      // rootView and contentDialog are passed as the same object under two names.
      return new PermissonTopDialogBinding((RelativeLayout) rootView, contentDialog, imgClose,
          imgPermissionIcon, relFileContent, rlTitle, tvFapiaoTips, tvPermissionContent,
          tvPermissionTitle);
    }
    // id always holds the last id tried when the block is exited by break, so the resource name
    // matches the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
