/*
 * Holds typed references into the vip_server_xy layout: its LinearLayout root, a nested binding
 * for the included title bar and the rl_title RelativeLayout. Inflation always goes through bind,
 * which resolves the children in a fixed order, stops at the first one that is absent and reports
 * its ID. Every public field is therefore set once in the constructor and is never null.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;

public final class VipServerXyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeActivityBackLayoutBinding includedTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  private VipServerXyBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeActivityBackLayoutBinding includedTitle,
      @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.includedTitle = includedTitle;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipServerXyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipServerXyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the add below keeps both inflate overloads on
    // one path, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.vip_server_xy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipServerXyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID is then reported.
    int id;
    missingId: {
      id = R.id.included_title;
      View includedTitle = ViewBindings.findChildViewById(rootView, id);
      if (includedTitle == null) {
        break missingId;
      }
      // The included view is handed to its own binding, whose checks run before rl_title is looked
      // up; with both views absent, the message names included_title.
      IncludeActivityBackLayoutBinding binding_includedTitle = IncludeActivityBackLayoutBinding.bind(includedTitle);

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      return new VipServerXyBinding((LinearLayout) rootView, binding_includedTitle, rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
