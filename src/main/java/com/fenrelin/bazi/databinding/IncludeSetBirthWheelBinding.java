/*
 * Binds one labelled wheel picker: a LinearLayout root with a title TextView and a WheelView.
 * IncludePaipanBirthTimeBinding.bind calls this bind once per included picker, so each instance
 * wraps a different copy of the same layout. A missing title or wheel produces a
 * NullPointerException that names that id.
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

import com.contrarywind.view.WheelView;
import com.fenrelin.bazi.R;

public final class IncludeSetBirthWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * WheelView from the contrarywind wheel library, looked up by the id wheel_time.
   */
  @NonNull
  public final WheelView wheelTime;

  private IncludeSetBirthWheelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTimeTitle,
      @NonNull WheelView wheelTime) {
    this.rootView = rootView;
    this.tvTimeTitle = tvTimeTitle;
    this.wheelTime = wheelTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSetBirthWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSetBirthWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attachment is done by addView, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_set_birth_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSetBirthWheelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // tv_time_title is checked first, so if both views are missing the message names it.
    missingId: {
      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.wheel_time;
      WheelView wheelTime = ViewBindings.findChildViewById(rootView, id);
      if (wheelTime == null) {
        break missingId;
      }

      return new IncludeSetBirthWheelBinding((LinearLayout) rootView, tvTimeTitle, wheelTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
