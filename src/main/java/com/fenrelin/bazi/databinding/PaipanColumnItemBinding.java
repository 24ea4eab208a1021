/*
 * Binds paipan_column_item to a RecyclerView, three text views, a plain View and a nested binding
 * for an included layout. inflate inflates the layout and calls bind. bind checks six IDs in order
 * and wraps the include's view with IncludeXingyunRvDataBinding.bind as soon as it is found, then
 * passes everything to the private constructor. The include is looked up first, so its nested bind
 * runs before any other child is checked.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;

/**
 * 使用 ViewBinding
 */
public final class PaipanColumnItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built in bind from the view under include_xingyun_datas; the raw include View
   * is not kept.
   */
  @NonNull
  public final IncludeXingyunRvDataBinding includeXingyunDatas;

  @NonNull
  public final RecyclerView rvCanggan;

  @NonNull
  public final TextView tvDz;

  @NonNull
  public final TextView tvShishen;

  @NonNull
  public final TextView tvTg;

  /**
   * Typed as plain View, so any view with this ID satisfies bind with no narrower cast.
   */
  @NonNull
  public final View viewline;

  private PaipanColumnItemBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeXingyunRvDataBinding includeXingyunDatas,
      @NonNull RecyclerView rvCanggan, @NonNull TextView tvDz, @NonNull TextView tvShishen,
      @NonNull TextView tvTg, @NonNull View viewline) {
    this.rootView = rootView;
    this.includeXingyunDatas = includeXingyunDatas;
    this.rvCanggan = rvCanggan;
    this.tvDz = tvDz;
    this.tvShishen = tvShishen;
    this.tvTg = tvTg;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaipanColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaipanColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root that bind casts; attaching
    // happens below.
    View root = inflater.inflate(R.layout.paipan_column_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaipanColumnItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.include_xingyun_datas;
      View includeXingyunDatas = ViewBindings.findChildViewById(rootView, id);
      if (includeXingyunDatas == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method directly, before rv_canggan and the
      // later IDs are looked up.
      IncludeXingyunRvDataBinding binding_includeXingyunDatas = IncludeXingyunRvDataBinding.bind(includeXingyunDatas);

      id = R.id.rv_canggan;
      RecyclerView rvCanggan = ViewBindings.findChildViewById(rootView, id);
      if (rvCanggan == null) {
        break missingId;
      }

      id = R.id.tv_dz;
      TextView tvDz = ViewBindings.findChildViewById(rootView, id);
      if (tvDz == null) {
        break missingId;
      }

      id = R.id.tv_shishen;
      TextView tvShishen = ViewBindings.findChildViewById(rootView, id);
      if (tvShishen == null) {
        break missingId;
      }

      id = R.id.tv_tg;
      TextView tvTg = ViewBindings.findChildViewById(rootView, id);
      if (tvTg == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException is thrown.
      return new PaipanColumnItemBinding((LinearLayout) rootView, binding_includeXingyunDatas,
          rvCanggan, tvDz, tvShishen, tvTg, viewline);
    }
    // Example: with every view present except tv_tg, id holds R.id.tv_tg and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
