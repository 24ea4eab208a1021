/*
 * Holds the ImageView and the inner RelativeLayout of the include_no_result_layout tree so callers
 * can show or change them directly. inflate builds the tree and calls bind. bind checks
 * img_noresult and then rel_noresult, and throws on the first one that is absent.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;

/**
 * Binding for include_no_result_layout. Its root is a RelativeLayout.
 */
public final class IncludeNoResultLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNoresult;

  @NonNull
  public final RelativeLayout relNoresult;

  private IncludeNoResultLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgNoresult, @NonNull RelativeLayout relNoresult) {
    this.rootView = rootView;
    this.imgNoresult = imgNoresult;
    this.relNoresult = relNoresult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_no_result_layout, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException; with a
    // parent, the root is added after inflation so it is attached exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoResultLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_noresult;
      ImageView imgNoresult = ViewBindings.findChildViewById(rootView, id);
      if (imgNoresult == null) {
        break missingId;
      }

      id = R.id.rel_noresult;
      // rel_noresult is searched among rootView's descendants, so it is a separate RelativeLayout
      // from the root and must exist on its own.
      RelativeLayout relNoresult = ViewBindings.findChildViewById(rootView, id);
      if (relNoresult == null) {
        break missingId;
      }

      return new IncludeNoResultLayoutBinding((RelativeLayout) rootView, imgNoresult, relNoresult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
