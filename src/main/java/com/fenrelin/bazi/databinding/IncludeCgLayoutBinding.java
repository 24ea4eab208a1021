/*
 * Binds the include_cg_layout tree, whose LinearLayout root holds seven RecyclerViews, to one
 * holder with a final field per list. Callers get an instance from inflate, which builds the tree
 * and passes it to bind, or they call bind directly on a root that is already inflated. bind
 * checks the seven IDs one after another and stops at the first absent one, so all seven must
 * exist before any instance is created.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;

public final class IncludeCgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDyCg;

  @NonNull
  public final RecyclerView rvLnCg;

  @NonNull
  public final RecyclerView rvLyCg;

  @NonNull
  public final RecyclerView rvNzCg;

  @NonNull
  public final RecyclerView rvRzCg;

  @NonNull
  public final RecyclerView rvSzCg;

  @NonNull
  public final RecyclerView rvYzCg;

  private IncludeCgLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDyCg,
      @NonNull RecyclerView rvLnCg, @NonNull RecyclerView rvLyCg, @NonNull RecyclerView rvNzCg,
      @NonNull RecyclerView rvRzCg, @NonNull RecyclerView rvSzCg, @NonNull RecyclerView rvYzCg) {
    this.rootView = rootView;
    this.rvDyCg = rvDyCg;
    this.rvLnCg = rvLnCg;
    this.rvLyCg = rvLyCg;
    this.rvNzCg = rvNzCg;
    this.rvRzCg = rvRzCg;
    this.rvSzCg = rvSzCg;
    this.rvYzCg = rvYzCg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_cg_layout, parent, false);
    // Attaching here instead of inside LayoutInflater.inflate adds the root exactly once; parent
    // must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCgLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each successful lookup falls through to the next, and any null jumps past the return to the
    // throw with id still set to the failed lookup. For example, if rv_ly_cg is absent, the
    // message names rv_ly_cg and rv_nz_cg is never checked.
    missingId: {
      id = R.id.rv_dy_cg;
      RecyclerView rvDyCg = ViewBindings.findChildViewById(rootView, id);
      if (rvDyCg == null) {
        break missingId;
      }

      id = R.id.rv_ln_cg;
      RecyclerView rvLnCg = ViewBindings.findChildViewById(rootView, id);
      if (rvLnCg == null) {
        break missingId;
      }

      id = R.id.rv_ly_cg;
      RecyclerView rvLyCg = ViewBindings.findChildViewById(rootView, id);
      if (rvLyCg == null) {
        break missingId;
      }

      id = R.id.rv_nz_cg;
      RecyclerView rvNzCg = ViewBindings.findChildViewById(rootView, id);
      if (rvNzCg == null) {
        break missingId;
      }

      id = R.id.rv_rz_cg;
      RecyclerView rvRzCg = ViewBindings.findChildViewById(rootView, id);
      if (rvRzCg == null) {
        break missingId;
      }

      id = R.id.rv_sz_cg;
      RecyclerView rvSzCg = ViewBindings.findChildViewById(rootView, id);
      if (rvSzCg == null) {
        break missingId;
      }

      id = R.id.rv_yz_cg;
      RecyclerView rvYzCg = ViewBindings.findChildViewById(rootView, id);
      if (rvYzCg == null) {
        break missingId;
      }

      return new IncludeCgLayoutBinding((LinearLayout) rootView, rvDyCg, rvLnCg, rvLyCg, rvNzCg,
          rvRzCg, rvSzCg, rvYzCg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
