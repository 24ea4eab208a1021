/*
 * Gives typed access to the views of the combo_detail_layout screen: a RadioButton, two
 * RelativeLayouts, a RecyclerView, two TextViews, a LinearLayout and an included title layout.
 * Inflation and binding run in one direction. Each inflate overload inflates the layout and calls
 * bind, and bind locates the eight children in a fixed order. It wraps the included_title view in
 * its own IncludeActivityBackLayoutBinding and passes the results to the private constructor. If
 * any lookup fails, bind throws instead of returning a partial binding.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;

public final class ComboDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton checkboxRead;

  @NonNull
  public final IncludeActivityBackLayoutBinding includedTitle;

  @NonNull
  public final RelativeLayout realtiveReadFinish;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvDatas;

  @NonNull
  public final TextView tvAgreementFull;

  @NonNull
  public final TextView tvMinPrice;

  /**
   * Despite its name, tvPay is a LinearLayout in this layout, so TextView methods are not
   * available on it.
   */
  @NonNull
  public final LinearLayout tvPay;

  private ComboDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton checkboxRead, @NonNull IncludeActivityBackLayoutBinding includedTitle,
      @NonNull RelativeLayout realtiveReadFinish, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvDatas, @NonNull TextView tvAgreementFull,
      @NonNull TextView tvMinPrice, @NonNull LinearLayout tvPay) {
    this.rootView = rootView;
    this.checkboxRead = checkboxRead;
    this.includedTitle = includedTitle;
    this.realtiveReadFinish = realtiveReadFinish;
    this.rlTitle = rlTitle;
    this.rvDatas = rvDatas;
    this.tvAgreementFull = tvAgreementFull;
    this.tvMinPrice = tvMinPrice;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComboDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComboDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens after inflation and only
    // if attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.combo_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComboDetailLayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to report its ID.
    int id;
    // Lookups run in the order checkbox_read, included_title, realtive_read_finish, rl_title,
    // rv_datas, tv_agreement_full, tv_min_price, tv_pay, and the first null found decides which ID
    // the exception reports.
    missingId: {
      id = R.id.checkbox_read;
      RadioButton checkboxRead = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRead == null) {
        break missingId;
      }

      id = R.id.included_title;
      View includedTitle = ViewBindings.findChildViewById(rootView, id);
      if (includedTitle == null) {
        break missingId;
      }
      // The raw include root is replaced by its binding object, which is what the constructor and
      // the includedTitle field receive.
      IncludeActivityBackLayoutBinding binding_includedTitle = IncludeActivityBackLayoutBinding.bind(includedTitle);

      id = R.id.realtive_read_finish;
      RelativeLayout realtiveReadFinish = ViewBindings.findChildViewById(rootView, id);
      if (realtiveReadFinish == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_datas;
      RecyclerView rvDatas = ViewBindings.findChildViewById(rootView, id);
      if (rvDatas == null) {
        break missingId;
      }

      id = R.id.tv_agreement_full;
      TextView tvAgreementFull = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementFull == null) {
        break missingId;
      }

      id = R.id.tv_min_price;
      TextView tvMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMinPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      LinearLayout tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      return new ComboDetailLayoutBinding((LinearLayout) rootView, checkboxRead, binding_includedTitle,
          realtiveReadFinish, rlTitle, rvDatas, tvAgreementFull, tvMinPrice, tvPay);
    }
    // Only reached through a break, when id holds the missing view's ID; its resource name is
    // looked up for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
