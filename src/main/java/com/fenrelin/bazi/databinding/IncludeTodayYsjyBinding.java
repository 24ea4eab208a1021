/*
 * Binds the three TextViews of include_today_ysjy, tvFive, tvNegative and tvPositive, to typed
 * fields. The inflate overloads inflate that layout and call bind. bind finds each view by id and
 * constructs the binding only when all three exist. Otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class IncludeTodayYsjyBinding implements ViewBinding {
  /**
   * Holds the root that bind cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null, because bind throws before construction if any of the three views is absent.
   */
  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  /**
   * Only bind calls this, after all three lookups succeeded.
   */
  private IncludeTodayYsjyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFive,
      @NonNull TextView tvNegative, @NonNull TextView tvPositive) {
    this.rootView = rootView;
    this.tvFive = tvFive;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTodayYsjyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTodayYsjyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout root; parent only contributes layout params.
    View root = inflater.inflate(R.layout.include_today_ysjy, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTodayYsjyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id at the failed lookup; for example, a missing tv_negative after tv_five was
    // found leaves id as R.id.tv_negative.
    missingId: {
      id = R.id.tv_five;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new IncludeTodayYsjyBinding((LinearLayout) rootView, tvFive, tvNegative, tvPositive);
    }
    // Gives the resource name, such as com.fenrelin.bazi:id/tv_five.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
