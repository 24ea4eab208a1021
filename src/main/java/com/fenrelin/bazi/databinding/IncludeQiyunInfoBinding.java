/*
 * Binds an information panel rooted at a RelativeLayout that holds an ImageView, a LinearLayout
 * container and four text views. inflate builds the view tree and passes it to bind. bind checks
 * that all six children exist, in declaration order, and only then creates the instance, so every
 * public field is non-null on any object it returns. A missing child ends in a
 * NullPointerException whose message holds that child's resource name.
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

import com.fenrelin.bazi.R;

public final class IncludeQiyunInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgToday;

  @NonNull
  public final LinearLayout llSiling;

  @NonNull
  public final TextView tvJiaoyunTime;

  @NonNull
  public final TextView tvQiyunAge;

  @NonNull
  public final TextView tvQiyunSiling;

  @NonNull
  public final TextView tvQiyunTime;

  /**
   * Private, so the only path to an instance runs through bind's checks.
   */
  private IncludeQiyunInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgToday,
      @NonNull LinearLayout llSiling, @NonNull TextView tvJiaoyunTime,
      @NonNull TextView tvQiyunAge, @NonNull TextView tvQiyunSiling,
      @NonNull TextView tvQiyunTime) {
    this.rootView = rootView;
    this.imgToday = imgToday;
    this.llSiling = llSiling;
    this.tvJiaoyunTime = tvJiaoyunTime;
    this.tvQiyunAge = tvQiyunAge;
    this.tvQiyunSiling = tvQiyunSiling;
    this.tvQiyunTime = tvQiyunTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeQiyunInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeQiyunInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent to get layout params but never lets the inflater attach; attachment
    // happens below only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.include_qiyun_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeQiyunInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of lookups decides which id a failure reports: if img_today is present but
    // ll_siling and tv_qiyun_time are both missing, the break happens at ll_siling and
    // tv_qiyun_time is never checked.
    missingId: {
      id = R.id.img_today;
      ImageView imgToday = ViewBindings.findChildViewById(rootView, id);
      if (imgToday == null) {
        break missingId;
      }

      id = R.id.ll_siling;
      LinearLayout llSiling = ViewBindings.findChildViewById(rootView, id);
      if (llSiling == null) {
        break missingId;
      }

      id = R.id.tv_jiaoyun_time;
      TextView tvJiaoyunTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaoyunTime == null) {
        break missingId;
      }

      id = R.id.tv_qiyun_age;
      TextView tvQiyunAge = ViewBindings.findChildViewById(rootView, id);
      if (tvQiyunAge == null) {
        break missingId;
      }

      id = R.id.tv_qiyun_siling;
      TextView tvQiyunSiling = ViewBindings.findChildViewById(rootView, id);
      if (tvQiyunSiling == null) {
        break missingId;
      }

      id = R.id.tv_qiyun_time;
      TextView tvQiyunTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQiyunTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, matching getRoot's return type; otherwise this cast
      // throws a ClassCastException.
      return new IncludeQiyunInfoBinding((RelativeLayout) rootView, imgToday, llSiling,
          tvJiaoyunTime, tvQiyunAge, tvQiyunSiling, tvQiyunTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
