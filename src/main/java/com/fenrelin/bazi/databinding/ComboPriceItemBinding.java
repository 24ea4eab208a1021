/*
 * Binds the combo_price_item layout, a LinearLayout root holding a RadioButton, an inner
 * LinearLayout and six TextViews, into one object with a public final field per view. inflate
 * inflates the layout and delegates to bind. bind resolves every child by ID in declaration order
 * and either builds the binding or throws with the first missing ID.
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

public final class ComboPriceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton checkbox;

  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final TextView tvComboName;

  @NonNull
  public final TextView tvComboRecommend;

  @NonNull
  public final TextView tvJiesheng;

  @NonNull
  public final TextView tvPriceDay;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvPriceType;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument reaches it as null.
   */
  private ComboPriceItemBinding(@NonNull LinearLayout rootView, @NonNull RadioButton checkbox,
      @NonNull LinearLayout linearItem, @NonNull TextView tvComboName,
      @NonNull TextView tvComboRecommend, @NonNull TextView tvJiesheng,
      @NonNull TextView tvPriceDay, @NonNull TextView tvPriceOld, @NonNull TextView tvPriceType) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.linearItem = linearItem;
    this.tvComboName = tvComboName;
    this.tvComboRecommend = tvComboRecommend;
    this.tvJiesheng = tvJiesheng;
    this.tvPriceDay = tvPriceDay;
    this.tvPriceOld = tvPriceOld;
    this.tvPriceType = tvPriceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComboPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComboPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the explicit addView below runs only when attachToParent
    // is true and fails with a NullPointerException if parent is null in that case.
    View root = inflater.inflate(R.layout.combo_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComboPriceItemBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to report its ID.
    int id;
    // Every lookup sets id first, so after a break id is the ID of the view just found missing;
    // e.g. with checkbox and linear_item present but tv_combo_name absent, id ends as
    // R.id.tv_combo_name and the later views are never searched.
    missingId: {
      id = R.id.checkbox;
      RadioButton checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.linear_item;
      LinearLayout linearItem = ViewBindings.findChildViewById(rootView, id);
      if (linearItem == null) {
        break missingId;
      }

      id = R.id.tv_combo_name;
      TextView tvComboName = ViewBindings.findChildViewById(rootView, id);
      if (tvComboName == null) {
        break missingId;
      }

      id = R.id.tv_combo_recommend;
      TextView tvComboRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvComboRecommend == null) {
        break missingId;
      }

      id = R.id.tv_jiesheng;
      TextView tvJiesheng = ViewBindings.findChildViewById(rootView, id);
      if (tvJiesheng == null) {
        break missingId;
      }

      id = R.id.tv_price_day;
      TextView tvPriceDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDay == null) {
        break missingId;
      }

      id = R.id.tv_price_old;
      TextView tvPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOld == null) {
        break missingId;
      }

      id = R.id.tv_price_type;
      TextView tvPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceType == null) {
        break missingId;
      }

      // The arguments must follow the parameter order of the constructor, and the cast throws a
      // ClassCastException if the root is not a LinearLayout.
      return new ComboPriceItemBinding((LinearLayout) rootView, checkbox, linearItem, tvComboName,
          tvComboRecommend, tvJiesheng, tvPriceDay, tvPriceOld, tvPriceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
