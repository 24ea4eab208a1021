/*
 * Binds the views of the records_list_layout resource to typed fields. The inflate overloads
 * create the tree, and bind resolves ten ids in a fixed order. Three of them, included_noresult,
 * included_title and lay_no_more, are included layouts wrapped in their own binding classes. The
 * others are stored with the widget type each variable declares. Any missing id throws before
 * construction, so a returned binding has all ten views plus its root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every reference is final and assigned once in the constructor from bind's lookups.
 */
public final class RecordsListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeNoResultLayoutBinding includedNoresult;

  /**
   * The included title layout is held as its own binding, so its children are reached through it
   * rather than through fields here.
   */
  @NonNull
  public final IncludeActivityBackLayoutBinding includedTitle;

  @NonNull
  public final LayoutNoMoreBinding layNoMore;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout relNoMore;

  @NonNull
  public final RelativeLayout relNoresult;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvDatas;

  /**
   * The two TextViews tvBindTime and tvPhone are fields this layout has on top of the shared list
   * views found in the other list layouts.
   */
  @NonNull
  public final TextView tvBindTime;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so instances exist only after bind has confirmed every view.
   */
  private RecordsListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeNoResultLayoutBinding includedNoresult,
      @NonNull IncludeActivityBackLayoutBinding includedTitle,
      @NonNull LayoutNoMoreBinding layNoMore, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout relNoMore, @NonNull RelativeLayout relNoresult,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvDatas, @NonNull TextView tvBindTime,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.includedNoresult = includedNoresult;
    this.includedTitle = includedTitle;
    this.layNoMore = layNoMore;
    this.refresh = refresh;
    this.relNoMore = relNoMore;
    this.relNoresult = relNoresult;
    this.rlTitle = rlTitle;
    this.rvDatas = rvDatas;
    this.tvBindTime = tvBindTime;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the LinearLayout given to bind; all bound views lie inside it.
    return rootView;
  }

  @NonNull
  public static RecordsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of this call because an attaching inflate returns the parent, not the
    // new root bind needs. The parent is passed only for resolving layout parameters.
    View root = inflater.inflate(R.layout.records_list_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordsListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup, so when a break exits this block, id identifies exactly
    // the first view not found.
    missingId: {
      id = R.id.included_noresult;
      View includedNoresult = ViewBindings.findChildViewById(rootView, id);
      if (includedNoresult == null) {
        break missingId;
      }
      IncludeNoResultLayoutBinding binding_includedNoresult = IncludeNoResultLayoutBinding.bind(includedNoresult);

      id = R.id.included_title;
      View includedTitle = ViewBindings.findChildViewById(rootView, id);
      if (includedTitle == null) {
        break missingId;
      }
      // Each included layout is bound as soon as it is found, before the next lookup starts.
      IncludeActivityBackLayoutBinding binding_includedTitle = IncludeActivityBackLayoutBinding.bind(includedTitle);

      id = R.id.lay_no_more;
      View layNoMore = ViewBindings.findChildViewById(rootView, id);
      if (layNoMore == null) {
        break missingId;
      }
      LayoutNoMoreBinding binding_layNoMore = LayoutNoMoreBinding.bind(layNoMore);

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rel_no_more;
      RelativeLayout relNoMore = ViewBindings.findChildViewById(rootView, id);
      if (relNoMore == null) {
        break missingId;
      }

      id = R.id.rel_noresult;
      RelativeLayout relNoresult = ViewBindings.findChildViewById(rootView, id);
      if (relNoresult == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_datas;
      RecyclerView rvDatas = ViewBindings.findChildViewById(rootView, id);
      if (rvDatas == null) {
        break missingId;
      }

      id = R.id.tv_bind_time;
      TextView tvBindTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTime == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new RecordsListLayoutBinding((LinearLayout) rootView, binding_includedNoresult,
          binding_includedTitle, binding_layNoMore, refresh, relNoMore, relNoresult, rlTitle,
          rvDatas, tvBindTime, tvPhone);
    }
    // If, say, tv_phone is the only absent view, the first nine checks pass and id names tv_phone.
    // getResourceName then gives its full package:id/tv_phone form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
