/*
 * Binds xueshu_detail_layout, a LinearLayout root with an image tag, an included title bar, the
 * rl_title container, an rv_tags list and three text views for content, label and title. inflate
 * only builds the view tree and optionally attaches it, while bind does the lookup work. It finds
 * seven children in a set order and wraps the included title in IncludeActivityBackLayoutBinding
 * before calling the private constructor. Any missing child stops the sequence and the method
 * throws with that child's resource name, so no partly filled binding is ever returned.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;

public final class XueshuDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final IncludeActivityBackLayoutBinding includedTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLable;

  @NonNull
  public final TextView tvXsTitle;

  private XueshuDetailLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTag,
      @NonNull IncludeActivityBackLayoutBinding includedTitle,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvTags, @NonNull TextView tvContent,
      @NonNull TextView tvLable, @NonNull TextView tvXsTitle) {
    this.rootView = rootView;
    this.imgTag = imgTag;
    this.includedTitle = includedTitle;
    this.rlTitle = rlTitle;
    this.rvTags = rvTags;
    this.tvContent = tvContent;
    this.tvLable = tvLable;
    this.tvXsTitle = tvXsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XueshuDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XueshuDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so attachToParent true requires a
    // non-null parent, and false leaves adding the view to the caller.
    View root = inflater.inflate(R.layout.xueshu_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XueshuDetailLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID is then reported.
    int id;
    missingId: {
      // img_tag is checked first; if both img_tag and tv_lable are missing, the exception names
      // only img_tag, because the block is left at the first null.
      id = R.id.img_tag;
      ImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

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

      id = R.id.tv_lable;
      TextView tvLable = ViewBindings.findChildViewById(rootView, id);
      if (tvLable == null) {
        break missingId;
      }

      id = R.id.tv_xs_title;
      TextView tvXsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvXsTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown here instead of the missing-view error.
      return new XueshuDetailLayoutBinding((LinearLayout) rootView, imgTag, binding_includedTitle,
          rlTitle, rvTags, tvContent, tvLable, tvXsTitle);
    }
    // This line is reached only after a break, so id always holds the last ID assigned, the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
