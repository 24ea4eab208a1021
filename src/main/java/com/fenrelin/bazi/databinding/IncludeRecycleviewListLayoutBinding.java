/*
 * Binds a list layout whose LinearLayout root holds a SmartRefreshLayout, a RecyclerView, two
 * RelativeLayout holders and two nested included layouts bound as IncludeNoResultLayoutBinding and
 * LayoutNoMoreBinding. bind resolves the two includes first, passing each to its own binding's
 * bind, then finds the four plain views, and builds the object only after all six are found. Both
 * inflate overloads end in bind, so freshly inflated views and existing views go through the same
 * checks.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class IncludeRecycleviewListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the included_noresult child; its own fields come from
   * IncludeNoResultLayoutBinding.bind.
   */
  @NonNull
  public final IncludeNoResultLayoutBinding includedNoresult;

  @NonNull
  public final LayoutNoMoreBinding layNoMore;

  /**
   * Typed as the SmartRefresh library's SmartRefreshLayout; a view with this id but of another
   * class would fail the implicit cast on assignment in bind.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout relNoMore;

  @NonNull
  public final RelativeLayout relNoresult;

  @NonNull
  public final RecyclerView rvDatas;

  private IncludeRecycleviewListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeNoResultLayoutBinding includedNoresult,
      @NonNull LayoutNoMoreBinding layNoMore, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout relNoMore, @NonNull RelativeLayout relNoresult,
      @NonNull RecyclerView rvDatas) {
    this.rootView = rootView;
    this.includedNoresult = includedNoresult;
    this.layNoMore = layNoMore;
    this.refresh = refresh;
    this.relNoMore = relNoMore;
    this.relNoresult = relNoresult;
    this.rvDatas = rvDatas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecycleviewListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecycleviewListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.include_recycleview_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecycleviewListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.included_noresult;
      View includedNoresult = ViewBindings.findChildViewById(rootView, id);
      if (includedNoresult == null) {
        break missingId;
      }
      // Binding the include right after it is found means any exception from the nested bind
      // surfaces before refresh, rel_no_more, rel_noresult or rv_datas are looked up.
      IncludeNoResultLayoutBinding binding_includedNoresult = IncludeNoResultLayoutBinding.bind(includedNoresult);

      id = R.id.lay_no_more;
      View layNoMore = ViewBindings.findChildViewById(rootView, id);
      if (layNoMore == null) {
        break missingId;
      }
      LayoutNoMoreBinding binding_layNoMore = LayoutNoMoreBinding.bind(layNoMore);

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rel_no_more;
      RelativeLayout relNoMore = ViewBindings.findChildViewById(rootView, id);
      if (relNoMore == null) {
        break missingId;
      }

      id = R.id.rel_noresult;
      RelativeLayout relNoresult = ViewBindings.findChildViewById(rootView, id);
      if (relNoresult == null) {
        break missingId;
      }

      id = R.id.rv_datas;
      RecyclerView rvDatas = ViewBindings.findChildViewById(rootView, id);
      if (rvDatas == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root.
      return new IncludeRecycleviewListLayoutBinding((LinearLayout) rootView,
          binding_includedNoresult, binding_layNoMore, refresh, relNoMore, relNoresult, rvDatas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
