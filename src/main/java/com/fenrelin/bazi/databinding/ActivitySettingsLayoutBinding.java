/*
 * Binds the activity_settings_layout layout for a settings screen made of clickable rows: it takes
 * or inflates a root LinearLayout, finds twenty required descendants by ID plus an included title
 * layout, and stores them as final fields. bind looks up the views strictly in declaration order,
 * stops at the first ID it cannot find and throws NullPointerException with that ID's resource
 * name. The fields are assigned once in the private constructor, which only bind calls, so every
 * field of a returned instance is non-null.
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

public final class ActivitySettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Seven separate image fields, one per ID from img_point_right1 to img_point_right7. Each is
   * required, so removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final ImageView imgPointRight1;

  @NonNull
  public final ImageView imgPointRight2;

  @NonNull
  public final ImageView imgPointRight3;

  @NonNull
  public final ImageView imgPointRight4;

  @NonNull
  public final ImageView imgPointRight5;

  @NonNull
  public final ImageView imgPointRight6;

  @NonNull
  public final ImageView imgPointRight7;

  /**
   * Holds a nested binding rather than a raw view. Its own fields come from the included layout,
   * not from this class.
   */
  @NonNull
  public final IncludeActivityBackLayoutBinding includeTitle;

  @NonNull
  public final RelativeLayout rlChangePhone;

  @NonNull
  public final RelativeLayout rlCheckVersion;

  @NonNull
  public final RelativeLayout rlCommitService;

  @NonNull
  public final RelativeLayout rlLogOff;

  @NonNull
  public final RelativeLayout rlSetCache;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlUserAgreement;

  @NonNull
  public final RelativeLayout rlUserPrivacy;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Parameter order must match the argument order in bind; all parameters share types by group, so
   * a swap in the call would still compile.
   */
  private ActivitySettingsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPointRight1, @NonNull ImageView imgPointRight2,
      @NonNull ImageView imgPointRight3, @NonNull ImageView imgPointRight4,
      @NonNull ImageView imgPointRight5, @NonNull ImageView imgPointRight6,
      @NonNull ImageView imgPointRight7, @NonNull IncludeActivityBackLayoutBinding includeTitle,
      @NonNull RelativeLayout rlChangePhone, @NonNull RelativeLayout rlCheckVersion,
      @NonNull RelativeLayout rlCommitService, @NonNull RelativeLayout rlLogOff,
      @NonNull RelativeLayout rlSetCache, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlUserAgreement, @NonNull RelativeLayout rlUserPrivacy,
      @NonNull TextView tvCacheSize, @NonNull TextView tvLogOut, @NonNull TextView tvUserPhone,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.imgPointRight1 = imgPointRight1;
    this.imgPointRight2 = imgPointRight2;
    this.imgPointRight3 = imgPointRight3;
    this.imgPointRight4 = imgPointRight4;
    this.imgPointRight5 = imgPointRight5;
    this.imgPointRight6 = imgPointRight6;
    this.imgPointRight7 = imgPointRight7;
    this.includeTitle = includeTitle;
    this.rlChangePhone = rlChangePhone;
    this.rlCheckVersion = rlCheckVersion;
    this.rlCommitService = rlCommitService;
    this.rlLogOff = rlLogOff;
    this.rlSetCache = rlSetCache;
    this.rlTitle = rlTitle;
    this.rlUserAgreement = rlUserAgreement;
    this.rlUserPrivacy = rlUserPrivacy;
    this.tvCacheSize = tvCacheSize;
    this.tvLogOut = tvLogOut;
    this.tvUserPhone = tvUserPhone;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; adding to the parent happens afterwards, only when asked
    // and only after bind has the finished view.
    View root = inflater.inflate(R.layout.activity_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The block either returns a complete binding or falls through with id set to the failed
    // lookup; there is no partial result.
    missingId: {
      // The first lookup sets id before the search, so even this one reports its own name when
      // absent.
      id = R.id.img_point_right1;
      ImageView imgPointRight1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPointRight1 == null) {
        break missingId;
      }

      id = R.id.img_point_right2;
      ImageView imgPointRight2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPointRight2 == null) {
        break missingId;
      }

      id = R.id.img_point_right3;
      ImageView imgPointRight3 = ViewBindings.findChildViewById(rootView, id);
      if (imgPointRight3 == null) {
        break missingId;
      }

      id = R.id.img_point_right4;
      ImageView imgPointRight4 = ViewBindings.findChildViewById(rootView, id);
      if (imgPointRight4 == null) {
        break missingId;
      }

      id = R.id.img_point_right5;
      ImageView imgPointRight5 = ViewBindings.findChildViewById(rootView, id);
      if (imgPointRight5 == null) {
        break missingId;
      }

      id = R.id.img_point_right6;
      ImageView imgPointRight6 = ViewBindings.findChildViewById(rootView, id);
      if (imgPointRight6 == null) {
        break missingId;
      }

      id = R.id.img_point_right7;
      ImageView imgPointRight7 = ViewBindings.findChildViewById(rootView, id);
      if (imgPointRight7 == null) {
        break missingId;
      }

      // The include tag's ID is found first as a plain View, and only then converted into its
      // binding.
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // This call runs before the remaining rows are checked, so an exception from it is raised
      // even if later IDs are also missing.
      IncludeActivityBackLayoutBinding binding_includeTitle = IncludeActivityBackLayoutBinding.bind(includeTitle);

      id = R.id.rl_change_phone;
      RelativeLayout rlChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (rlChangePhone == null) {
        break missingId;
      }

      id = R.id.rl_check_version;
      RelativeLayout rlCheckVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckVersion == null) {
        break missingId;
      }

      id = R.id.rl_commit_service;
      RelativeLayout rlCommitService = ViewBindings.findChildViewById(rootView, id);
      if (rlCommitService == null) {
        break missingId;
      }

      id = R.id.rl_log_off;
      RelativeLayout rlLogOff = ViewBindings.findChildViewById(rootView, id);
      if (rlLogOff == null) {
        break missingId;
      }

      id = R.id.rl_set_cache;
      RelativeLayout rlSetCache = ViewBindings.findChildViewById(rootView, id);
      if (rlSetCache == null) {
        break missingId;
      }

      // rl_title is also used by other layouts, but each binding searches only under its own root,
      // so the shared ID name cannot pick up a view from another screen.
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_user_agreement;
      RelativeLayout rlUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlUserAgreement == null) {
        break missingId;
      }

      id = R.id.rl_user_privacy;
      RelativeLayout rlUserPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rlUserPrivacy == null) {
        break missingId;
      }

      // Example: if every lookup up to rl_user_privacy succeeds and tv_cache_size is absent, the
      // break leaves id as R.id.tv_cache_size. The message then names that ID, and tv_log_out,
      // tv_user_phone and tv_version_name are never searched.
      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_log_out;
      TextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // The last required view; reaching the constructor call means all twenty-one lookups have
      // passed.
      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only on success, so a wrong root type shows up after all
      // lookups pass.
      return new ActivitySettingsLayoutBinding((LinearLayout) rootView, imgPointRight1,
          imgPointRight2, imgPointRight3, imgPointRight4, imgPointRight5, imgPointRight6,
          imgPointRight7, binding_includeTitle, rlChangePhone, rlCheckVersion, rlCommitService,
          rlLogOff, rlSetCache, rlTitle, rlUserAgreement, rlUserPrivacy, tvCacheSize, tvLogOut,
          tvUserPhone, tvVersionName);
    }
    // getResourceName yields a package-qualified name such as the package, the id type and the
    // entry name, which identifies the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
