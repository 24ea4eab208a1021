/*
 * Wraps a confirm-dialog layout whose LinearLayout root holds two button TextViews, an icon, and
 * click, content and title TextViews. Every inflate path ends in bind, which resolves the children
 * by id in field order and stops at the first one missing. contentDialog is the root cast to
 * LinearLayout, not a separate child, so it is the same view that getRoot() returns.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;

public final class PublicDialogConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final LinearLayout contentDialog;

  @NonNull
  public final ImageView imgDialogIcon;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, once every required child has been found.
   */
  private PublicDialogConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull LinearLayout contentDialog,
      @NonNull ImageView imgDialogIcon, @NonNull TextView tvClick, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.contentDialog = contentDialog;
    this.imgDialogIcon = imgDialogIcon;
    this.tvClick = tvClick;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // params. Attaching is then done below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.public_dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicDialogConfirmBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run btnLeft, btnRight, img_dialog_icon, tv_click, tv_content, tv_title. If btnLeft
      // and btnRight resolve but img_dialog_icon does not, id ends as R.id.img_dialog_icon, and
      // only that name is reported.
      id = R.id.btnLeft;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      // No lookup is done for contentDialog, since it is the root itself. A root that is not a
      // LinearLayout throws ClassCastException here, after the two button checks have passed.
      LinearLayout contentDialog = (LinearLayout) rootView;

      id = R.id.img_dialog_icon;
      ImageView imgDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogIcon == null) {
        break missingId;
      }

      id = R.id.tv_click;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and contentDialog go in as the same object.
      return new PublicDialogConfirmBinding((LinearLayout) rootView, btnLeft, btnRight,
          contentDialog, imgDialogIcon, tvClick, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the single id whose lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
