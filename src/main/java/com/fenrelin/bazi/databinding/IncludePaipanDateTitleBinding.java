/*
 * Binds a small title row whose LinearLayout root holds two text views, tvLy and tvTitleDy. Both
 * inflate overloads end in bind, which looks up each view in turn and throws a
 * NullPointerException carrying the resource name of the first one not found.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;

public final class IncludePaipanDateTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLy;

  @NonNull
  public final TextView tvTitleDy;

  private IncludePaipanDateTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLy,
      @NonNull TextView tvTitleDy) {
    this.rootView = rootView;
    this.tvLy = tvLy;
    this.tvTitleDy = tvTitleDy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePaipanDateTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePaipanDateTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view joins parent through addView, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_paipan_date_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePaipanDateTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // tv_ly is checked before tv_title_dy, so if both are absent the message names tv_ly.
    missingId: {
      id = R.id.tv_ly;
      TextView tvLy = ViewBindings.findChildViewById(rootView, id);
      if (tvLy == null) {
        break missingId;
      }

      id = R.id.tv_title_dy;
      TextView tvTitleDy = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDy == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new IncludePaipanDateTitleBinding((LinearLayout) rootView, tvLy, tvTitleDy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
