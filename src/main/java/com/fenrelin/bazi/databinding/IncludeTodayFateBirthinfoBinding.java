/*
 * Gives typed access to the ten views of include_today_fate_birthinfo: two ImageViews and eight
 * TextViews. The inflate overloads build the tree from that layout and forward its root to bind.
 * bind resolves each required id in declaration order, and it constructs the binding only after
 * all of them resolve, so every public field is non-null. If any id is absent, bind stops at the
 * first one and throws a NullPointerException that carries its resource name.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;

/**
 * Immutable holder: each field is final and set once by the private constructor.
 */
public final class IncludeTodayFateBirthinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed non-null because bind refuses to construct the binding if this view or any later
   * one is missing.
   */
  @NonNull
  public final ImageView imgInputBirthdayLeft;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final TextView tvBirthAddress;

  @NonNull
  public final TextView tvBirthdayTime;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvLonglat;

  @NonNull
  public final TextView tvMingge;

  @NonNull
  public final TextView tvTianqi;

  @NonNull
  public final TextView tvXingzuo;

  @NonNull
  public final TextView tvZhentaiyangValue;

  /**
   * Only bind calls this, after all ten lookups returned a view.
   */
  private IncludeTodayFateBirthinfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgInputBirthdayLeft, @NonNull ImageView imgWeather,
      @NonNull TextView tvBirthAddress, @NonNull TextView tvBirthdayTime, @NonNull TextView tvInput,
      @NonNull TextView tvLonglat, @NonNull TextView tvMingge, @NonNull TextView tvTianqi,
      @NonNull TextView tvXingzuo, @NonNull TextView tvZhentaiyangValue) {
    this.rootView = rootView;
    this.imgInputBirthdayLeft = imgInputBirthdayLeft;
    this.imgWeather = imgWeather;
    this.tvBirthAddress = tvBirthAddress;
    this.tvBirthdayTime = tvBirthdayTime;
    this.tvInput = tvInput;
    this.tvLonglat = tvLonglat;
    this.tvMingge = tvMingge;
    this.tvTianqi = tvTianqi;
    this.tvXingzuo = tvXingzuo;
    this.tvZhentaiyangValue = tvZhentaiyangValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTodayFateBirthinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTodayFateBirthinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root; parent, when
    // given, only shapes the root's layout params here.
    View root = inflater.inflate(R.layout.include_today_fate_birthinfo, parent, false);
    if (attachToParent) {
      // Attaching is done by hand so the flag is honoured without changing what bind receives;
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTodayFateBirthinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from this block skips the constructor call and lands on the error path, with id left
    // at the lookup that failed.
    missingId: {
      id = R.id.img_input_birthday_left;
      // For example, if img_input_birthday_left and img_weather exist but tv_birth_address does
      // not, the third check breaks with id equal to R.id.tv_birth_address.
      ImageView imgInputBirthdayLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgInputBirthdayLeft == null) {
        break missingId;
      }

      id = R.id.img_weather;
      ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.tv_birth_address;
      TextView tvBirthAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthAddress == null) {
        break missingId;
      }

      id = R.id.tv_birthday_time;
      TextView tvBirthdayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayTime == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_longlat;
      TextView tvLonglat = ViewBindings.findChildViewById(rootView, id);
      if (tvLonglat == null) {
        break missingId;
      }

      id = R.id.tv_mingge;
      TextView tvMingge = ViewBindings.findChildViewById(rootView, id);
      if (tvMingge == null) {
        break missingId;
      }

      id = R.id.tv_tianqi;
      TextView tvTianqi = ViewBindings.findChildViewById(rootView, id);
      if (tvTianqi == null) {
        break missingId;
      }

      id = R.id.tv_xingzuo;
      TextView tvXingzuo = ViewBindings.findChildViewById(rootView, id);
      if (tvXingzuo == null) {
        break missingId;
      }

      id = R.id.tv_zhentaiyang_value;
      TextView tvZhentaiyangValue = ViewBindings.findChildViewById(rootView, id);
      if (tvZhentaiyangValue == null) {
        break missingId;
      }

      // Only reached when none of the ten lookups returned null; a root that is not a LinearLayout
      // fails this cast with ClassCastException.
      return new IncludeTodayFateBirthinfoBinding((LinearLayout) rootView, imgInputBirthdayLeft,
          imgWeather, tvBirthAddress, tvBirthdayTime, tvInput, tvLonglat, tvMingge, tvTianqi,
          tvXingzuo, tvZhentaiyangValue);
    }
    // Turns the id into its resource name, such as com.fenrelin.bazi:id/img_weather, so the failure
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
