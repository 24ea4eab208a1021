/*
 * Binds the user_log_off_activity layout, giving typed access to a code EditText, an ImageView, a
 * title include, a title RelativeLayout and three TextViews. Both inflate overloads inflate the
 * layout and pass its root to bind. bind resolves seven ids in order, wraps the include_title
 * subtree in an IncludeActivityBackLayoutBinding, and builds the instance only when every view is
 * present. The first absent id aborts with a NullPointerException carrying its resource name.
 * getRoot returns the root LinearLayout.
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

public final class UserLogOffActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edVerCode;

  @NonNull
  public final ImageView imgVerifi;

  /**
   * Nested binding for the include_title subtree; the included layout's views are reached through
   * it, not as fields of this class.
   */
  @NonNull
  public final IncludeActivityBackLayoutBinding includeTitle;

  /**
   * Found by its own id in this layout, independently of includeTitle.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Parameter order must match the argument list in bind. tvCommit, tvGetCode and tvUserPhone
   * share a type, so a swap would compile and wire the wrong view to a field.
   */
  private UserLogOffActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText edVerCode,
      @NonNull ImageView imgVerifi, @NonNull IncludeActivityBackLayoutBinding includeTitle,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCommit, @NonNull TextView tvGetCode,
      @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.edVerCode = edVerCode;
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
  public static UserLogOffActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLogOffActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. addView below does the attaching and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.user_log_off_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is ed_ver_code, img_verifi, include_title, rl_title, tv_commit, tv_get_code,
   * tv_user_phone. For example, with both img_verifi and tv_commit missing, the message names
   * img_verifi.
   */
  @NonNull
  public static UserLogOffActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ed_ver_code;
      EditText edVerCode = ViewBindings.findChildViewById(rootView, id);
      if (edVerCode == null) {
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
      // Binding the include here means any failure inside IncludeActivityBackLayoutBinding.bind is
      // raised before rl_title and the later ids are checked.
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

      // Every local is non-null here. The cast still requires the layout's root to be a
      // LinearLayout.
      return new UserLogOffActivityBinding((LinearLayout) rootView, edVerCode, imgVerifi,
          binding_includeTitle, rlTitle, tvCommit, tvGetCode, tvUserPhone);
    }
    // id still holds the lookup that failed, because each step assigns id before searching.
    // getResourceName turns it into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
