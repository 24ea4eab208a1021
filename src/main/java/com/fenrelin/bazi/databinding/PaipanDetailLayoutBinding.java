/*
 * Holds typed references to the views of the paipan_detail_layout resource, so callers reach them
 * without their own findViewById calls. Either inflate overload inflates the layout and hands its
 * root to bind. bind looks each id up in a fixed order and wraps the nine included sub-layouts in
 * their own binding classes. Only after all of that does it call the private constructor, so a
 * returned instance has every field set to a found view. The first id that is not found stops the
 * lookup and becomes a NullPointerException naming that resource.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;

public final class PaipanDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeAiHintLayoutBinding includeAi;

  @NonNull
  public final IncludeLeftColumnTitleBinding includeColumn;

  @NonNull
  public final IncludePaipanDateTitleBinding includeDateTitle;

  /**
   * includeDayun, includeLiunian and includeLiuyue share one binding type but wrap three separate
   * included views, each found under its own id, so changing IncludeDayunLiunianDataBinding
   * affects all three.
   */
  @NonNull
  public final IncludeDayunLiunianDataBinding includeDayun;

  @NonNull
  public final IncludeDayunLiunianDataBinding includeLiunian;

  @NonNull
  public final IncludeDayunLiunianDataBinding includeLiuyue;

  @NonNull
  public final IncludeQiyunInfoBinding includeQiyunInfo;

  @NonNull
  public final IncludeWuxingWangduBinding includeWuxingWangdu;

  @NonNull
  public final IncludeActivityBackLayoutBinding includedTitle;

  @NonNull
  public final LinearLayout linearTips;

  @NonNull
  public final LinearLayout llDateTitle;

  @NonNull
  public final LinearLayout llDayun;

  @NonNull
  public final LinearLayout llLiunian;

  @NonNull
  public final LinearLayout llLiuyue;

  @NonNull
  public final LinearLayout llWuxingWangdu;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvDy;

  @NonNull
  public final RecyclerView rvLn;

  @NonNull
  public final RecyclerView rvLy;

  @NonNull
  public final RecyclerView rvNz;

  @NonNull
  public final RecyclerView rvRz;

  @NonNull
  public final RecyclerView rvSz;

  @NonNull
  public final RecyclerView rvYz;

  @NonNull
  public final TextView tvAiParseBaziResult;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGotoChat;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNongli;

  @NonNull
  public final TextView tvYangli;

  /**
   * Private, so bind is the only way to build an instance; it stores each reference exactly as
   * passed and does no checks of its own.
   */
  private PaipanDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeAiHintLayoutBinding includeAi,
      @NonNull IncludeLeftColumnTitleBinding includeColumn,
      @NonNull IncludePaipanDateTitleBinding includeDateTitle,
      @NonNull IncludeDayunLiunianDataBinding includeDayun,
      @NonNull IncludeDayunLiunianDataBinding includeLiunian,
      @NonNull IncludeDayunLiunianDataBinding includeLiuyue,
      @NonNull IncludeQiyunInfoBinding includeQiyunInfo,
      @NonNull IncludeWuxingWangduBinding includeWuxingWangdu,
      @NonNull IncludeActivityBackLayoutBinding includedTitle,
      @NonNull LinearLayout linearTips, @NonNull LinearLayout llDateTitle,
      @NonNull LinearLayout llDayun, @NonNull LinearLayout llLiunian, @NonNull LinearLayout llLiuyue,
      @NonNull LinearLayout llWuxingWangdu, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvDy, @NonNull RecyclerView rvLn,
      @NonNull RecyclerView rvLy, @NonNull RecyclerView rvNz, @NonNull RecyclerView rvRz,
      @NonNull RecyclerView rvSz, @NonNull RecyclerView rvYz,
      @NonNull TextView tvAiParseBaziResult, @NonNull TextView tvCommit,
      @NonNull TextView tvGotoChat, @NonNull TextView tvName, @NonNull TextView tvNongli,
      @NonNull TextView tvYangli) {
    this.rootView = rootView;
    this.includeAi = includeAi;
    this.includeColumn = includeColumn;
    this.includeDateTitle = includeDateTitle;
    this.includeDayun = includeDayun;
    this.includeLiunian = includeLiunian;
    this.includeLiuyue = includeLiuyue;
    this.includeQiyunInfo = includeQiyunInfo;
    this.includeWuxingWangdu = includeWuxingWangdu;
    this.includedTitle = includedTitle;
    this.linearTips = linearTips;
    this.llDateTitle = llDateTitle;
    this.llDayun = llDayun;
    this.llLiunian = llLiunian;
    this.llLiuyue = llLiuyue;
    this.llWuxingWangdu = llWuxingWangdu;
    this.nestedScrollView = nestedScrollView;
    this.rlTitle = rlTitle;
    this.rvDy = rvDy;
    this.rvLn = rvLn;
    this.rvLy = rvLy;
    this.rvNz = rvNz;
    this.rvRz = rvRz;
    this.rvSz = rvSz;
    this.rvYz = rvYz;
    this.tvAiParseBaziResult = tvAiParseBaziResult;
    this.tvCommit = tvCommit;
    this.tvGotoChat = tvGotoChat;
    this.tvName = tvName;
    this.tvNongli = tvNongli;
    this.tvYangli = tvYangli;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout; it is the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a parent
   * view.
   */
  @NonNull
  public static PaipanDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaipanDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than parent; a
    // non-null parent is still used to build matching layout parameters for that root.
    View root = inflater.inflate(R.layout.paipan_detail_layout, parent, false);
    // With attachToParent true and a null parent, this throws a NullPointerException, so callers
    // must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing-view error is raised only once the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Each lookup searches the views below rootView for one id and is checked before the next one
   * starts. The id variable therefore holds the id last tried. Example: if include_ai is found but
   * include_column is absent, id is R.id.include_column at the break, and the exception names that
   * resource; later ids are never looked up.
   */
  @NonNull
  public static PaipanDetailLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.include_ai;
      View includeAi = ViewBindings.findChildViewById(rootView, id);
      if (includeAi == null) {
        break missingId;
      }
      // Delegates to the included layout's own bind, which checks that layout's children and can
      // throw its own missing-view exception before this method reaches any later id.
      IncludeAiHintLayoutBinding binding_includeAi = IncludeAiHintLayoutBinding.bind(includeAi);

      id = R.id.include_column;
      View includeColumn = ViewBindings.findChildViewById(rootView, id);
      if (includeColumn == null) {
        break missingId;
      }
      IncludeLeftColumnTitleBinding binding_includeColumn = IncludeLeftColumnTitleBinding.bind(includeColumn);

      id = R.id.include_date_title;
      View includeDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeDateTitle == null) {
        break missingId;
      }
      IncludePaipanDateTitleBinding binding_includeDateTitle = IncludePaipanDateTitleBinding.bind(includeDateTitle);

      id = R.id.include_dayun;
      View includeDayun = ViewBindings.findChildViewById(rootView, id);
      if (includeDayun == null) {
        break missingId;
      }
      IncludeDayunLiunianDataBinding binding_includeDayun = IncludeDayunLiunianDataBinding.bind(includeDayun);

      id = R.id.include_liunian;
      View includeLiunian = ViewBindings.findChildViewById(rootView, id);
      if (includeLiunian == null) {
        break missingId;
      }
      IncludeDayunLiunianDataBinding binding_includeLiunian = IncludeDayunLiunianDataBinding.bind(includeLiunian);

      id = R.id.include_liuyue;
      View includeLiuyue = ViewBindings.findChildViewById(rootView, id);
      if (includeLiuyue == null) {
        break missingId;
      }
      IncludeDayunLiunianDataBinding binding_includeLiuyue = IncludeDayunLiunianDataBinding.bind(includeLiuyue);

      id = R.id.include_qiyun_info;
      View includeQiyunInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeQiyunInfo == null) {
        break missingId;
      }
      IncludeQiyunInfoBinding binding_includeQiyunInfo = IncludeQiyunInfoBinding.bind(includeQiyunInfo);

      id = R.id.include_wuxing_wangdu;
      View includeWuxingWangdu = ViewBindings.findChildViewById(rootView, id);
      if (includeWuxingWangdu == null) {
        break missingId;
      }
      IncludeWuxingWangduBinding binding_includeWuxingWangdu = IncludeWuxingWangduBinding.bind(includeWuxingWangdu);

      id = R.id.included_title;
      View includedTitle = ViewBindings.findChildViewById(rootView, id);
      if (includedTitle == null) {
        break missingId;
      }
      IncludeActivityBackLayoutBinding binding_includedTitle = IncludeActivityBackLayoutBinding.bind(includedTitle);

      // findChildViewById returns a generic type, so a view whose class differs from the declared
      // LinearLayout, RecyclerView or TextView fails at this assignment with a ClassCastException
      // rather than with the missing-view error.
      id = R.id.linear_tips;
      LinearLayout linearTips = ViewBindings.findChildViewById(rootView, id);
      if (linearTips == null) {
        break missingId;
      }

      id = R.id.ll_date_title;
      LinearLayout llDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (llDateTitle == null) {
        break missingId;
      }

      id = R.id.ll_dayun;
      LinearLayout llDayun = ViewBindings.findChildViewById(rootView, id);
      if (llDayun == null) {
        break missingId;
      }

      id = R.id.ll_liunian;
      LinearLayout llLiunian = ViewBindings.findChildViewById(rootView, id);
      if (llLiunian == null) {
        break missingId;
      }

      id = R.id.ll_liuyue;
      LinearLayout llLiuyue = ViewBindings.findChildViewById(rootView, id);
      if (llLiuyue == null) {
        break missingId;
      }

      id = R.id.ll_wuxing_wangdu;
      LinearLayout llWuxingWangdu = ViewBindings.findChildViewById(rootView, id);
      if (llWuxingWangdu == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_dy;
      RecyclerView rvDy = ViewBindings.findChildViewById(rootView, id);
      if (rvDy == null) {
        break missingId;
      }

      id = R.id.rv_ln;
      RecyclerView rvLn = ViewBindings.findChildViewById(rootView, id);
      if (rvLn == null) {
        break missingId;
      }

      id = R.id.rv_ly;
      RecyclerView rvLy = ViewBindings.findChildViewById(rootView, id);
      if (rvLy == null) {
        break missingId;
      }

      id = R.id.rv_nz;
      RecyclerView rvNz = ViewBindings.findChildViewById(rootView, id);
      if (rvNz == null) {
        break missingId;
      }

      id = R.id.rv_rz;
      RecyclerView rvRz = ViewBindings.findChildViewById(rootView, id);
      if (rvRz == null) {
        break missingId;
      }

      id = R.id.rv_sz;
      RecyclerView rvSz = ViewBindings.findChildViewById(rootView, id);
      if (rvSz == null) {
        break missingId;
      }

      id = R.id.rv_yz;
      RecyclerView rvYz = ViewBindings.findChildViewById(rootView, id);
      if (rvYz == null) {
        break missingId;
      }

      id = R.id.tv_ai_parse_bazi_result;
      TextView tvAiParseBaziResult = ViewBindings.findChildViewById(rootView, id);
      if (tvAiParseBaziResult == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_goto_chat;
      TextView tvGotoChat = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoChat == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nongli;
      TextView tvNongli = ViewBindings.findChildViewById(rootView, id);
      if (tvNongli == null) {
        break missingId;
      }

      id = R.id.tv_yangli;
      TextView tvYangli = ViewBindings.findChildViewById(rootView, id);
      if (tvYangli == null) {
        break missingId;
      }

      // Reached only when all 30 lookups succeed; the cast requires rootView itself to be a
      // LinearLayout, otherwise a ClassCastException is thrown here.
      return new PaipanDetailLayoutBinding((LinearLayout) rootView, binding_includeAi,
          binding_includeColumn, binding_includeDateTitle, binding_includeDayun,
          binding_includeLiunian, binding_includeLiuyue, binding_includeQiyunInfo,
          binding_includeWuxingWangdu, binding_includedTitle, linearTips, llDateTitle, llDayun,
          llLiunian, llLiuyue, llWuxingWangdu, nestedScrollView, rlTitle, rvDy, rvLn, rvLy, rvNz,
          rvRz, rvSz, rvYz, tvAiParseBaziResult, tvCommit, tvGotoChat, tvName, tvNongli,
          tvYangli);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks a required view fails at bind time, not later at the
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
