/*
 * Holds typed references to the views of the change_phone_activity layout, so callers do not have
 * to look them up again. Callers either inflate the layout through one of the inflate overloads,
 * which both end in bind, or pass an already inflated root straight to bind. bind resolves each
 * required view by ID in a fixed order and binds the include_title subtree through
 * IncludeActivityBackLayoutBinding. It then hands everything to the private constructor, and a
 * missing view stops the process with an exception naming its ID. The resulting object never
 * changes, and getRoot returns the same LinearLayout that was bound.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;

public final class ChangePhoneActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edPhoneNum;

  @NonNull
  public final EditText edVerCode;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ImageView imgVerifi;

  /**
   * Holds the included title layout as its own binding rather than as a plain View, so its
   * children are reached through this field.
   */
  @NonNull
  public final IncludeActivityBackLayoutBinding includeTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvUserPhone;

  private ChangePhoneActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText edPhoneNum,
      @NonNull EditText edVerCode, @NonNull ImageView imgPhone, @NonNull ImageView imgVerifi,
      @NonNull IncludeActivityBackLayoutBinding includeTitle, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvCommit, @NonNull TextView tvGetCode, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.edPhoneNum = edPhoneNum;
    this.edVerCode = edVerCode;
    this.imgPhone = imgPhone;
    this.imgVerifi = imgVerifi;
    this.includeTitle = includeTitle;
    this.rlTitle = rlTitle;
    this.tvCommit = tvCommit;
    this.tvGetCode = tvGetCode;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while always inflating with attachToRoot false lets the parent supply
    // layout parameters but leaves attaching to the next step; when attachToParent is true the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.change_phone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePhoneActivityBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to report its ID.
    int id;
    // Each lookup writes its ID into id before searching, so on break id names exactly the first
    // view that was not found; e.g. if ed_Phone_num and ed_ver_code exist but img_phone does not,
    // the block exits with id equal to R.id.img_phone.
    missingId: {
      id = R.id.ed_Phone_num;
      EditText edPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneNum == null) {
        break missingId;
      }

      id = R.id.ed_ver_code;
      EditText edVerCode = ViewBindings.findChildViewById(rootView, id);
      if (edVerCode == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.img_verifi;
      ImageView imgVerifi = ViewBindings.findChildViewById(rootView, id);
      if (imgVerifi == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before rl_title and the later
      // views are checked.
      IncludeActivityBackLayoutBinding binding_includeTitle = IncludeActivityBackLayoutBinding.bind(includeTitle);

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ChangePhoneActivityBinding((LinearLayout) rootView, edPhoneNum, edVerCode,
          imgPhone, imgVerifi, binding_includeTitle, rlTitle, tvCommit, tvGetCode, tvUserPhone);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so the
    // message names the missing view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
