/*
 * Binds the include_index_fate_no_birthday layout, a LinearLayout root with one ImageView and one
 * TextView that callers reach through final public fields. Because the constructor is private,
 * instances come only from inflate or bind. bind refuses to build one unless both child IDs
 * resolve.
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

public final class IncludeIndexFateNoBirthdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInputBirthdayLeft;

  @NonNull
  public final TextView tvInputNew;

  private IncludeIndexFateNoBirthdayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgInputBirthdayLeft, @NonNull TextView tvInputNew) {
    this.rootView = rootView;
    this.imgInputBirthdayLeft = imgInputBirthdayLeft;
    this.tvInputNew = tvInputNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeIndexFateNoBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the result is detached and must be added to a
    // container by the caller before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeIndexFateNoBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, LayoutInflater returns the layout's own root rather than the
    // parent, which is the view bind expects to receive.
    View root = inflater.inflate(R.layout.include_index_fate_no_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeIndexFateNoBirthdayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_input_birthday_left;
      ImageView imgInputBirthdayLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgInputBirthdayLeft == null) {
        break missingId;
      }

      id = R.id.tv_input_new;
      TextView tvInputNew = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNew == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other view type throws
      // ClassCastException here, even after both lookups succeeded.
      return new IncludeIndexFateNoBirthdayBinding((LinearLayout) rootView, imgInputBirthdayLeft,
          tvInputNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
