/*
 * Wraps a birth-time input layout whose LinearLayout root holds five nested wheel pickers for
 * year, month, day, hour and minute, five RelativeLayout containers and three text views. Both
 * inflate overloads end in bind, and bind can also be called on a view that already exists. bind
 * resolves every required child in a fixed order and hands each nested picker view to
 * IncludeSetBirthWheelBinding.bind, so one call yields a tree of bindings over a single view
 * hierarchy. A missing child stops construction with a NullPointerException that names its
 * resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;

public final class IncludePaipanBirthTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested picker binding; each of the five includeLayout fields wraps its own copy of the same
   * wheel layout, so its tvTimeTitle and wheelTime belong to that picker only.
   */
  @NonNull
  public final IncludeSetBirthWheelBinding includeLayoutDay;

  @NonNull
  public final IncludeSetBirthWheelBinding includeLayoutHour;

  @NonNull
  public final IncludeSetBirthWheelBinding includeLayoutMin;

  @NonNull
  public final IncludeSetBirthWheelBinding includeLayoutMonth;

  @NonNull
  public final IncludeSetBirthWheelBinding includeLayoutYear;

  @NonNull
  public final RelativeLayout rlDay;

  @NonNull
  public final RelativeLayout rlHour;

  @NonNull
  public final RelativeLayout rlMin;

  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final RelativeLayout rlYear;

  @NonNull
  public final TextView tvDateTrans;

  @NonNull
  public final TextView tvGongli;

  @NonNull
  public final TextView tvNongli;

  /**
   * Private so that instances come only from bind, which has already found every argument in the
   * layout.
   */
  private IncludePaipanBirthTimeBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeSetBirthWheelBinding includeLayoutDay,
      @NonNull IncludeSetBirthWheelBinding includeLayoutHour,
      @NonNull IncludeSetBirthWheelBinding includeLayoutMin,
      @NonNull IncludeSetBirthWheelBinding includeLayoutMonth,
      @NonNull IncludeSetBirthWheelBinding includeLayoutYear, @NonNull RelativeLayout rlDay,
      @NonNull RelativeLayout rlHour, @NonNull RelativeLayout rlMin, @NonNull RelativeLayout rlMonth,
      @NonNull RelativeLayout rlYear, @NonNull TextView tvDateTrans, @NonNull TextView tvGongli,
      @NonNull TextView tvNongli) {
    this.rootView = rootView;
    this.includeLayoutDay = includeLayoutDay;
    this.includeLayoutHour = includeLayoutHour;
    this.includeLayoutMin = includeLayoutMin;
    this.includeLayoutMonth = includeLayoutMonth;
    this.includeLayoutYear = includeLayoutYear;
    this.rlDay = rlDay;
    this.rlHour = rlHour;
    this.rlMin = rlMin;
    this.rlMonth = rlMonth;
    this.rlYear = rlYear;
    this.tvDateTrans = tvDateTrans;
    this.tvGongli = tvGongli;
    this.tvNongli = tvNongli;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePaipanBirthTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container, and the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePaipanBirthTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params for
    // parent without adding the view yet; the addView below attaches it when asked. With
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.include_paipan_birth_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePaipanBirthTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, and id is reassigned just before each one, so a failed lookup
    // breaks out with id naming exactly that view. For example, if rl_day is absent while all five
    // includes exist, the five nested binds have already run, id equals R.id.rl_day at the break,
    // and the message names that resource.
    missingId: {
      id = R.id.include_layout_day;
      View includeLayoutDay = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutDay == null) {
        break missingId;
      }
      // The nested bind checks the include's own children; if its tv_time_title or wheel_time is
      // missing, that bind throws with the child's id before any later id here is checked.
      IncludeSetBirthWheelBinding binding_includeLayoutDay = IncludeSetBirthWheelBinding.bind(includeLayoutDay);

      id = R.id.include_layout_hour;
      View includeLayoutHour = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutHour == null) {
        break missingId;
      }
      IncludeSetBirthWheelBinding binding_includeLayoutHour = IncludeSetBirthWheelBinding.bind(includeLayoutHour);

      id = R.id.include_layout_min;
      View includeLayoutMin = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutMin == null) {
        break missingId;
      }
      IncludeSetBirthWheelBinding binding_includeLayoutMin = IncludeSetBirthWheelBinding.bind(includeLayoutMin);

      id = R.id.include_layout_month;
      View includeLayoutMonth = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutMonth == null) {
        break missingId;
      }
      IncludeSetBirthWheelBinding binding_includeLayoutMonth = IncludeSetBirthWheelBinding.bind(includeLayoutMonth);

      id = R.id.include_layout_year;
      View includeLayoutYear = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutYear == null) {
        break missingId;
      }
      IncludeSetBirthWheelBinding binding_includeLayoutYear = IncludeSetBirthWheelBinding.bind(includeLayoutYear);

      id = R.id.rl_day;
      RelativeLayout rlDay = ViewBindings.findChildViewById(rootView, id);
      if (rlDay == null) {
        break missingId;
      }

      id = R.id.rl_hour;
      RelativeLayout rlHour = ViewBindings.findChildViewById(rootView, id);
      if (rlHour == null) {
        break missingId;
      }

      id = R.id.rl_min;
      RelativeLayout rlMin = ViewBindings.findChildViewById(rootView, id);
      if (rlMin == null) {
        break missingId;
      }

      id = R.id.rl_month;
      RelativeLayout rlMonth = ViewBindings.findChildViewById(rootView, id);
      if (rlMonth == null) {
        break missingId;
      }

      id = R.id.rl_year;
      RelativeLayout rlYear = ViewBindings.findChildViewById(rootView, id);
      if (rlYear == null) {
        break missingId;
      }

      id = R.id.tv_date_trans;
      TextView tvDateTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTrans == null) {
        break missingId;
      }

      id = R.id.tv_gongli;
      TextView tvGongli = ViewBindings.findChildViewById(rootView, id);
      if (tvGongli == null) {
        break missingId;
      }

      id = R.id.tv_nongli;
      TextView tvNongli = ViewBindings.findChildViewById(rootView, id);
      if (tvNongli == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view exception.
      return new IncludePaipanBirthTimeBinding((LinearLayout) rootView, binding_includeLayoutDay,
          binding_includeLayoutHour, binding_includeLayoutMin, binding_includeLayoutMonth,
          binding_includeLayoutYear, rlDay, rlHour, rlMin, rlMonth, rlYear, tvDateTrans, tvGongli,
          tvNongli);
    }
    // Reached only through a break; turns the numeric id into its full resource name so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
