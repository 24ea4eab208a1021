/*
 * Binds the activity_serivce_web_layout layout: it takes or inflates a root LinearLayout, finds an
 * image view, a WebView and a title RelativeLayout, and wraps the included title layout in its own
 * binding. Lookups run in field order, and the first ID that is absent ends the search and becomes
 * the subject of a NullPointerException. The root must be a LinearLayout for the cast to succeed.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;

public final class ActivitySerivceWebLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeActivityBackLayoutBinding includeTitle;

  @NonNull
  public final ImageView mIvtitleBack;

  @NonNull
  public final WebView mWvJieyou;

  @NonNull
  public final RelativeLayout rlTitle;

  private ActivitySerivceWebLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeActivityBackLayoutBinding includeTitle, @NonNull ImageView mIvtitleBack,
      @NonNull WebView mWvJieyou, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.mIvtitleBack = mIvtitleBack;
    this.mWvJieyou = mWvJieyou;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySerivceWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySerivceWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the view first. The parent is then required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_serivce_web_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySerivceWebLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any missing view jump straight to the error path, keeping the last
    // ID it tried.
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include's root view is handed to the included layout's own bind method. An exception
      // thrown from that call propagates unchanged instead of going through the missingId path.
      IncludeActivityBackLayoutBinding binding_includeTitle = IncludeActivityBackLayoutBinding.bind(includeTitle);

      id = R.id.mIvtitle_back;
      ImageView mIvtitleBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvtitleBack == null) {
        break missingId;
      }

      id = R.id.mWv_jieyou;
      WebView mWvJieyou = ViewBindings.findChildViewById(rootView, id);
      if (mWvJieyou == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, so a matching view anywhere below the root satisfies this lookup.
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      return new ActivitySerivceWebLayoutBinding((LinearLayout) rootView, binding_includeTitle,
          mIvtitleBack, mWvJieyou, rlTitle);
    }
    // The resource name is only resolved on failure, so a successful bind does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
