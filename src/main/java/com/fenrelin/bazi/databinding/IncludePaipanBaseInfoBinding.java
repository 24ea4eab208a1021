/*
 * Binds the include_paipan_base_info layout, exposing an EditText and two TextViews as final
 * fields on a LinearLayout root. inflate creates the tree and delegates to bind. bind looks up
 * ed_input_name, tv_man and tv_woman in that order and creates the holder only when all three are
 * present.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;

public final class IncludePaipanBaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edInputName;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvWoman;

  private IncludePaipanBaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edInputName, @NonNull TextView tvMan, @NonNull TextView tvWoman) {
    this.rootView = rootView;
    this.edInputName = edInputName;
    this.tvMan = tvMan;
    this.tvWoman = tvWoman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePaipanBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are derived for the root, and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePaipanBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_paipan_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePaipanBaseInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in a fixed order, so when several views are missing only the first is
    // reported; for example, with tv_man and tv_woman both absent, the message names tv_man.
    missingId: {
      id = R.id.ed_input_name;
      EditText edInputName = ViewBindings.findChildViewById(rootView, id);
      if (edInputName == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      TextView tvWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvWoman == null) {
        break missingId;
      }

      return new IncludePaipanBaseInfoBinding((LinearLayout) rootView, edInputName, tvMan, tvWoman);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved resource name, so the failing ID can be read without
    // mapping numbers back to names.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
