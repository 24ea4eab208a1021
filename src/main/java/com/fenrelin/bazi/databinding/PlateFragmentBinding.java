/*
 * Wraps a screen layout whose LinearLayout root holds a title row, two TextViews and a ViewPager2,
 * plus an included layout exposed through its own binding. inflate creates the tree and calls
 * bind. bind checks children in declaration order. The included layout is first found as a plain
 * View and then handed to IncludeActivityBackLayoutBinding.bind, so the result nests one binding
 * inside another.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrelin.bazi.R;

public final class PlateFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeActivityBackLayoutBinding includedTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvJilu;

  @NonNull
  public final TextView tvPaipan;

  @NonNull
  public final ViewPager2 viewpage;

  private PlateFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeActivityBackLayoutBinding includedTitle,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvJilu, @NonNull TextView tvPaipan,
      @NonNull ViewPager2 viewpage) {
    this.rootView = rootView;
    this.includedTitle = includedTitle;
    this.rlTitle = rlTitle;
    this.tvJilu = tvJilu;
    this.tvPaipan = tvPaipan;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root proper layout params without attaching
    // it. Attaching is done below only on request.
    View root = inflater.inflate(R.layout.plate_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlateFragmentBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.included_title;
      // The included layout's root is fetched as a plain View because only its id is known here;
      // its own children are resolved by the nested binding.
      View includedTitle = ViewBindings.findChildViewById(rootView, id);
      if (includedTitle == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups. It is outside the missingId handling,
      // so anything it throws passes straight to the caller, and a fault there surfaces ahead of a
      // missing rl_title or later view.
      IncludeActivityBackLayoutBinding binding_includedTitle = IncludeActivityBackLayoutBinding.bind(includedTitle);

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_jilu;
      TextView tvJilu = ViewBindings.findChildViewById(rootView, id);
      if (tvJilu == null) {
        break missingId;
      }

      id = R.id.tv_paipan;
      TextView tvPaipan = ViewBindings.findChildViewById(rootView, id);
      if (tvPaipan == null) {
        break missingId;
      }

      id = R.id.viewpage;
      // Lookup order is included_title, rl_title, tv_jilu, tv_paipan, viewpage. For example, if
      // only viewpage is absent, id ends as R.id.viewpage and that is what the message names.
      ViewPager2 viewpage = ViewBindings.findChildViewById(rootView, id);
      if (viewpage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PlateFragmentBinding((LinearLayout) rootView, binding_includedTitle, rlTitle,
          tvJilu, tvPaipan, viewpage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name of the single failed id, in package:id/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
