/*
 * Holds typed references to the views of the set_birth_info_layout resource, so callers read
 * fields instead of repeating id lookups. Both inflate overloads create the view tree and hand its
 * root to bind. bind resolves every id in a fixed order, wraps the five wheel includes and the
 * title include in their own binding objects, and passes everything to the private constructor. If
 * any id is absent, bind stops at that id and throws a NullPointerException naming it, so a
 * returned instance never has a null view field. getRoot returns the tree's root LinearLayout.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so the
 * references stay fixed for the binding's lifetime; they point into the inflated tree itself.
 */
public final class SetBirthInfoLayoutBinding implements ViewBinding {
  /**
   * The tree's top view, kept private and exposed through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EditText is exposed directly; this class reads and writes no text, so any input handling
   * is up to the caller.
   */
  @NonNull
  public final EditText edInputName;

  @NonNull
  public final ImageView imgStarIcon;

  /**
   * Binding for the included day wheel, built by calling IncludeSetBirthWheelBinding.bind on the
   * include's root view. The included layout's own views are reached through this object, not as
   * fields of this class. The hour, minute, month and year fields below follow the same pattern
   * with the same binding type.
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

  /**
   * Binding of the included title layout, of the same IncludeActivityBackLayoutBinding type that
   * UserLogOffActivityBinding uses for includeTitle.
   */
  @NonNull
  public final IncludeActivityBackLayoutBinding includedTitle;

  @NonNull
  public final LinearLayout llBirthCity;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final LinearLayout llChCalendar;

  @NonNull
  public final LinearLayout llCurrentCity;

  @NonNull
  public final LinearLayout llSexMan;

  @NonNull
  public final LinearLayout llWoman;

  /**
   * Each radio button is a separate field. This class sets no checked state and no listener on
   * them, so their initial state comes from the layout resource.
   */
  @NonNull
  public final RadioButton radCalendar;

  @NonNull
  public final RadioButton radChCalendar;

  @NonNull
  public final RadioButton radSexMan;

  @NonNull
  public final RadioButton radSexWoman;

  /**
   * rlDay through rlYear are RelativeLayouts found by their own ids, separately from the
   * includeLayout bindings for the same time units.
   */
  @NonNull
  public final RelativeLayout rlDay;

  @NonNull
  public final RelativeLayout rlHour;

  @NonNull
  public final RelativeLayout rlMin;

  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlYear;

  @NonNull
  public final TextView tvBirthCity;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayLunar;

  @NonNull
  public final TextView tvBirthdayTime;

  @NonNull
  public final TextView tvBirthdayTimeLunar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvLocationCity;

  @NonNull
  public final TextView tvRealTime;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStarName;

  @NonNull
  public final TextView tvStart;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null. The
   * parameter order must match the argument order in bind: many parameters share a type, so a swap
   * would still compile but wire the wrong view to a field.
   */
  private SetBirthInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText edInputName,
      @NonNull ImageView imgStarIcon, @NonNull IncludeSetBirthWheelBinding includeLayoutDay,
      @NonNull IncludeSetBirthWheelBinding includeLayoutHour,
      @NonNull IncludeSetBirthWheelBinding includeLayoutMin,
      @NonNull IncludeSetBirthWheelBinding includeLayoutMonth,
      @NonNull IncludeSetBirthWheelBinding includeLayoutYear,
      @NonNull IncludeActivityBackLayoutBinding includedTitle, @NonNull LinearLayout llBirthCity,
      @NonNull LinearLayout llCalendar, @NonNull LinearLayout llChCalendar,
      @NonNull LinearLayout llCurrentCity, @NonNull LinearLayout llSexMan,
      @NonNull LinearLayout llWoman, @NonNull RadioButton radCalendar,
      @NonNull RadioButton radChCalendar, @NonNull RadioButton radSexMan,
      @NonNull RadioButton radSexWoman, @NonNull RelativeLayout rlDay,
      @NonNull RelativeLayout rlHour, @NonNull RelativeLayout rlMin,
      @NonNull RelativeLayout rlMonth, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlYear, @NonNull TextView tvBirthCity, @NonNull TextView tvBirthday,
      @NonNull TextView tvBirthdayLunar, @NonNull TextView tvBirthdayTime,
      @NonNull TextView tvBirthdayTimeLunar, @NonNull TextView tvCancel, @NonNull TextView tvEnd,
      @NonNull TextView tvLocationCity, @NonNull TextView tvRealTime, @NonNull TextView tvSave,
      @NonNull TextView tvStarName, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.edInputName = edInputName;
    this.imgStarIcon = imgStarIcon;
    this.includeLayoutDay = includeLayoutDay;
    this.includeLayoutHour = includeLayoutHour;
    this.includeLayoutMin = includeLayoutMin;
    this.includeLayoutMonth = includeLayoutMonth;
    this.includeLayoutYear = includeLayoutYear;
    this.includedTitle = includedTitle;
    this.llBirthCity = llBirthCity;
    this.llCalendar = llCalendar;
    this.llChCalendar = llChCalendar;
    this.llCurrentCity = llCurrentCity;
    this.llSexMan = llSexMan;
    this.llWoman = llWoman;
    this.radCalendar = radCalendar;
    this.radChCalendar = radChCalendar;
    this.radSexMan = radSexMan;
    this.radSexWoman = radSexWoman;
    this.rlDay = rlDay;
    this.rlHour = rlHour;
    this.rlMin = rlMin;
    this.rlMonth = rlMonth;
    this.rlTitle = rlTitle;
    this.rlYear = rlYear;
    this.tvBirthCity = tvBirthCity;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayLunar = tvBirthdayLunar;
    this.tvBirthdayTime = tvBirthdayTime;
    this.tvBirthdayTimeLunar = tvBirthdayTimeLunar;
    this.tvCancel = tvCancel;
    this.tvEnd = tvEnd;
    this.tvLocationCity = tvLocationCity;
    this.tvRealTime = tvRealTime;
    this.tvSave = tvSave;
    this.tvStarName = tvStarName;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetBirthInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot resolve the root's layout_ attributes against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params generated from it;
   * attach is always false there. Attaching happens afterwards through addView, so the method
   * still returns this layout's own root. When attachToParent is true, parent must be non-null,
   * because addView is called on it directly.
   */
  @NonNull
  public static SetBirthInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root must be a LinearLayout, or the cast in bind throws ClassCastException.
    View root = inflater.inflate(R.layout.set_birth_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Callers that already have an inflated view use the same bind, so lookup and validation
    // happen in one place.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains all the listed ids; the root itself must also be a
   * LinearLayout for the final cast. Lookups run in declaration order, so the first absent id is
   * the one reported. For example, if both rl_day and tv_end are missing, the message names
   * rl_day.
   */
  @NonNull
  public static SetBirthInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets every failed lookup jump to one shared throw after it. Falling off
    // the end of the block cannot happen, because its last statement returns.
    missingId: {
      id = R.id.ed_input_name;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent.
      EditText edInputName = ViewBindings.findChildViewById(rootView, id);
      if (edInputName == null) {
        break missingId;
      }

      id = R.id.img_star_icon;
      ImageView imgStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgStarIcon == null) {
        break missingId;
      }

      id = R.id.include_layout_day;
      View includeLayoutDay = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutDay == null) {
        break missingId;
      }
      // Binding the include right away means any failure inside IncludeSetBirthWheelBinding.bind
      // surfaces before the remaining ids of this layout are checked.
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

      id = R.id.included_title;
      View includedTitle = ViewBindings.findChildViewById(rootView, id);
      if (includedTitle == null) {
        break missingId;
      }
      // The title include is bound the same way. The includes are the only lookups stored as plain
      // View, since their root type is set by the included layout.
      IncludeActivityBackLayoutBinding binding_includedTitle = IncludeActivityBackLayoutBinding.bind(includedTitle);

      // findChildViewById is generic. A view whose class differs from the declared local type
      // fails with ClassCastException at the assignment rather than returning null.
      id = R.id.ll_birth_city;
      LinearLayout llBirthCity = ViewBindings.findChildViewById(rootView, id);
      if (llBirthCity == null) {
        break missingId;
      }

      id = R.id.ll_calendar;
      LinearLayout llCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.ll_ch_calendar;
      LinearLayout llChCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llChCalendar == null) {
        break missingId;
      }

      id = R.id.ll_current_city;
      LinearLayout llCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentCity == null) {
        break missingId;
      }

      id = R.id.ll_sex_man;
      LinearLayout llSexMan = ViewBindings.findChildViewById(rootView, id);
      if (llSexMan == null) {
        break missingId;
      }

      id = R.id.ll_woman;
      LinearLayout llWoman = ViewBindings.findChildViewById(rootView, id);
      if (llWoman == null) {
        break missingId;
      }

      id = R.id.rad_calendar;
      RadioButton radCalendar = ViewBindings.findChildViewById(rootView, id);
      if (radCalendar == null) {
        break missingId;
      }

      id = R.id.rad_ch_calendar;
      RadioButton radChCalendar = ViewBindings.findChildViewById(rootView, id);
      if (radChCalendar == null) {
        break missingId;
      }

      id = R.id.rad_sex_man;
      RadioButton radSexMan = ViewBindings.findChildViewById(rootView, id);
      if (radSexMan == null) {
        break missingId;
      }

      id = R.id.rad_sex_woman;
      RadioButton radSexWoman = ViewBindings.findChildViewById(rootView, id);
      if (radSexWoman == null) {
        break missingId;
      }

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

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_year;
      RelativeLayout rlYear = ViewBindings.findChildViewById(rootView, id);
      if (rlYear == null) {
        break missingId;
      }

      id = R.id.tv_birth_city;
      TextView tvBirthCity = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthCity == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_birthday_lunar;
      TextView tvBirthdayLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayLunar == null) {
        break missingId;
      }

      id = R.id.tv_birthday_time;
      TextView tvBirthdayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayTime == null) {
        break missingId;
      }

      id = R.id.tv_birthday_time_lunar;
      TextView tvBirthdayTimeLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayTimeLunar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_location_city;
      TextView tvLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCity == null) {
        break missingId;
      }

      id = R.id.tv_real_time;
      TextView tvRealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTime == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_star_name;
      TextView tvStarName = ViewBindings.findChildViewById(rootView, id);
      if (tvStarName == null) {
        break missingId;
      }

      // tv_start is the last id checked; control reaches the return only after it is found.
      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Every local is non-null at this point. The cast is the only remaining failure, raising
      // ClassCastException if rootView is not a LinearLayout.
      return new SetBirthInfoLayoutBinding((LinearLayout) rootView, edInputName, imgStarIcon,
          binding_includeLayoutDay, binding_includeLayoutHour, binding_includeLayoutMin,
          binding_includeLayoutMonth, binding_includeLayoutYear, binding_includedTitle,
          llBirthCity, llCalendar, llChCalendar, llCurrentCity, llSexMan, llWoman, radCalendar,
          radChCalendar, radSexMan, radSexWoman, rlDay, rlHour, rlMin, rlMonth, rlTitle, rlYear,
          tvBirthCity, tvBirthday, tvBirthdayLunar, tvBirthdayTime, tvBirthdayTimeLunar, tvCancel,
          tvEnd, tvLocationCity, tvRealTime, tvSave, tvStarName, tvStart);
    }
    // Turns the numeric id into its full resource name for the message, e.g.
    // "com.fenrelin.bazi:id/tv_save".
    String missingId = rootView.getResources().getResourceName(id);
    // If id has no resource name, getResourceName throws Resources.NotFoundException instead of
    // this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
