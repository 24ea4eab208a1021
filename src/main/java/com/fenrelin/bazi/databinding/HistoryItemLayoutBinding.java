/*
 * Binds history_item_layout, whose LinearLayout root holds two image views and three text views,
 * to typed fields. inflate creates the tree, optionally adds it to a parent, and calls bind. bind
 * looks up the five IDs in order and builds the binding only if all are found; otherwise it
 * throws, naming the first missing one.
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

public final class HistoryItemLayoutBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to LinearLayout and returned by getRoot as the view to attach.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeContent;

  @NonNull
  public final TextView tvTypeName;

  private HistoryItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgLogo, @NonNull TextView tvTime, @NonNull TextView tvTypeContent,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgLogo = imgLogo;
    this.tvTime = tvTime;
    this.tvTypeContent = tvTypeContent;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater makes no layout params from a parent; the three-argument form
   * with a parent and attachToParent false gets them without attaching.
   */
  @NonNull
  public static HistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind expects; attaching, if asked, is
    // done by hand afterwards.
    View root = inflater.inflate(R.layout.history_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks to the throw with id still set to that view's ID. For example,
    // if only tv_type_name is absent, the four earlier lookups pass and the message names
    // tv_type_name.
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type_content;
      TextView tvTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeContent == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast assumes a LinearLayout root.
      return new HistoryItemLayoutBinding((LinearLayout) rootView, imgDelete, imgLogo, tvTime,
          tvTypeContent, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
