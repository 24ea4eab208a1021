/*
 * Binds include_ai_hint_layout, a LinearLayout root holding img_jb and linear_tips, to typed
 * fields. inflate builds the tree and forwards it to bind, which checks img_jb and then
 * linear_tips, throwing and naming whichever is missing first.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;

public final class IncludeAiHintLayoutBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgJb;

  @NonNull
  public final LinearLayout linearTips;

  private IncludeAiHintLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgJb,
      @NonNull LinearLayout linearTips) {
    this.rootView = rootView;
    this.imgJb = imgJb;
    this.linearTips = linearTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAiHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAiHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so bind gets the layout root, not parent; attaching with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.include_ai_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAiHintLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If img_jb is missing, id is still R.id.img_jb at the break, so linear_tips is never searched
    // and the message names img_jb.
    missingId: {
      id = R.id.img_jb;
      ImageView imgJb = ViewBindings.findChildViewById(rootView, id);
      if (imgJb == null) {
        break missingId;
      }

      id = R.id.linear_tips;
      LinearLayout linearTips = ViewBindings.findChildViewById(rootView, id);
      if (linearTips == null) {
        break missingId;
      }

      return new IncludeAiHintLayoutBinding((LinearLayout) rootView, imgJb, linearTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
