/*
 * Wraps a layout whose root is a LinearLayout holding one required TextView, tvShenshaValue, and
 * exposes both as typed fields. Both inflate methods end in bind, which can also be called on a
 * root view obtained elsewhere. bind looks the child up by id and fails at once, naming the
 * missing id, when the layout lacks it.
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

public final class PaipanShenshaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShenshaValue;

  private PaipanShenshaItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvShenshaValue) {
    this.rootView = rootView;
    this.tvShenshaValue = tvShenshaValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaipanShenshaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaipanShenshaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.paipan_shensha_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaipanShenshaItemBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tv_shensha_value;
      TextView tvShenshaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShenshaValue == null) {
        break missingId;
      }

      // The root itself is not looked up. It must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new PaipanShenshaItemBinding((LinearLayout) rootView, tvShenshaValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the package:type/entry form, so the message ends like
    // ":id/tv_shensha_value".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
