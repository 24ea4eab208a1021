/*
 * Wraps an input-dialog layout whose RelativeLayout root holds two button TextViews, an EditText,
 * an icon, and click and title TextViews. inflate creates the tree and calls bind. bind resolves
 * each child by id in field order and throws on the first one absent, naming it. contentDialog is
 * the root cast to RelativeLayout rather than a child, so it is the same view as getRoot().
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;

public final class PublicDialogInputTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final RelativeLayout contentDialog;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView imgDialogIcon;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, once every required child is found.
   */
  private PublicDialogInputTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull RelativeLayout contentDialog, @NonNull EditText etInput,
      @NonNull ImageView imgDialogIcon, @NonNull TextView tvClick, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.contentDialog = contentDialog;
    this.etInput = etInput;
    this.imgDialogIcon = imgDialogIcon;
    this.tvClick = tvClick;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicDialogInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicDialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params at inflation. When attachToParent is true, the
    // addView below requires it to be non-null.
    View root = inflater.inflate(R.layout.public_dialog_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicDialogInputTextBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Checks run btnLeft, btnRight, et_input, img_dialog_icon, tv_click, tv_title. If et_input
      // is absent, the break fires with id set to R.id.et_input, so that is the reported name even
      // if later children are also missing.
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

      // contentDialog is the root itself, so it is never looked up or reported missing. The cast
      // throws ClassCastException for a non-RelativeLayout root, but only after both buttons are
      // found.
      RelativeLayout contentDialog = (RelativeLayout) rootView;

      id = R.id.et_input;
      // etInput is typed as EditText, so a child with this id must be an EditText or a subclass.
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and contentDialog are passed as one object.
      return new PublicDialogInputTextBinding((RelativeLayout) rootView, btnLeft, btnRight,
          contentDialog, etInput, imgDialogIcon, tvClick, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the one id whose lookup failed, in package:id/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
