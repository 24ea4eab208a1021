/*
 * Binds the views of the recommend_friend_layout resource to typed fields. inflate creates the
 * tree and defers to bind, which resolves thirteen ids in declaration order. Only included_title
 * is wrapped in a nested binding; the rest are stored as the widget types the layout declares. A
 * single missing id stops the whole bind with an exception naming that id, so a returned object
 * never has an empty field.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;

/**
 * All references are final and set once, so each instance is tied to exactly one inflated tree.
 */
public final class RecommendFriendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBind;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final CardView cardInput;

  /**
   * Typed as EditText, so callers read and change its text directly without casting.
   */
  @NonNull
  public final EditText etBindCode;

  /**
   * Holds the binding of the included title layout, not the raw view, so its children are reached
   * through it.
   */
  @NonNull
  public final IncludeActivityBackLayoutBinding includedTitle;

  @NonNull
  public final LinearLayout llInviteRecord;

  @NonNull
  public final LinearLayout llRewardRecord;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvRewardDays;

  @NonNull
  public final TextView tvSuccessConvert;

  @NonNull
  public final TextView tvTotalInvite;

  /**
   * Private, so the only way in is bind, after every lookup has succeeded.
   */
  private RecommendFriendLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBind,
      @NonNull TextView btnCopy, @NonNull TextView btnShare, @NonNull CardView cardInput,
      @NonNull EditText etBindCode, @NonNull IncludeActivityBackLayoutBinding includedTitle,
      @NonNull LinearLayout llInviteRecord, @NonNull LinearLayout llRewardRecord,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvInviteCode,
      @NonNull TextView tvRewardDays, @NonNull TextView tvSuccessConvert,
      @NonNull TextView tvTotalInvite) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.cardInput = cardInput;
    this.etBindCode = etBindCode;
    this.includedTitle = includedTitle;
    this.llInviteRecord = llInviteRecord;
    this.llRewardRecord = llRewardRecord;
    this.rlTitle = rlTitle;
    this.tvInviteCode = tvInviteCode;
    this.tvRewardDays = tvRewardDays;
    this.tvSuccessConvert = tvSuccessConvert;
    this.tvTotalInvite = tvTotalInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the LinearLayout that bind was given, the root that contains every bound view.
    return rootView;
  }

  @NonNull
  public static RecommendFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, because an attaching inflate returns the parent and
    // bind would then receive the wrong view. Attaching is done by hand afterwards instead.
    View root = inflater.inflate(R.layout.recommend_friend_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendFriendLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so leaving the block early keeps the id of the
    // first absent view for the message below.
    missingId: {
      id = R.id.btn_bind;
      // findChildViewById returns the generic type the variable expects, so a view whose real
      // class does not match fails with ClassCastException at this assignment.
      TextView btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.card_input;
      CardView cardInput = ViewBindings.findChildViewById(rootView, id);
      if (cardInput == null) {
        break missingId;
      }

      id = R.id.et_bind_code;
      EditText etBindCode = ViewBindings.findChildViewById(rootView, id);
      if (etBindCode == null) {
        break missingId;
      }

      id = R.id.included_title;
      View includedTitle = ViewBindings.findChildViewById(rootView, id);
      if (includedTitle == null) {
        break missingId;
      }
      // The only nested binding in this layout; it is built before the remaining lookups, so it
      // exists even if a later id turns out to be missing and the bind then fails.
      IncludeActivityBackLayoutBinding binding_includedTitle = IncludeActivityBackLayoutBinding.bind(includedTitle);

      id = R.id.ll_invite_record;
      LinearLayout llInviteRecord = ViewBindings.findChildViewById(rootView, id);
      if (llInviteRecord == null) {
        break missingId;
      }

      id = R.id.ll_reward_record;
      LinearLayout llRewardRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRewardRecord == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_reward_days;
      TextView tvRewardDays = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDays == null) {
        break missingId;
      }

      id = R.id.tv_success_convert;
      TextView tvSuccessConvert = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessConvert == null) {
        break missingId;
      }

      id = R.id.tv_total_invite;
      TextView tvTotalInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInvite == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new RecommendFriendLayoutBinding((LinearLayout) rootView, btnBind, btnCopy, btnShare,
          cardInput, etBindCode, binding_includedTitle, llInviteRecord, llRewardRecord, rlTitle,
          tvInviteCode, tvRewardDays, tvSuccessConvert, tvTotalInvite);
    }
    // Reached only through a break, with id naming the view not found. For a missing
    // tv_total_invite, the message would end with the package-qualified name of the form
    // package:id/tv_total_invite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
