/*
 * Binds the views of the records_layout resource to typed fields. inflate builds the tree and
 * calls bind, which finds six ids in a fixed order. Two of those ids, included_noresult and
 * lay_no_more, are wrapped in their own binding classes. This layout binds no title views, unlike
 * the list layouts beside it.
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

/**
 * Instances hold final references fixed at bind time and are never re-pointed at another tree.
 */
public final class RecordsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeNoResultLayoutBinding includedNoresult;

  /**
   * Nested binding for the included lay_no_more layout; its inner views are reached through it.
   */
  @NonNull
  public final LayoutNoMoreBinding layNoMore;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout relNoMore;

  @NonNull
  public final RelativeLayout relNoresult;

  @NonNull
  public final RecyclerView rvDatas;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private RecordsLayoutBinding(@NonNull LinearLayout rootView,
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
  public static RecordsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the new root. An attaching
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.records_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The last value written to id is what the error path reports, so the check order decides
    // which missing view is named first.
    missingId: {
      id = R.id.included_noresult;
      View includedNoresult = ViewBindings.findChildViewById(rootView, id);
      if (includedNoresult == null) {
        break missingId;
      }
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

      // Casting the root throws ClassCastException if the top-level view is not a LinearLayout.
      return new RecordsLayoutBinding((LinearLayout) rootView, binding_includedNoresult,
          binding_layNoMore, refresh, relNoMore, relNoresult, rvDatas);
    }
    // For example, if rel_noresult is missing, the checks for included_noresult, lay_no_more and
    // refresh have passed. id then names rel_noresult, and the exception message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
