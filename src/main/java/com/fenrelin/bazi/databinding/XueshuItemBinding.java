/*
 * Binds xueshu_item, a LinearLayout root holding a linear_item container, an rv_tags list and
 * content and title text views. inflate hands the tree to bind, which finds the four children
 * under the root in order and builds the holder, or throws an exception naming the first one that
 * is missing.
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

public final class XueshuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is distinct from rootView: bind finds it with ViewBindings.findChildViewById, which
   * checks the root's children and their descendants but not the root itself, so linear_item must
   * sit below the root.
   */
  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private XueshuItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearItem,
      @NonNull RecyclerView rvTags, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.linearItem = linearItem;
    this.rvTags = rvTags;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XueshuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XueshuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the parent's layout params on the root without attaching it;
    // attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.xueshu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XueshuItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID is then reported.
    int id;
    missingId: {
      id = R.id.linear_item;
      LinearLayout linearItem = ViewBindings.findChildViewById(rootView, id);
      if (linearItem == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // tv_title is checked last, so if it and tv_content are both missing, the message names
      // tv_content.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new XueshuItemBinding((LinearLayout) rootView, linearItem, rvTags, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
