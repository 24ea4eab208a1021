/*
 * Binds guide_activity_layout to typed fields. inflate builds the tree and passes its root to
 * bind, which finds five required views by ID in turn and hands them to the private constructor.
 * Any missing ID makes bind throw rather than return a partial binding, and the root must be a
 * RelativeLayout for the final cast to succeed.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenrelin.bazi.R;

public final class GuideActivityLayoutBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPoint;

  @NonNull
  public final RelativeLayout relativeGuide;

  @NonNull
  public final TextView tvAppExplanation;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final ViewPager viewpage;

  private GuideActivityLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPoint,
      @NonNull RelativeLayout relativeGuide, @NonNull TextView tvAppExplanation,
      @NonNull TextView tvStart, @NonNull ViewPager viewpage) {
    this.rootView = rootView;
    this.imgPoint = imgPoint;
    this.relativeGuide = relativeGuide;
    this.tvAppExplanation = tvAppExplanation;
    this.tvStart = tvStart;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than parent. When
    // attachToParent is true the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.guide_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; id then still holds that view's ID
    // for the message below. For example, if only img_point was found, the message names
    // relative_guide.
    missingId: {
      id = R.id.img_point;
      ImageView imgPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgPoint == null) {
        break missingId;
      }

      id = R.id.relative_guide;
      RelativeLayout relativeGuide = ViewBindings.findChildViewById(rootView, id);
      if (relativeGuide == null) {
        break missingId;
      }

      id = R.id.tv_app_explanation;
      TextView tvAppExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvAppExplanation == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.viewpage;
      ViewPager viewpage = ViewBindings.findChildViewById(rootView, id);
      if (viewpage == null) {
        break missingId;
      }

      return new GuideActivityLayoutBinding((RelativeLayout) rootView, imgPoint, relativeGuide,
          tvAppExplanation, tvStart, viewpage);
    }
    // Reached only by a break; reports the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
