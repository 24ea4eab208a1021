/*
 * Holds the six TextViews of include_today_xyxx, from tvLuckColor to tvLuckTime, as typed fields.
 * The inflate overloads inflate that layout and call bind, which finds each view by id in
 * declaration order. The private constructor runs only after all six are found. The first id that
 * cannot be found makes bind throw a NullPointerException with that id's resource name.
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

public final class IncludeTodayXyxxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cannot be null, because bind throws rather than construct when any of the six views is
   * missing.
   */
  @NonNull
  public final TextView tvLuckColor;

  @NonNull
  public final TextView tvLuckFlower;

  @NonNull
  public final TextView tvLuckFood;

  @NonNull
  public final TextView tvLuckFw;

  @NonNull
  public final TextView tvLuckNum;

  @NonNull
  public final TextView tvLuckTime;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private IncludeTodayXyxxBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLuckColor,
      @NonNull TextView tvLuckFlower, @NonNull TextView tvLuckFood, @NonNull TextView tvLuckFw,
      @NonNull TextView tvLuckNum, @NonNull TextView tvLuckTime) {
    this.rootView = rootView;
    this.tvLuckColor = tvLuckColor;
    this.tvLuckFlower = tvLuckFlower;
    this.tvLuckFood = tvLuckFood;
    this.tvLuckFw = tvLuckFw;
    this.tvLuckNum = tvLuckNum;
    this.tvLuckTime = tvLuckTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTodayXyxxBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTodayXyxxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout's root; parent, if present, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.include_today_xyxx, parent, false);
    if (attachToParent) {
      // Null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTodayXyxxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks here with id still set to that lookup's id, skipping construction.
    missingId: {
      id = R.id.tv_luck_color;
      // Example: with tv_luck_color present and tv_luck_flower absent, the second check breaks and
      // id is R.id.tv_luck_flower.
      TextView tvLuckColor = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckColor == null) {
        break missingId;
      }

      id = R.id.tv_luck_flower;
      TextView tvLuckFlower = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckFlower == null) {
        break missingId;
      }

      id = R.id.tv_luck_food;
      TextView tvLuckFood = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckFood == null) {
        break missingId;
      }

      id = R.id.tv_luck_fw;
      TextView tvLuckFw = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckFw == null) {
        break missingId;
      }

      id = R.id.tv_luck_num;
      TextView tvLuckNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckNum == null) {
        break missingId;
      }

      id = R.id.tv_luck_time;
      TextView tvLuckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckTime == null) {
        break missingId;
      }

      // All six lookups succeeded; a root that is not a LinearLayout throws ClassCastException at
      // the cast.
      return new IncludeTodayXyxxBinding((LinearLayout) rootView, tvLuckColor, tvLuckFlower,
          tvLuckFood, tvLuckFw, tvLuckNum, tvLuckTime);
    }
    // Names the absent view, such as com.fenrelin.bazi:id/tv_luck_color.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
