/*
 * Binds the include_today_fate_jrys layout to typed fields. There are ten of them: one
 * CircularProgressIndicator and nine TextViews, six of which pair up by suffix as tvThing and
 * tvTime for Xw, Zc and Zw. Both inflate overloads inflate that layout and call bind on its root.
 * bind checks each id in order and creates the binding only when every view exists, so no field is
 * ever null. When one is missing it throws a NullPointerException naming the first missing id.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.fenrelin.bazi.R;

/**
 * Fields are final and assigned once, so an instance always points at the same views.
 */
public final class IncludeTodayFateJrysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null is enforced by bind, which throws instead of constructing when this or any other view
   * is not found.
   */
  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView tvBirthAddress;

  @NonNull
  public final TextView tvFeenValue;

  @NonNull
  public final TextView tvThingXw;

  @NonNull
  public final TextView tvThingZc;

  @NonNull
  public final TextView tvThingZw;

  @NonNull
  public final TextView tvTimeXw;

  @NonNull
  public final TextView tvTimeZc;

  @NonNull
  public final TextView tvTimeZw;

  @NonNull
  public final TextView tvYunshiContent;

  /**
   * Private; bind is the sole caller and invokes it only after all ten views were found.
   */
  private IncludeTodayFateJrysBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull TextView tvBirthAddress,
      @NonNull TextView tvFeenValue, @NonNull TextView tvThingXw, @NonNull TextView tvThingZc,
      @NonNull TextView tvThingZw, @NonNull TextView tvTimeXw, @NonNull TextView tvTimeZc,
      @NonNull TextView tvTimeZw, @NonNull TextView tvYunshiContent) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.tvBirthAddress = tvBirthAddress;
    this.tvFeenValue = tvFeenValue;
    this.tvThingXw = tvThingXw;
    this.tvThingZc = tvThingZc;
    this.tvThingZw = tvThingZw;
    this.tvTimeXw = tvTimeXw;
    this.tvTimeZc = tvTimeZc;
    this.tvTimeZw = tvTimeZw;
    this.tvYunshiContent = tvYunshiContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTodayFateJrysBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the full overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTodayFateJrysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view equal to the layout root, which is what
    // bind expects; a non-null parent only contributes layout params.
    View root = inflater.inflate(R.layout.include_today_fate_jrys, parent, false);
    if (attachToParent) {
      // parent.addView runs only on request; passing attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTodayFateJrysBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any null lookup breaks out of this block, which skips construction and leaves id pointing at
    // the missing view.
    missingId: {
      id = R.id.progress_indicator;
      // Worked case: if progress_indicator is found and tv_birth_address is not, the second check
      // breaks and id equals R.id.tv_birth_address for the message below.
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.tv_birth_address;
      TextView tvBirthAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthAddress == null) {
        break missingId;
      }

      id = R.id.tv_feen_value;
      TextView tvFeenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeenValue == null) {
        break missingId;
      }

      id = R.id.tv_thing_xw;
      TextView tvThingXw = ViewBindings.findChildViewById(rootView, id);
      if (tvThingXw == null) {
        break missingId;
      }

      id = R.id.tv_thing_zc;
      TextView tvThingZc = ViewBindings.findChildViewById(rootView, id);
      if (tvThingZc == null) {
        break missingId;
      }

      id = R.id.tv_thing_zw;
      TextView tvThingZw = ViewBindings.findChildViewById(rootView, id);
      if (tvThingZw == null) {
        break missingId;
      }

      id = R.id.tv_time_xw;
      TextView tvTimeXw = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeXw == null) {
        break missingId;
      }

      id = R.id.tv_time_zc;
      TextView tvTimeZc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZc == null) {
        break missingId;
      }

      id = R.id.tv_time_zw;
      TextView tvTimeZw = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZw == null) {
        break missingId;
      }

      id = R.id.tv_yunshi_content;
      TextView tvYunshiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvYunshiContent == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the cast fails with ClassCastException if the root
      // is another kind of view.
      return new IncludeTodayFateJrysBinding((LinearLayout) rootView, progressIndicator,
          tvBirthAddress, tvFeenValue, tvThingXw, tvThingZc, tvThingZw, tvTimeXw, tvTimeZc,
          tvTimeZw, tvYunshiContent);
    }
    // Reports the name, such as com.fenrelin.bazi:id/progress_indicator, instead of the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // With several views missing, the message names only the first one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
