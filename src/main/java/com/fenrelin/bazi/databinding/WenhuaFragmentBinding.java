/*
 * Binds the wenhua_fragment layout: a LinearLayout root holding an included title bar, the
 * rl_title container and two RecyclerViews, rv_wenzang and rv_zhishi. Callers either inflate it,
 * optionally adding it to a parent, or bind a root that is already inflated, and both paths end in
 * bind. bind looks up each child in a set order and keeps the current ID in id. On the first null
 * it jumps to the error path, so the constructor only ever receives a full set of views.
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

public final class WenhuaFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeActivityBackLayoutBinding includedTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvWenzang;

  @NonNull
  public final RecyclerView rvZhishi;

  private WenhuaFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeActivityBackLayoutBinding includedTitle,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvWenzang,
      @NonNull RecyclerView rvZhishi) {
    this.rootView = rootView;
    this.includedTitle = includedTitle;
    this.rlTitle = rlTitle;
    this.rvWenzang = rvWenzang;
    this.rvZhishi = rvZhishi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WenhuaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WenhuaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; when attachToParent is true, the addView
    // below needs parent to be non-null.
    View root = inflater.inflate(R.layout.wenhua_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WenhuaFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID is then reported.
    int id;
    missingId: {
      id = R.id.included_title;
      View includedTitle = ViewBindings.findChildViewById(rootView, id);
      if (includedTitle == null) {
        break missingId;
      }
      IncludeActivityBackLayoutBinding binding_includedTitle = IncludeActivityBackLayoutBinding.bind(includedTitle);

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_wenzang;
      RecyclerView rvWenzang = ViewBindings.findChildViewById(rootView, id);
      if (rvWenzang == null) {
        break missingId;
      }

      // id is reassigned before every lookup so the shared error path names the view that failed;
      // if only rv_zhishi is missing, id still holds R.id.rv_zhishi when the break runs.
      id = R.id.rv_zhishi;
      RecyclerView rvZhishi = ViewBindings.findChildViewById(rootView, id);
      if (rvZhishi == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new WenhuaFragmentBinding((LinearLayout) rootView, binding_includedTitle, rlTitle,
          rvWenzang, rvZhishi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
