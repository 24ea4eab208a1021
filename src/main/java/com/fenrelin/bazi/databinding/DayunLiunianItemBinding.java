/*
 * Binds the dayun_liunian_item layout, a LinearLayout root with an inner LinearLayout and seven
 * TextViews, to public final fields. Callers inflate through either overload, both of which end in
 * bind, or bind a view they already have. bind finds each child by ID in a fixed sequence and
 * returns a binding only when all eight are present. On the first missing child it throws with
 * that child's resource name, so a layout that only partly matches never yields a binding.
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

public final class DayunLiunianItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvGanKey;

  @NonNull
  public final TextView tvGanValue;

  @NonNull
  public final TextView tvXiaoyun;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvZhiKey;

  @NonNull
  public final TextView tvZhiValue;

  /**
   * Private: instances come only from bind, which supplies all nine views.
   */
  private DayunLiunianItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView tvAge, @NonNull TextView tvGanKey, @NonNull TextView tvGanValue,
      @NonNull TextView tvXiaoyun, @NonNull TextView tvYear, @NonNull TextView tvZhiKey,
      @NonNull TextView tvZhiValue) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvAge = tvAge;
    this.tvGanKey = tvGanKey;
    this.tvGanValue = tvGanValue;
    this.tvXiaoyun = tvXiaoyun;
    this.tvYear = tvYear;
    this.tvZhiKey = tvZhiKey;
    this.tvZhiValue = tvZhiValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayunLiunianItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayunLiunianItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; the root is attached only by the addView call below, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dayun_liunian_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayunLiunianItemBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to report its ID.
    int id;
    // The labeled block lets one exit point handle every failed lookup; e.g. if tv_year is absent,
    // the break skips tv_zhi_key and tv_zhi_value and id is left as R.id.tv_year.
    missingId: {
      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_gan_key;
      TextView tvGanKey = ViewBindings.findChildViewById(rootView, id);
      if (tvGanKey == null) {
        break missingId;
      }

      id = R.id.tv_gan_value;
      TextView tvGanValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGanValue == null) {
        break missingId;
      }

      id = R.id.tv_xiaoyun;
      TextView tvXiaoyun = ViewBindings.findChildViewById(rootView, id);
      if (tvXiaoyun == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tv_zhi_key;
      TextView tvZhiKey = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiKey == null) {
        break missingId;
      }

      id = R.id.tv_zhi_value;
      TextView tvZhiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiValue == null) {
        break missingId;
      }

      return new DayunLiunianItemBinding((LinearLayout) rootView, llItem, tvAge, tvGanKey,
          tvGanValue, tvXiaoyun, tvYear, tvZhiKey, tvZhiValue);
    }
    // Only reached through a break, so id is always the ID of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
