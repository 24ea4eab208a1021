/*
 * Binds include_activity_back_layout, a RelativeLayout root with two image views, relative_title
 * and three text views, to typed fields. It works as a standalone binding through inflate and also
 * as the nested binding GuideLayoutBinding builds over its include_title view. Either way, bind
 * checks the six IDs in order and throws at the first missing one.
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

public final class IncludeActivityBackLayoutBinding implements ViewBinding {
  /**
   * The root bind received, either a freshly inflated tree or the included view found by an outer
   * binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleInfo;

  @NonNull
  public final TextView tvTitleRight;

  private IncludeActivityBackLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgSetting,
      @NonNull RelativeLayout relativeTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleInfo, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgSetting = imgSetting;
    this.relativeTitle = relativeTitle;
    this.tvTitle = tvTitle;
    this.tvTitleInfo = tvTitleInfo;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeActivityBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeActivityBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; attaching, when asked, is done by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_activity_back_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout holding all six IDs. When an outer binding
   * calls this, rootView is the included view, so the lookups search only inside it.
   */
  @NonNull
  public static IncludeActivityBackLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the latest lookup, so a break reports exactly which view is absent; if img_back
    // was found but img_setting was not, the message names img_setting.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_info;
      TextView tvTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInfo == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      return new IncludeActivityBackLayoutBinding((RelativeLayout) rootView, imgBack, imgSetting,
          relativeTitle, tvTitle, tvTitleInfo, tvTitleRight);
    }
    // Only reached by a break; the message carries the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
