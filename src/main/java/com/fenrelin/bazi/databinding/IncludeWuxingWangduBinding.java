/*
 * Turns the include_wuxing_wangdu layout into typed view references. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up five TextViews under a LinearLayout root
 * and hands them to the private constructor. Since bind is the only caller of that constructor, an
 * instance exists only after all five views were found.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;

public final class IncludeWuxingWangduBinding implements ViewBinding {
  /**
   * Root view of the layout, returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five text views are public final fields, so callers write to them directly; after a
   * successful bind none of them is null.
   */
  @NonNull
  public final TextView tvWuxing1;

  @NonNull
  public final TextView tvWuxing2;

  @NonNull
  public final TextView tvWuxing3;

  @NonNull
  public final TextView tvWuxing4;

  @NonNull
  public final TextView tvWuxing5;

  private IncludeWuxingWangduBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWuxing1,
      @NonNull TextView tvWuxing2, @NonNull TextView tvWuxing3, @NonNull TextView tvWuxing4,
      @NonNull TextView tvWuxing5) {
    this.rootView = rootView;
    this.tvWuxing1 = tvWuxing1;
    this.tvWuxing2 = tvWuxing2;
    this.tvWuxing3 = tvWuxing3;
    this.tvWuxing4 = tvWuxing4;
    this.tvWuxing5 = tvWuxing5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWuxingWangduBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWuxingWangduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only supplies layout params
    // here, and attaching is done below with addView.
    View root = inflater.inflate(R.layout.include_wuxing_wangdu, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWuxingWangduBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing id and skips the
    // return. Example: tv_wuxing_1 and tv_wuxing_2 are found, tv_wuxing_3 is not, so id stays
    // tv_wuxing_3 and that name goes into the exception.
    missingId: {
      id = R.id.tv_wuxing_1;
      TextView tvWuxing1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWuxing1 == null) {
        break missingId;
      }

      id = R.id.tv_wuxing_2;
      TextView tvWuxing2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWuxing2 == null) {
        break missingId;
      }

      id = R.id.tv_wuxing_3;
      TextView tvWuxing3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWuxing3 == null) {
        break missingId;
      }

      id = R.id.tv_wuxing_4;
      TextView tvWuxing4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWuxing4 == null) {
        break missingId;
      }

      id = R.id.tv_wuxing_5;
      TextView tvWuxing5 = ViewBindings.findChildViewById(rootView, id);
      if (tvWuxing5 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new IncludeWuxingWangduBinding((LinearLayout) rootView, tvWuxing1, tvWuxing2,
          tvWuxing3, tvWuxing4, tvWuxing5);
    }
    // Turns the numeric id into its full resource name so the message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
