/*
 * Binds the views of the public_recycleview_list_layout resource to typed fields, so callers never
 * look them up by id themselves. Both inflate overloads build the view tree and pass its root to
 * bind. bind resolves eight ids in a fixed order. It wraps the three included sub-layouts in their
 * own binding classes and only then calls the private constructor. If any id is absent,
 * construction never happens, so an instance always has every field set.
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
 * Every field is final and assigned once from bind's results, so the object is a fixed snapshot of
 * one inflated tree.
 */
public final class PublicRecycleviewListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view found under included_noresult is not stored directly; its inner views are reached
   * through this nested binding.
   */
  @NonNull
  public final IncludeNoResultLayoutBinding includedNoresult;

  @NonNull
  public final IncludeActivityBackLayoutBinding includedTitle;

  @NonNull
  public final LayoutNoMoreBinding layNoMore;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout relNoMore;

  @NonNull
  public final RelativeLayout relNoresult;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvDatas;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * was found.
   */
  private PublicRecycleviewListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeNoResultLayoutBinding includedNoresult,
      @NonNull IncludeActivityBackLayoutBinding includedTitle,
      @NonNull LayoutNoMoreBinding layNoMore, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout relNoMore, @NonNull RelativeLayout relNoresult,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvDatas) {
    this.rootView = rootView;
    this.includedNoresult = includedNoresult;
    this.includedTitle = includedTitle;
    this.layNoMore = layNoMore;
    this.refresh = refresh;
    this.relNoMore = relNoMore;
    this.relNoresult = relNoresult;
    this.rlTitle = rlTitle;
    this.rvDatas = rvDatas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, cast to LinearLayout, which is the top of the tree
    // all other fields live in.
    return rootView;
  }

  @NonNull
  public static PublicRecycleviewListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the new root detached and without layout parameters from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicRecycleviewListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, because an attaching
    // inflate returns the parent rather than the new root, and bind needs the root. The parent is
    // still passed so the root's layout attributes are resolved against it.
    View root = inflater.inflate(R.layout.public_recycleview_list_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicRecycleviewListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break out of this block leaves id holding the first
    // id that was not found, and only that one is reported.
    missingId: {
      id = R.id.included_noresult;
      View includedNoresult = ViewBindings.findChildViewById(rootView, id);
      if (includedNoresult == null) {
        break missingId;
      }
      // Included layouts come back as plain Views and are then handed to their own binding class.
      IncludeNoResultLayoutBinding binding_includedNoresult = IncludeNoResultLayoutBinding.bind(includedNoresult);

      id = R.id.included_title;
      View includedTitle = ViewBindings.findChildViewById(rootView, id);
      if (includedTitle == null) {
        break missingId;
      }
      IncludeActivityBackLayoutBinding binding_includedTitle = IncludeActivityBackLayoutBinding.bind(includedTitle);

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

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new PublicRecycleviewListLayoutBinding((LinearLayout) rootView, binding_includedNoresult,
          binding_includedTitle, binding_layNoMore, refresh, relNoMore, relNoresult, rlTitle,
          rvDatas);
    }
    // For example, if rv_datas is absent, id still equals R.id.rv_datas here. getResourceName
    // turns it into a full name of the form package:id/rv_datas, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
