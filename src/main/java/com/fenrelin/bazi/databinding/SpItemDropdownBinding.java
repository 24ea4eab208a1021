/*
 * Wraps the sp_item_dropdown layout, whose root is itself a TextView, so the binding has no child
 * fields and the root is the only view it exposes. The inflate overloads create the view and pass
 * it to bind, which rejects null and casts; getRoot hands the same TextView back.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrelin.bazi.R;

import java.util.Objects;

public final class SpItemDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpItemDropdownBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. addView below does the attaching and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.sp_item_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpItemDropdownBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this null check is the only validation. A root that is not a
    // TextView fails at the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new SpItemDropdownBinding((TextView) rootView);
  }
}
