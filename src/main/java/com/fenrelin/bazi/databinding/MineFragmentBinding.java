/*
 * Binds mine_fragment, a layout rooted in a LinearLayout, to its descendant views and to a nested
 * binding for an included title layout. inflate builds the tree and calls bind. bind looks up each
 * ID in a fixed order and breaks out to a shared error path on the first miss. Only when every
 * lookup succeeds does it pass all the results to the private constructor. The nested binding is
 * created inside bind from the include's view, so holders reach the title through includedTitle
 * rather than through a raw View.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 使用 ViewBinding
 *
 * Eleven required views plus one nested binding. bind either fills all of them or throws, so no
 * field is ever null.
 */
public final class MineFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final RoundedImageView imgUserHead;

  /**
   * Holds the nested binding, not the raw included View; that View is used only inside bind to
   * create this wrapper.
   */
  @NonNull
  public final IncludeActivityBackLayoutBinding includedTitle;

  @NonNull
  public final LinearLayout lienarShareBeVip;

  @NonNull
  public final LinearLayout linearTobeVip;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDefaulBirthtime;

  @NonNull
  public final TextView tvDefaulStar;

  @NonNull
  public final TextView tvDetailVip;

  @NonNull
  public final TextView tvShareBeVip;

  @NonNull
  public final TextView tvUserBirthTime;

  @NonNull
  public final TextView tvUserStar;

  /**
   * Private, so every instance comes from bind with each argument already resolved; no checks
   * happen here.
   */
  private MineFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEdit,
      @NonNull RoundedImageView imgUserHead, @NonNull IncludeActivityBackLayoutBinding includedTitle,
      @NonNull LinearLayout lienarShareBeVip, @NonNull LinearLayout linearTobeVip,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvDefaulBirthtime,
      @NonNull TextView tvDefaulStar, @NonNull TextView tvDetailVip,
      @NonNull TextView tvShareBeVip, @NonNull TextView tvUserBirthTime,
      @NonNull TextView tvUserStar) {
    this.rootView = rootView;
    this.imgEdit = imgEdit;
    this.imgUserHead = imgUserHead;
    this.includedTitle = includedTitle;
    this.lienarShareBeVip = lienarShareBeVip;
    this.linearTobeVip = linearTobeVip;
    this.rlTitle = rlTitle;
    this.tvDefaulBirthtime = tvDefaulBirthtime;
    this.tvDefaulStar = tvDefaulStar;
    this.tvDetailVip = tvDetailVip;
    this.tvShareBeVip = tvShareBeVip;
    this.tvUserBirthTime = tvUserBirthTime;
    this.tvUserStar = tvUserStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the LinearLayout root itself, which bind needs. The
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_user_head;
      RoundedImageView imgUserHead = ViewBindings.findChildViewById(rootView, id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.included_title;
      // Typed as plain View because this class uses it only as the argument to
      // IncludeActivityBackLayoutBinding.bind.
      View includedTitle = ViewBindings.findChildViewById(rootView, id);
      if (includedTitle == null) {
        break missingId;
      }
      // Called before the remaining lookups, so any exception it throws leaves this method at once
      // and the later IDs are never checked.
      IncludeActivityBackLayoutBinding binding_includedTitle = IncludeActivityBackLayoutBinding.bind(includedTitle);

      id = R.id.lienar_share_be_vip;
      LinearLayout lienarShareBeVip = ViewBindings.findChildViewById(rootView, id);
      if (lienarShareBeVip == null) {
        break missingId;
      }

      id = R.id.linear_tobe_vip;
      LinearLayout linearTobeVip = ViewBindings.findChildViewById(rootView, id);
      if (linearTobeVip == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_defaul_birthtime;
      TextView tvDefaulBirthtime = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaulBirthtime == null) {
        break missingId;
      }

      id = R.id.tv_defaul_star;
      TextView tvDefaulStar = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaulStar == null) {
        break missingId;
      }

      id = R.id.tv_detail_vip;
      TextView tvDetailVip = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailVip == null) {
        break missingId;
      }

      id = R.id.tv_share_be_vip;
      TextView tvShareBeVip = ViewBindings.findChildViewById(rootView, id);
      if (tvShareBeVip == null) {
        break missingId;
      }

      id = R.id.tv_user_birth_time;
      TextView tvUserBirthTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBirthTime == null) {
        break missingId;
      }

      id = R.id.tv_user_star;
      TextView tvUserStar = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStar == null) {
        break missingId;
      }

      // Passes the nested binding instead of the included view. The root must be a LinearLayout,
      // or the cast throws ClassCastException.
      return new MineFragmentBinding((LinearLayout) rootView, imgEdit, imgUserHead,
          binding_includedTitle, lienarShareBeVip, linearTobeVip, rlTitle, tvDefaulBirthtime,
          tvDefaulStar, tvDetailVip, tvShareBeVip, tvUserBirthTime, tvUserStar);
    }
    // Example: if img_edit and img_user_head are found but included_title is not, id holds
    // R.id.included_title and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
