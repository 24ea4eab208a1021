/*
 * Wraps the include_left_column_title layout, whose single required child is bound through
 * IncludeXingyunPartBinding. bind finds that child by its ID and then hands it to
 * IncludeXingyunPartBinding.bind, so the result nests one binding inside another.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;

public final class IncludeLeftColumnTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeXingyunPartBinding includeXingyunPart;

  private IncludeLeftColumnTitleBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeXingyunPartBinding includeXingyunPart) {
    this.rootView = rootView;
    this.includeXingyunPart = includeXingyunPart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLeftColumnTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLeftColumnTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_left_column_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLeftColumnTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.include_xingyun_part;
      // The child is found as a plain View and passed to IncludeXingyunPartBinding.bind, which
      // treats it as the root of its own lookups.
      View includeXingyunPart = ViewBindings.findChildViewById(rootView, id);
      if (includeXingyunPart == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged; the missingId path below covers
      // only the lookup of include_xingyun_part itself.
      IncludeXingyunPartBinding binding_includeXingyunPart = IncludeXingyunPartBinding.bind(includeXingyunPart);

      return new IncludeLeftColumnTitleBinding((LinearLayout) rootView, binding_includeXingyunPart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
