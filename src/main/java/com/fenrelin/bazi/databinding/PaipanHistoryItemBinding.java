/*
 * Binds one paipan_history_item view. It holds fourteen child references under a LinearLayout
 * root, and both inflate overloads feed the inflated root into bind. bind checks the ids in
 * declaration order and builds the instance only once every id is found; otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PaipanHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  /**
   * Declared as a RoundedImageView from the makeramen library, so the layout must use that class
   * for img_user_head or bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgUserHead;

  @NonNull
  public final LinearLayout llTgInfo;

  @NonNull
  public final TextView tvNianDz;

  @NonNull
  public final TextView tvNianTg;

  @NonNull
  public final TextView tvRiDz;

  @NonNull
  public final TextView tvRiTg;

  @NonNull
  public final TextView tvShiDz;

  @NonNull
  public final TextView tvShiTg;

  @NonNull
  public final TextView tvUserBirthtime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSex;

  @NonNull
  public final TextView tvYueDz;

  @NonNull
  public final TextView tvYueTg;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private PaipanHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete,
      @NonNull RoundedImageView imgUserHead, @NonNull LinearLayout llTgInfo,
      @NonNull TextView tvNianDz, @NonNull TextView tvNianTg, @NonNull TextView tvRiDz,
      @NonNull TextView tvRiTg, @NonNull TextView tvShiDz, @NonNull TextView tvShiTg,
      @NonNull TextView tvUserBirthtime, @NonNull TextView tvUserName, @NonNull TextView tvUserSex,
      @NonNull TextView tvYueDz, @NonNull TextView tvYueTg) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgUserHead = imgUserHead;
    this.llTgInfo = llTgInfo;
    this.tvNianDz = tvNianDz;
    this.tvNianTg = tvNianTg;
    this.tvRiDz = tvRiDz;
    this.tvRiTg = tvRiTg;
    this.tvShiDz = tvShiDz;
    this.tvShiTg = tvShiTg;
    this.tvUserBirthtime = tvUserBirthtime;
    this.tvUserName = tvUserName;
    this.tvUserSex = tvUserSex;
    this.tvYueDz = tvYueDz;
    this.tvYueTg = tvYueTg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaipanHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent without attaching lets the inflater give the root parent-appropriate layout
   * parameters while the caller keeps control of when it is added.
   */
  @NonNull
  public static PaipanHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paipan_history_item, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks proceed from img_delete to tv_yue_tg; for example, if only tv_user_sex is absent, the
   * eleven lookups before it succeed, id is left at R.id.tv_user_sex, and the message names it.
   */
  @NonNull
  public static PaipanHistoryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_user_head;
      RoundedImageView imgUserHead = ViewBindings.findChildViewById(rootView, id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.ll_tg_info;
      LinearLayout llTgInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTgInfo == null) {
        break missingId;
      }

      id = R.id.tv_nian_dz;
      TextView tvNianDz = ViewBindings.findChildViewById(rootView, id);
      if (tvNianDz == null) {
        break missingId;
      }

      id = R.id.tv_nian_tg;
      TextView tvNianTg = ViewBindings.findChildViewById(rootView, id);
      if (tvNianTg == null) {
        break missingId;
      }

      id = R.id.tv_ri_dz;
      TextView tvRiDz = ViewBindings.findChildViewById(rootView, id);
      if (tvRiDz == null) {
        break missingId;
      }

      id = R.id.tv_ri_tg;
      TextView tvRiTg = ViewBindings.findChildViewById(rootView, id);
      if (tvRiTg == null) {
        break missingId;
      }

      id = R.id.tv_shi_dz;
      TextView tvShiDz = ViewBindings.findChildViewById(rootView, id);
      if (tvShiDz == null) {
        break missingId;
      }

      id = R.id.tv_shi_tg;
      TextView tvShiTg = ViewBindings.findChildViewById(rootView, id);
      if (tvShiTg == null) {
        break missingId;
      }

      id = R.id.tv_user_birthtime;
      TextView tvUserBirthtime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBirthtime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_sex;
      TextView tvUserSex = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSex == null) {
        break missingId;
      }

      id = R.id.tv_yue_dz;
      TextView tvYueDz = ViewBindings.findChildViewById(rootView, id);
      if (tvYueDz == null) {
        break missingId;
      }

      id = R.id.tv_yue_tg;
      TextView tvYueTg = ViewBindings.findChildViewById(rootView, id);
      if (tvYueTg == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds and needs the root to be a LinearLayout;
      // any other root class throws a ClassCastException.
      return new PaipanHistoryItemBinding((LinearLayout) rootView, imgDelete, imgUserHead, llTgInfo,
          tvNianDz, tvNianTg, tvRiDz, tvRiTg, tvShiDz, tvShiTg, tvUserBirthtime, tvUserName,
          tvUserSex, tvYueDz, tvYueTg);
    }
    // Converts the failing id to its resource name so the message says which view is absent; an id
    // unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
