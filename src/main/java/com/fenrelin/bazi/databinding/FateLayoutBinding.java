/*
 * Binds the fate_layout view tree to typed fields. inflate builds the tree from
 * R.layout.fate_layout and hands its root to bind. bind looks up each required ID, wraps the seven
 * included sub-layouts in their own binding classes, and passes everything to the private
 * constructor. Callers can use inflate, or call bind on a tree they inflated themselves; both
 * routes end in bind, so the same checks apply. A missing ID stops the lookups at the first gap
 * and throws, so the constructor only runs once every view has been found.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed handles to the views with an ID in fate_layout, all but img_jb. The layout root must be a
 * LinearLayout, and every field is non-null once bind returns.
 */
public final class FateLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot hands it back so callers can attach or
   * display the whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgTitleIcon;

  /**
   * Nested binding built by IncludeIndexFateNoBirthdayBinding.bind on the view found under
   * include_input_birth. The sub-layout's own views are reached through it, not through fields
   * here. The six other include and included fields below work the same way.
   */
  @NonNull
  public final IncludeIndexFateNoBirthdayBinding includeInputBirth;

  @NonNull
  public final IncludeTodayXyxxBinding includeXingyun;

  @NonNull
  public final IncludeTodayYsjyBinding includeYsjy;

  @NonNull
  public final IncludeTodayFateBirthinfoBinding includedBirthInfo;

  @NonNull
  public final IncludeToday4fenshuBinding includedSyy;

  @NonNull
  public final IncludeTodayFateJrysBinding includedTodayFateDatas;

  @NonNull
  public final IncludeTodayXzTianqiBinding includedXingzuo;

  @NonNull
  public final LinearLayout linearTips;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final NestedScrollView nesdScrollview;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvDate;

  private FateLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHistory,
      @NonNull ImageView imgTitleIcon, @NonNull IncludeIndexFateNoBirthdayBinding includeInputBirth,
      @NonNull IncludeTodayXyxxBinding includeXingyun, @NonNull IncludeTodayYsjyBinding includeYsjy,
      @NonNull IncludeTodayFateBirthinfoBinding includedBirthInfo,
      @NonNull IncludeToday4fenshuBinding includedSyy,
      @NonNull IncludeTodayFateJrysBinding includedTodayFateDatas,
      @NonNull IncludeTodayXzTianqiBinding includedXingzuo, @NonNull LinearLayout linearTips,
      @NonNull LinearLayout llInput, @NonNull NestedScrollView nesdScrollview,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.imgHistory = imgHistory;
    this.imgTitleIcon = imgTitleIcon;
    this.includeInputBirth = includeInputBirth;
    this.includeXingyun = includeXingyun;
    this.includeYsjy = includeYsjy;
    this.includedBirthInfo = includedBirthInfo;
    this.includedSyy = includedSyy;
    this.includedTodayFateDatas = includedTodayFateDatas;
    this.includedXingzuo = includedXingzuo;
    this.linearTips = linearTips;
    this.llInput = llInput;
    this.nesdScrollview = nesdScrollview;
    this.refresh = refresh;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds the root detached and gives it no layout params from a
   * parent; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it; passing
   * null with true throws NullPointerException.
   */
  @NonNull
  public static FateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater make layout params suited
    // to parent. It still returns the layout's own root, which bind needs, whereas attaching here
    // would return parent instead.
    View root = inflater.inflate(R.layout.fate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must contain all fourteen IDs below among its descendants and must
   * itself be a LinearLayout.
   */
  @NonNull
  public static FateLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID looked up most recently, so when a lookup fails and breaks out, it
    // names the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; the return inside it
    // runs only if all fourteen lookups succeed.
    missingId: {
      id = R.id.img_history;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.img_title_icon;
      ImageView imgTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleIcon == null) {
        break missingId;
      }

      id = R.id.include_input_birth;
      View includeInputBirth = ViewBindings.findChildViewById(rootView, id);
      if (includeInputBirth == null) {
        break missingId;
      }
      // The nested bind runs at once and can itself throw for an ID missing inside the included
      // layout, before any later ID here is checked.
      IncludeIndexFateNoBirthdayBinding binding_includeInputBirth = IncludeIndexFateNoBirthdayBinding.bind(includeInputBirth);

      id = R.id.include_xingyun;
      View includeXingyun = ViewBindings.findChildViewById(rootView, id);
      if (includeXingyun == null) {
        break missingId;
      }
      IncludeTodayXyxxBinding binding_includeXingyun = IncludeTodayXyxxBinding.bind(includeXingyun);

      id = R.id.include_ysjy;
      View includeYsjy = ViewBindings.findChildViewById(rootView, id);
      if (includeYsjy == null) {
        break missingId;
      }
      IncludeTodayYsjyBinding binding_includeYsjy = IncludeTodayYsjyBinding.bind(includeYsjy);

      id = R.id.included_birth_info;
      View includedBirthInfo = ViewBindings.findChildViewById(rootView, id);
      if (includedBirthInfo == null) {
        break missingId;
      }
      IncludeTodayFateBirthinfoBinding binding_includedBirthInfo = IncludeTodayFateBirthinfoBinding.bind(includedBirthInfo);

      id = R.id.included_syy;
      View includedSyy = ViewBindings.findChildViewById(rootView, id);
      if (includedSyy == null) {
        break missingId;
      }
      IncludeToday4fenshuBinding binding_includedSyy = IncludeToday4fenshuBinding.bind(includedSyy);

      id = R.id.included_today_fate_datas;
      View includedTodayFateDatas = ViewBindings.findChildViewById(rootView, id);
      if (includedTodayFateDatas == null) {
        break missingId;
      }
      IncludeTodayFateJrysBinding binding_includedTodayFateDatas = IncludeTodayFateJrysBinding.bind(includedTodayFateDatas);

      id = R.id.included_xingzuo;
      View includedXingzuo = ViewBindings.findChildViewById(rootView, id);
      if (includedXingzuo == null) {
        break missingId;
      }
      IncludeTodayXzTianqiBinding binding_includedXingzuo = IncludeTodayXzTianqiBinding.bind(includedXingzuo);

      id = R.id.linear_tips;
      LinearLayout linearTips = ViewBindings.findChildViewById(rootView, id);
      if (linearTips == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.nesd_scrollview;
      NestedScrollView nesdScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nesdScrollview == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root is cast only here, after all child lookups; a root of another type fails with
      // ClassCastException, not with the missing-ID message.
      return new FateLayoutBinding((LinearLayout) rootView, imgHistory, imgTitleIcon,
          binding_includeInputBirth, binding_includeXingyun, binding_includeYsjy,
          binding_includedBirthInfo, binding_includedSyy, binding_includedTodayFateDatas,
          binding_includedXingzuo, linearTips, llInput, nesdScrollview, refresh, tvDate);
    }
    // getResourceName gives the full name of the ID. For example, if img_history was found but
    // img_title_icon was not, the name is <package>:id/img_title_icon, which points to the layout
    // entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to signal a required view that the tree does not contain.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
