/*
 * Binds a layout whose root is itself the bound view, so there are no child lookups. inflate
 * builds R.layout.layout_no_more and bind wraps its root. Both fields end up referring to that one
 * LinearLayout.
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

public final class LayoutNoMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the root in both positions.
   */
  @NonNull
  public final LinearLayout layoutNoMore;

  private LayoutNoMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutNoMore) {
    this.rootView = rootView;
    this.layoutNoMore = layoutNoMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching is explicit and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_no_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoMoreBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and be stored, since casting null never
    // throws.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is its own named view, so a cast stands in for a lookup. A root that is not a
    // LinearLayout throws ClassCastException here.
    LinearLayout layoutNoMore = (LinearLayout) rootView;

    return new LayoutNoMoreBinding((LinearLayout) rootView, layoutNoMore);
  }
}
