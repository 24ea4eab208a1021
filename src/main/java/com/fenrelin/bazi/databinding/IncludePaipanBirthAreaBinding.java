/*
 * Holds typed references to the seven required views of the include_paipan_birth_area layout under
 * a LinearLayout root, including a SwitchButton from the com.kyleduo.switchbutton library. Both
 * inflate overloads produce the tree and route it through bind. bind resolves each ID in declared
 * order and either constructs the holder or throws, naming the first missing ID. Every field is
 * final and set only in the private constructor, so an instance always refers to views from one
 * tree and cannot be rebound.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.fenrelin.bazi.R;

public final class IncludePaipanBirthAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPoint;

  @NonNull
  public final RelativeLayout rlSelectCity;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvLatlng;

  @NonNull
  public final TextView tvRealSun;

  @NonNull
  public final TextView tvRealSunValue;

  private IncludePaipanBirthAreaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPoint, @NonNull RelativeLayout rlSelectCity,
      @NonNull SwitchButton switchButton, @NonNull TextView tvArea, @NonNull TextView tvLatlng,
      @NonNull TextView tvRealSun, @NonNull TextView tvRealSunValue) {
    this.rootView = rootView;
    this.imgPoint = imgPoint;
    this.rlSelectCity = rlSelectCity;
    this.switchButton = switchButton;
    this.tvArea = tvArea;
    this.tvLatlng = tvLatlng;
    this.tvRealSun = tvRealSun;
    this.tvRealSunValue = tvRealSunValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePaipanBirthAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root that the caller attaches, or sets as content, later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePaipanBirthAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching, so this method controls attachment and the
    // returned view is always the layout root.
    View root = inflater.inflate(R.layout.include_paipan_birth_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePaipanBirthAreaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_point;
      ImageView imgPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgPoint == null) {
        break missingId;
      }

      id = R.id.rl_select_city;
      RelativeLayout rlSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectCity == null) {
        break missingId;
      }

      id = R.id.switch_button;
      // A null result here ends the search like the others; the widget type is checked only when a
      // view is found.
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_latlng;
      TextView tvLatlng = ViewBindings.findChildViewById(rootView, id);
      if (tvLatlng == null) {
        break missingId;
      }

      id = R.id.tv_real_sun;
      TextView tvRealSun = ViewBindings.findChildViewById(rootView, id);
      if (tvRealSun == null) {
        break missingId;
      }

      id = R.id.tv_real_sun_value;
      TextView tvRealSunValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRealSunValue == null) {
        break missingId;
      }

      // This line is reached only after all seven lookups returned non-null views, so every field
      // of the new holder is set.
      return new IncludePaipanBirthAreaBinding((LinearLayout) rootView, imgPoint, rlSelectCity,
          switchButton, tvArea, tvLatlng, tvRealSun, tvRealSunValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
