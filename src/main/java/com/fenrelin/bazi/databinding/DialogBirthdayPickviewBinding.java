/*
 * Gives typed access to the dialog_birthday_pickview layout: its RelativeLayout root, five
 * WheelView wheels, two RelativeLayout containers and three TextViews. inflate builds the tree and
 * hands the root to bind. bind resolves each view by id in a fixed sequence and stops at the first
 * one that is absent. Each instance refers to exactly one inflated tree, and a fresh inflate
 * yields a separate instance with separate views.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.fenrelin.bazi.R;

public final class DialogBirthdayPickviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WheelView dayView;

  @NonNull
  public final WheelView hourView;

  @NonNull
  public final WheelView minView;

  @NonNull
  public final WheelView moonView;

  @NonNull
  public final RelativeLayout realtiveSelectCity;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPeisongzhi;

  @NonNull
  public final WheelView yearView;

  private DialogBirthdayPickviewBinding(@NonNull RelativeLayout rootView,
      @NonNull WheelView dayView, @NonNull WheelView hourView, @NonNull WheelView minView,
      @NonNull WheelView moonView, @NonNull RelativeLayout realtiveSelectCity,
      @NonNull RelativeLayout relativeTitle, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvPeisongzhi, @NonNull WheelView yearView) {
    this.rootView = rootView;
    this.dayView = dayView;
    this.hourView = hourView;
    this.minView = minView;
    this.moonView = moonView;
    this.realtiveSelectCity = realtiveSelectCity;
    this.relativeTitle = relativeTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPeisongzhi = tvPeisongzhi;
    this.yearView = yearView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBirthdayPickviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and without container layout params, so the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBirthdayPickviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent shape the layout params. The
    // explicit addView then attaches the root, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_birthday_pickview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBirthdayPickviewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.day_view;
      // Ids are checked in alphabetical order of their names, not screen order. For example, if
      // both day_view and year_view were absent, the exception would name day_view, and year_view
      // would only surface on a later run.
      WheelView dayView = ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

      id = R.id.hour_view;
      WheelView hourView = ViewBindings.findChildViewById(rootView, id);
      if (hourView == null) {
        break missingId;
      }

      id = R.id.min_view;
      WheelView minView = ViewBindings.findChildViewById(rootView, id);
      if (minView == null) {
        break missingId;
      }

      id = R.id.moon_view;
      WheelView moonView = ViewBindings.findChildViewById(rootView, id);
      if (moonView == null) {
        break missingId;
      }

      id = R.id.realtive_select_city;
      RelativeLayout realtiveSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (realtiveSelectCity == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeTitle == null) {
        break missingId;
      }

      // R.id.tv_cancel and R.id.tv_confirm are also looked up by DialogDatePickerBinding. Because
      // the search covers only this root's descendants, each binding finds the views in its own
      // tree.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_peisongzhi;
      TextView tvPeisongzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvPeisongzhi == null) {
        break missingId;
      }

      id = R.id.year_view;
      WheelView yearView = ViewBindings.findChildViewById(rootView, id);
      if (yearView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, so it throws
      // ClassCastException for any other root type.
      return new DialogBirthdayPickviewBinding((RelativeLayout) rootView, dayView, hourView, minView,
          moonView, realtiveSelectCity, relativeTitle, tvCancel, tvConfirm, tvPeisongzhi, yearView);
    }
    // id still holds the value that failed, and getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
