/*
 * Binds one order_cancel_item_layout view, rooted in a LinearLayout, to its radio button and its
 * reason text. Callers either inflate a new row through inflate or wrap an existing row view with
 * bind. Both paths end in bind, which resolves the two IDs and builds the binding.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;

/**
 * 使用 ViewBinding
 *
 * Binds one row of order_cancel_item_layout. Holders get radio6 and tvReason without null
 * checks.
 */
public final class OrderCancelItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radio6;

  @NonNull
  public final TextView tvReason;

  private OrderCancelItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radio6, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.radio6 = radio6;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCancelItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCancelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row itself, which bind requires. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.order_cancel_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCancelItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // radio6 is checked first, so a row missing both views is reported as missing radio6.
      id = R.id.radio6;
      RadioButton radio6 = ViewBindings.findChildViewById(rootView, id);
      if (radio6 == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the row root is not a LinearLayout.
      return new OrderCancelItemLayoutBinding((LinearLayout) rootView, radio6, tvReason);
    }
    // id holds whichever of the two IDs was being searched at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
