/*
 * Binds the include_xingyun_part layout to five TextViews held in final fields. inflate creates
 * the view tree and forwards the root to bind. bind searches under that root for tv_kongwang,
 * tv_nayin, tv_shensha, tv_xingyun and tv_zizuo in that order. The private constructor is reached
 * only from bind, so a returned binding always has all five views.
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

public final class IncludeXingyunPartBinding implements ViewBinding {
  /**
   * Root LinearLayout, handed back unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final references that callers fill with text; once set in the constructor they are
   * never reassigned.
   */
  @NonNull
  public final TextView tvKongwang;

  @NonNull
  public final TextView tvNayin;

  @NonNull
  public final TextView tvShensha;

  @NonNull
  public final TextView tvXingyun;

  @NonNull
  public final TextView tvZizuo;

  private IncludeXingyunPartBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKongwang,
      @NonNull TextView tvNayin, @NonNull TextView tvShensha, @NonNull TextView tvXingyun,
      @NonNull TextView tvZizuo) {
    this.rootView = rootView;
    this.tvKongwang = tvKongwang;
    this.tvNayin = tvNayin;
    this.tvShensha = tvShensha;
    this.tvXingyun = tvXingyun;
    this.tvZizuo = tvZizuo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeXingyunPartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: no parent layout params are applied and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeXingyunPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, when given, only shapes the layout
    // params, and the manual addView below does any attaching.
    View root = inflater.inflate(R.layout.include_xingyun_part, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeXingyunPartBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the id of the first missing one is reported.
    int id;
    // Breaking out of this labelled block skips the return and leaves id at the failed lookup.
    // Example: if tv_nayin is absent, tv_kongwang is found first, then id becomes tv_nayin and the
    // block ends there.
    missingId: {
      id = R.id.tv_kongwang;
      TextView tvKongwang = ViewBindings.findChildViewById(rootView, id);
      if (tvKongwang == null) {
        break missingId;
      }

      id = R.id.tv_nayin;
      TextView tvNayin = ViewBindings.findChildViewById(rootView, id);
      if (tvNayin == null) {
        break missingId;
      }

      id = R.id.tv_shensha;
      TextView tvShensha = ViewBindings.findChildViewById(rootView, id);
      if (tvShensha == null) {
        break missingId;
      }

      id = R.id.tv_xingyun;
      TextView tvXingyun = ViewBindings.findChildViewById(rootView, id);
      if (tvXingyun == null) {
        break missingId;
      }

      id = R.id.tv_zizuo;
      TextView tvZizuo = ViewBindings.findChildViewById(rootView, id);
      if (tvZizuo == null) {
        break missingId;
      }

      // All five views were found; casting rootView requires the layout's root to be a
      // LinearLayout, otherwise ClassCastException.
      return new IncludeXingyunPartBinding((LinearLayout) rootView, tvKongwang, tvNayin, tvShensha,
          tvXingyun, tvZizuo);
    }
    // The resource name of the id that stopped the lookups becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
