/*
 * Binds the include_zx_tg_dz_layout layout, which holds a nested LinearLayout and twenty-one
 * TextViews under a LinearLayout root. The text views form seven prefixes (Dy, Ln, Ly, Nz, Rz, Sz,
 * Yz), each with a Dz, Ss and Tg suffix, giving 7 × 3 = 21. inflate builds the tree and passes it
 * to bind. bind looks up all twenty-two children in a fixed order and fails on the first one that
 * is missing. Only bind reaches the private constructor, so a binding exists only when every child
 * was found.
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

public final class IncludeZxTgDzLayoutBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot; it differs from llLy, which is a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested LinearLayout found under the root by id ll_ly; bind looks it up before any text view.
   */
  @NonNull
  public final LinearLayout llLy;

  /**
   * Dy triple; like the other six triples, its three views come from ids of the form
   * tv_<prefix>_dz, tv_<prefix>_ss and tv_<prefix>_tg.
   */
  @NonNull
  public final TextView tvDyDz;

  @NonNull
  public final TextView tvDySs;

  @NonNull
  public final TextView tvDyTg;

  /**
   * Ln triple, looked up right after the Dy triple.
   */
  @NonNull
  public final TextView tvLnDz;

  @NonNull
  public final TextView tvLnSs;

  @NonNull
  public final TextView tvLnTg;

  /**
   * Ly triple; its ids are tv_ly_*, and it is separate from the llLy container.
   */
  @NonNull
  public final TextView tvLyDz;

  @NonNull
  public final TextView tvLySs;

  @NonNull
  public final TextView tvLyTg;

  /**
   * Nz, Rz, Sz and Yz triples follow in the same Dz, Ss, Tg pattern.
   */
  @NonNull
  public final TextView tvNzDz;

  @NonNull
  public final TextView tvNzSs;

  @NonNull
  public final TextView tvNzTg;

  @NonNull
  public final TextView tvRzDz;

  @NonNull
  public final TextView tvRzSs;

  @NonNull
  public final TextView tvRzTg;

  @NonNull
  public final TextView tvSzDz;

  @NonNull
  public final TextView tvSzSs;

  @NonNull
  public final TextView tvSzTg;

  @NonNull
  public final TextView tvYzDz;

  @NonNull
  public final TextView tvYzSs;

  @NonNull
  public final TextView tvYzTg;

  /**
   * Parameters come in the same order as the lookups in bind. All twenty-one text views share the
   * TextView type, so swapping two arguments still compiles and silently routes text to the wrong
   * view.
   */
  private IncludeZxTgDzLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLy,
      @NonNull TextView tvDyDz, @NonNull TextView tvDySs, @NonNull TextView tvDyTg,
      @NonNull TextView tvLnDz, @NonNull TextView tvLnSs, @NonNull TextView tvLnTg,
      @NonNull TextView tvLyDz, @NonNull TextView tvLySs, @NonNull TextView tvLyTg,
      @NonNull TextView tvNzDz, @NonNull TextView tvNzSs, @NonNull TextView tvNzTg,
      @NonNull TextView tvRzDz, @NonNull TextView tvRzSs, @NonNull TextView tvRzTg,
      @NonNull TextView tvSzDz, @NonNull TextView tvSzSs, @NonNull TextView tvSzTg,
      @NonNull TextView tvYzDz, @NonNull TextView tvYzSs, @NonNull TextView tvYzTg) {
    this.rootView = rootView;
    this.llLy = llLy;
    this.tvDyDz = tvDyDz;
    this.tvDySs = tvDySs;
    this.tvDyTg = tvDyTg;
    this.tvLnDz = tvLnDz;
    this.tvLnSs = tvLnSs;
    this.tvLnTg = tvLnTg;
    this.tvLyDz = tvLyDz;
    this.tvLySs = tvLySs;
    this.tvLyTg = tvLyTg;
    this.tvNzDz = tvNzDz;
    this.tvNzSs = tvNzSs;
    this.tvNzTg = tvNzTg;
    this.tvRzDz = tvRzDz;
    this.tvRzSs = tvRzSs;
    this.tvRzTg = tvRzTg;
    this.tvSzDz = tvSzDz;
    this.tvSzSs = tvSzSs;
    this.tvSzTg = tvSzTg;
    this.tvYzDz = tvYzDz;
    this.tvYzSs = tvYzSs;
    this.tvYzTg = tvYzTg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeZxTgDzLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeZxTgDzLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only supplies layout params, and attaching is
    // done below when asked.
    View root = inflater.inflate(R.layout.include_zx_tg_dz_layout, parent, false);
    // A null parent together with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeZxTgDzLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the id of the first missing one is reported.
    int id;
    // Each lookup that comes back null breaks out of this block with id left at that view.
    // Example: if tv_nz_ss is missing, the eleven lookups from ll_ly through tv_nz_dz succeed, the
    // twelfth fails, and the remaining ten are never attempted.
    missingId: {
      // ll_ly is checked first, so a layout without it is reported as missing ll_ly even if text
      // views are missing too.
      id = R.id.ll_ly;
      LinearLayout llLy = ViewBindings.findChildViewById(rootView, id);
      if (llLy == null) {
        break missingId;
      }

      id = R.id.tv_dy_dz;
      TextView tvDyDz = ViewBindings.findChildViewById(rootView, id);
      if (tvDyDz == null) {
        break missingId;
      }

      id = R.id.tv_dy_ss;
      TextView tvDySs = ViewBindings.findChildViewById(rootView, id);
      if (tvDySs == null) {
        break missingId;
      }

      id = R.id.tv_dy_tg;
      TextView tvDyTg = ViewBindings.findChildViewById(rootView, id);
      if (tvDyTg == null) {
        break missingId;
      }

      // The Ln triple is looked up in the same Dz, Ss, Tg order as Dy; the other prefixes repeat
      // this pattern.
      id = R.id.tv_ln_dz;
      TextView tvLnDz = ViewBindings.findChildViewById(rootView, id);
      if (tvLnDz == null) {
        break missingId;
      }

      id = R.id.tv_ln_ss;
      TextView tvLnSs = ViewBindings.findChildViewById(rootView, id);
      if (tvLnSs == null) {
        break missingId;
      }

      id = R.id.tv_ln_tg;
      TextView tvLnTg = ViewBindings.findChildViewById(rootView, id);
      if (tvLnTg == null) {
        break missingId;
      }

      id = R.id.tv_ly_dz;
      TextView tvLyDz = ViewBindings.findChildViewById(rootView, id);
      if (tvLyDz == null) {
        break missingId;
      }

      id = R.id.tv_ly_ss;
      TextView tvLySs = ViewBindings.findChildViewById(rootView, id);
      if (tvLySs == null) {
        break missingId;
      }

      id = R.id.tv_ly_tg;
      TextView tvLyTg = ViewBindings.findChildViewById(rootView, id);
      if (tvLyTg == null) {
        break missingId;
      }

      id = R.id.tv_nz_dz;
      TextView tvNzDz = ViewBindings.findChildViewById(rootView, id);
      if (tvNzDz == null) {
        break missingId;
      }

      id = R.id.tv_nz_ss;
      TextView tvNzSs = ViewBindings.findChildViewById(rootView, id);
      if (tvNzSs == null) {
        break missingId;
      }

      id = R.id.tv_nz_tg;
      TextView tvNzTg = ViewBindings.findChildViewById(rootView, id);
      if (tvNzTg == null) {
        break missingId;
      }

      id = R.id.tv_rz_dz;
      TextView tvRzDz = ViewBindings.findChildViewById(rootView, id);
      if (tvRzDz == null) {
        break missingId;
      }

      id = R.id.tv_rz_ss;
      TextView tvRzSs = ViewBindings.findChildViewById(rootView, id);
      if (tvRzSs == null) {
        break missingId;
      }

      id = R.id.tv_rz_tg;
      TextView tvRzTg = ViewBindings.findChildViewById(rootView, id);
      if (tvRzTg == null) {
        break missingId;
      }

      id = R.id.tv_sz_dz;
      TextView tvSzDz = ViewBindings.findChildViewById(rootView, id);
      if (tvSzDz == null) {
        break missingId;
      }

      id = R.id.tv_sz_ss;
      TextView tvSzSs = ViewBindings.findChildViewById(rootView, id);
      if (tvSzSs == null) {
        break missingId;
      }

      id = R.id.tv_sz_tg;
      TextView tvSzTg = ViewBindings.findChildViewById(rootView, id);
      if (tvSzTg == null) {
        break missingId;
      }

      id = R.id.tv_yz_dz;
      TextView tvYzDz = ViewBindings.findChildViewById(rootView, id);
      if (tvYzDz == null) {
        break missingId;
      }

      id = R.id.tv_yz_ss;
      TextView tvYzSs = ViewBindings.findChildViewById(rootView, id);
      if (tvYzSs == null) {
        break missingId;
      }

      // Last of the twenty-two lookups; passing it means every field can be filled.
      id = R.id.tv_yz_tg;
      TextView tvYzTg = ViewBindings.findChildViewById(rootView, id);
      if (tvYzTg == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException; the argument order
      // must match the constructor's parameter list.
      return new IncludeZxTgDzLayoutBinding((LinearLayout) rootView, llLy, tvDyDz, tvDySs, tvDyTg,
          tvLnDz, tvLnSs, tvLnTg, tvLyDz, tvLySs, tvLyTg, tvNzDz, tvNzSs, tvNzTg, tvRzDz, tvRzSs,
          tvRzTg, tvSzDz, tvSzSs, tvSzTg, tvYzDz, tvYzSs, tvYzTg);
    }
    // The message gives the resource name of the first missing id in the lookup order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
