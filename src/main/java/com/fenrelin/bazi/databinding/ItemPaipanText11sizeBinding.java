/*
 * Binds a layout whose only bound view is its LinearLayout root, so no child lookups happen.
 * inflate builds R.layout.item_paipan_text11size and bind casts the root into the holder. getRoot
 * returns that same view.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrelin.bazi.R;

public final class ItemPaipanText11sizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemPaipanText11sizeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaipanText11sizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaipanText11sizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_paipan_text11size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaipanText11sizeBinding bind(@NonNull View rootView) {
    // Casting null to LinearLayout succeeds in Java, so without this check a null root would be
    // stored silently. The @NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new ItemPaipanText11sizeBinding((LinearLayout) rootView);
  }
}
