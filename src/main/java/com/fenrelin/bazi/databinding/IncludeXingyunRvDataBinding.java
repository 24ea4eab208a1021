/*
 * Binds the include_xingyun_rv_data layout: one RecyclerView and four TextViews under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind looks up the
 * RecyclerView first, then the four text views, and stops at the first one it cannot find. Only
 * bind calls the private constructor, so every binding holds all five views.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;

public final class IncludeXingyunRvDataBinding implements ViewBinding {
  /**
   * Root LinearLayout that getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list view is only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvShenshaData;

  /**
   * Four text views, public and final, filled in by callers after bind.
   */
  @NonNull
  public final TextView tvKongwang;

  @NonNull
  public final TextView tvNayin;

  @NonNull
  public final TextView tvXingyun;

  @NonNull
  public final TextView tvZizuo;

  private IncludeXingyunRvDataBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvShenshaData, @NonNull TextView tvKongwang, @NonNull TextView tvNayin,
      @NonNull TextView tvXingyun, @NonNull TextView tvZizuo) {
    this.rootView = rootView;
    this.rvShenshaData = rvShenshaData;
    this.tvKongwang = tvKongwang;
    this.tvNayin = tvNayin;
    this.tvXingyun = tvXingyun;
    this.tvZizuo = tvZizuo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeXingyunRvDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params reach the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeXingyunRvDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only provides layout params,
    // and any attaching happens through addView below.
    View root = inflater.inflate(R.layout.include_xingyun_rv_data, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeXingyunRvDataBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the id of the first missing one is reported.
    int id;
    // Each null lookup breaks here with id naming the failed view. Example: if the RecyclerView is
    // found but tv_nayin is not, id is tv_nayin and the three views after it are never looked up.
    missingId: {
      id = R.id.rv_shensha_data;
      RecyclerView rvShenshaData = ViewBindings.findChildViewById(rootView, id);
      if (rvShenshaData == null) {
        break missingId;
      }

      id = R.id.tv_kongwang;
      TextView tvKongwang = ViewBindings.findChildViewById(rootView, id);
      if (tvKongwang == null) {
        break missingId;
      }

      id = R.id.tv_nayin;
      TextView tvNayin = ViewBindings.findChildViewById(rootView, id);
      if (tvNayin == null) {
        break missingId;
      }

      id = R.id.tv_xingyun;
      TextView tvXingyun = ViewBindings.findChildViewById(rootView, id);
      if (tvXingyun == null) {
        break missingId;
      }

      id = R.id.tv_zizuo;
      TextView tvZizuo = ViewBindings.findChildViewById(rootView, id);
      if (tvZizuo == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; rootView must be a LinearLayout or this cast
      // throws ClassCastException.
      return new IncludeXingyunRvDataBinding((LinearLayout) rootView, rvShenshaData, tvKongwang,
          tvNayin, tvXingyun, tvZizuo);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
