/*
 * Binds the activity_photoview layout: it takes or inflates a root FrameLayout, finds its three
 * required child views by ID and exposes them as final fields. bind checks each ID in turn and
 * throws NullPointerException naming the first one it cannot find. The root is cast to
 * FrameLayout, so a root of another type fails with ClassCastException.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;
import com.fenrelin.bazi.custom.view.HackyViewPager;

public final class ActivityPhotoviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HackyViewPager ViewPager;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView text;

  private ActivityPhotoviewBinding(@NonNull FrameLayout rootView,
      @NonNull HackyViewPager ViewPager, @NonNull RelativeLayout rlTitle, @NonNull TextView text) {
    this.rootView = rootView;
    this.ViewPager = ViewPager;
    this.rlTitle = rlTitle;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that bind runs on it first. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_photoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id still holding the ID that was not found.
    missingId: {
      id = R.id.ViewPager;
      HackyViewPager ViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ViewPager == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ActivityPhotoviewBinding((FrameLayout) rootView, ViewPager, rlTitle, text);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
