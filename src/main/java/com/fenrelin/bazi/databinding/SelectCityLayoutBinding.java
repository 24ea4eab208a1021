/*
 * Binds the views of the select_city_layout resource to typed fields. inflate creates the tree,
 * and bind resolves five ids in order. Two of them, include_search and included_title, are wrapped
 * in their own binding classes before the plain views are looked up. A missing id makes bind throw
 * with that id's resource name instead of returning a partly filled binding.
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

/**
 * All fields are final and set once from a single bind call.
 */
public final class SelectCityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding of the included search layout, held whole so its inner views are reached through
   * it.
   */
  @NonNull
  public final IncludeSearchRoundLayoutBinding includeSearch;

  @NonNull
  public final IncludeActivityBackLayoutBinding includedTitle;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvCitys;

  /**
   * Private, so instances come only through bind, after every argument has been found.
   */
  private SelectCityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeSearchRoundLayoutBinding includeSearch,
      @NonNull IncludeActivityBackLayoutBinding includedTitle, @NonNull RelativeLayout rlSearch,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvCitys) {
    this.rootView = rootView;
    this.includeSearch = includeSearch;
    this.includedTitle = includedTitle;
    this.rlSearch = rlSearch;
    this.rlTitle = rlTitle;
    this.rvCitys = rvCitys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given, the container of every bound view.
    return rootView;
  }

  @NonNull
  public static SelectCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new root as the return value, since an attaching inflate would
    // return the parent. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.select_city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The id of each lookup is stored first, so the error path below can name the view that broke
    // the sequence.
    missingId: {
      id = R.id.include_search;
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      // Bound at once, so the included search layout's binding exists before the title lookup
      // begins.
      IncludeSearchRoundLayoutBinding binding_includeSearch = IncludeSearchRoundLayoutBinding.bind(includeSearch);

      id = R.id.included_title;
      View includedTitle = ViewBindings.findChildViewById(rootView, id);
      if (includedTitle == null) {
        break missingId;
      }
      IncludeActivityBackLayoutBinding binding_includedTitle = IncludeActivityBackLayoutBinding.bind(includedTitle);

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_citys;
      RecyclerView rvCitys = ViewBindings.findChildViewById(rootView, id);
      if (rvCitys == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new SelectCityLayoutBinding((LinearLayout) rootView, binding_includeSearch,
          binding_includedTitle, rlSearch, rlTitle, rvCitys);
    }
    // For example, if only rv_citys is absent, the four earlier checks pass and id names rv_citys,
    // so its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
