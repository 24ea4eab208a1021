/*
 * Binds the index_history_layout layout, a LinearLayout root holding three included sub-layouts, a
 * SmartRefreshLayout, three RelativeLayouts and a RecyclerView. inflate builds the tree and passes
 * its root to bind. bind finds each child in order and hands each included sub-layout's view to
 * that sub-layout's own bind before moving on. The private constructor receives the nested
 * bindings rather than their root views. So callers reach included children through fields such as
 * includedTitle.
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

public final class IndexHistoryLayoutBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested bindings built from the included views; each wraps the child found under
   * included_noresult, included_title or lay_no_more.
   */
  @NonNull
  public final IncludeNoResultLayoutBinding includedNoresult;

  @NonNull
  public final IncludeActivityBackLayoutBinding includedTitle;

  @NonNull
  public final LayoutNoMoreBinding layNoMore;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library; bind only locates it and
   * configures nothing on it.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Plain RelativeLayout references, looked up by id like the other direct children.
   */
  @NonNull
  public final RelativeLayout relNoMore;

  @NonNull
  public final RelativeLayout relNoresult;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * List view found by id rv_data; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvData;

  private IndexHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeNoResultLayoutBinding includedNoresult,
      @NonNull IncludeActivityBackLayoutBinding includedTitle,
      @NonNull LayoutNoMoreBinding layNoMore, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout relNoMore, @NonNull RelativeLayout relNoresult,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.includedNoresult = includedNoresult;
    this.includedTitle = includedTitle;
    this.layNoMore = layNoMore;
    this.refresh = refresh;
    this.relNoMore = relNoMore;
    this.relNoresult = relNoresult;
    this.rlTitle = rlTitle;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so no parent layout params apply and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.index_history_layout, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexHistoryLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the id of the first missing one is reported.
    int id;
    // Each null lookup breaks out with id at the failed view; an exception from a nested bind
    // instead propagates straight out of this method with its own message.
    missingId: {
      id = R.id.included_noresult;
      View includedNoresult = ViewBindings.findChildViewById(rootView, id);
      if (includedNoresult == null) {
        break missingId;
      }
      // Runs before the next lookup, so if this nested bind fails, that failure is reported even
      // when views further down are also missing.
      IncludeNoResultLayoutBinding binding_includedNoresult = IncludeNoResultLayoutBinding.bind(includedNoresult);

      id = R.id.included_title;
      View includedTitle = ViewBindings.findChildViewById(rootView, id);
      if (includedTitle == null) {
        break missingId;
      }
      // The title sub-layout is bound the same way; its views are reached through includedTitle.
      IncludeActivityBackLayoutBinding binding_includedTitle = IncludeActivityBackLayoutBinding.bind(includedTitle);

      id = R.id.lay_no_more;
      View layNoMore = ViewBindings.findChildViewById(rootView, id);
      if (layNoMore == null) {
        break missingId;
      }
      // Third nested bind. Example: if lay_no_more is found but its own bind fails, the two
      // earlier nested bindings were built and then discarded with the exception.
      LayoutNoMoreBinding binding_layNoMore = LayoutNoMoreBinding.bind(layNoMore);

      id = R.id.refresh;
      // Found directly by id; unlike the included layouts, it needs no nested binding.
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

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // Reached only when all eight lookups and the three nested binds succeed; the cast needs a
      // LinearLayout root, otherwise ClassCastException.
      return new IndexHistoryLayoutBinding((LinearLayout) rootView, binding_includedNoresult,
          binding_includedTitle, binding_layNoMore, refresh, relNoMore, relNoresult, rlTitle,
          rvData);
    }
    // Gives the resource name of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
