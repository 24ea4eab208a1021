/*
 * Binds paipan_canggan_item, a view rooted in a LinearLayout, to its two text views. Either
 * inflate overload inflates the layout and delegates to bind. bind finds both views and constructs
 * the binding, or throws NullPointerException naming the first ID it could not find.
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

/**
 * 使用 ViewBinding
 *
 * Binds one row of paipan_canggan_item. Both text views are required.
 */
public final class PaipanCangganItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCgGan;

  @NonNull
  public final TextView tvCgShishen;

  private PaipanCangganItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCgGan,
      @NonNull TextView tvCgShishen) {
    this.rootView = rootView;
    this.tvCgGan = tvCgGan;
    this.tvCgShishen = tvCgShishen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaipanCangganItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaipanCangganItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attaching by hand lets the root take the parent's layout params while
    // inflate still returns the item root that bind needs.
    View root = inflater.inflate(R.layout.paipan_canggan_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaipanCangganItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_cg_gan;
      TextView tvCgGan = ViewBindings.findChildViewById(rootView, id);
      if (tvCgGan == null) {
        break missingId;
      }

      id = R.id.tv_cg_shishen;
      TextView tvCgShishen = ViewBindings.findChildViewById(rootView, id);
      if (tvCgShishen == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new PaipanCangganItemBinding((LinearLayout) rootView, tvCgGan, tvCgShishen);
    }
    // Example: when tv_cg_gan exists but tv_cg_shishen does not, id holds R.id.tv_cg_shishen, so
    // that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
