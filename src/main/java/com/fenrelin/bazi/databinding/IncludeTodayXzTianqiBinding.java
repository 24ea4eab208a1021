/*
 * Exposes the five TextViews of include_today_xz_tianqi as typed fields. The inflate overloads
 * inflate that layout and pass its root to bind, which looks up each id in turn. bind builds the
 * binding only when all five are present, so the fields are never null. A missing view stops bind
 * with a NullPointerException naming the first missing id.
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

public final class IncludeTodayXzTianqiBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout before storing it here; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null because bind only constructs once all five lookups succeed.
   */
  @NonNull
  public final TextView tvTianqi;

  @NonNull
  public final TextView tvWendu;

  @NonNull
  public final TextView tvXingzuo;

  @NonNull
  public final TextView tvXingzuoYingxiang;

  @NonNull
  public final TextView tvXzType;

  /**
   * Private; reached only through bind after every view was found.
   */
  private IncludeTodayXzTianqiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTianqi,
      @NonNull TextView tvWendu, @NonNull TextView tvXingzuo,
      @NonNull TextView tvXingzuoYingxiang, @NonNull TextView tvXzType) {
    this.rootView = rootView;
    this.tvTianqi = tvTianqi;
    this.tvWendu = tvWendu;
    this.tvXingzuo = tvXingzuo;
    this.tvXingzuoYingxiang = tvXingzuoYingxiang;
    this.tvXzType = tvXzType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTodayXzTianqiBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTodayXzTianqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so bind receives the layout root, not the parent; parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.include_today_xz_tianqi, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTodayXzTianqiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out skips construction and keeps id at the view that was not found.
    missingId: {
      id = R.id.tv_tianqi;
      // Example: if tv_tianqi is found but tv_wendu is not, the second check breaks with id equal
      // to R.id.tv_wendu.
      TextView tvTianqi = ViewBindings.findChildViewById(rootView, id);
      if (tvTianqi == null) {
        break missingId;
      }

      id = R.id.tv_wendu;
      TextView tvWendu = ViewBindings.findChildViewById(rootView, id);
      if (tvWendu == null) {
        break missingId;
      }

      id = R.id.tv_xingzuo;
      TextView tvXingzuo = ViewBindings.findChildViewById(rootView, id);
      if (tvXingzuo == null) {
        break missingId;
      }

      id = R.id.tv_xingzuo_yingxiang;
      TextView tvXingzuoYingxiang = ViewBindings.findChildViewById(rootView, id);
      if (tvXingzuoYingxiang == null) {
        break missingId;
      }

      id = R.id.tv_xz_type;
      TextView tvXzType = ViewBindings.findChildViewById(rootView, id);
      if (tvXzType == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast throws ClassCastException for a root that
      // is not a LinearLayout.
      return new IncludeTodayXzTianqiBinding((LinearLayout) rootView, tvTianqi, tvWendu, tvXingzuo,
          tvXingzuoYingxiang, tvXzType);
    }
    // Reports the name, such as com.fenrelin.bazi:id/tv_wendu, instead of the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
