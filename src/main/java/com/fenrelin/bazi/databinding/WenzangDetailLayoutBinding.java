/*
 * Gives typed access to the wenzang_detail_layout tree: a LinearLayout root with an included title
 * bar, the rl_title container, an rv_tags list and the tv_content and tv_xs_title text views. Both
 * inflate overloads call bind, which resolves these five children one by one under the root and
 * wraps the included title in its own binding. The first absent child ends the lookup, and its ID
 * becomes the message of a NullPointerException. A successful bind therefore always yields all six
 * references.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;

public final class WenzangDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeActivityBackLayoutBinding includedTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvXsTitle;

  private WenzangDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeActivityBackLayoutBinding includedTitle,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvTags, @NonNull TextView tvContent,
      @NonNull TextView tvXsTitle) {
    this.rootView = rootView;
    this.includedTitle = includedTitle;
    this.rlTitle = rlTitle;
    this.rvTags = rvTags;
    this.tvContent = tvContent;
    this.tvXsTitle = tvXsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WenzangDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WenzangDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so the parent's layout params
    // still apply; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.wenzang_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WenzangDetailLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID is then reported.
    int id;
    missingId: {
      id = R.id.included_title;
      View includedTitle = ViewBindings.findChildViewById(rootView, id);
      if (includedTitle == null) {
        break missingId;
      }
      // This nested bind runs before rl_title, rv_tags and the text views are checked, so any
      // failure it raises surfaces ahead of a later missing ID.
      IncludeActivityBackLayoutBinding binding_includedTitle = IncludeActivityBackLayoutBinding.bind(includedTitle);

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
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

      id = R.id.tv_xs_title;
      TextView tvXsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvXsTitle == null) {
        break missingId;
      }

      return new WenzangDetailLayoutBinding((LinearLayout) rootView, binding_includedTitle, rlTitle,
          rvTags, tvContent, tvXsTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form; a missing tv_content,
    // for example, yields a name ending in id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
