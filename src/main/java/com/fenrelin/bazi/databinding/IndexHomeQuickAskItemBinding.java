/*
 * Gives typed access to the single text child of R.layout.index_home_quick_ask_item. It works like
 * the other item bindings: inflate creates the tree and bind looks up tv_quick_ask_name, then
 * wraps the RelativeLayout root and that TextView. A missing child throws NullPointerException,
 * and a wrong view class throws ClassCastException.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;

public final class IndexHomeQuickAskItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvQuickAskName;

  /**
   * Private, so every instance comes from bind, and both arguments were found before the
   * constructor runs.
   */
  private IndexHomeQuickAskItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvQuickAskName) {
    this.rootView = rootView;
    this.tvQuickAskName = tvQuickAskName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexHomeQuickAskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexHomeQuickAskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here. An attach requested by the caller happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.index_home_quick_ask_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexHomeQuickAskItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.tv_quick_ask_name;
      // findChildViewById is generic, so the cast to TextView happens at this assignment. A child
      // with this id but another class throws here instead of yielding null.
      TextView tvQuickAskName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickAskName == null) {
        break missingId;
      }

      return new IndexHomeQuickAskItemBinding((RelativeLayout) rootView, tvQuickAskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
