/*
 * Binds paipan_layout: three included sub-layouts, each wrapped in its own binding, plus three
 * LinearLayout containers and one TextView. bind checks the ids in declaration order and reports
 * the first one it cannot find, so a returned instance has no null fields.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;

public final class PaipanLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludePaipanBaseInfoBinding includeBaseInfo;

  /**
   * The field is named includeBaseTime; it is bound from the include_base_time id with the
   * IncludePaipanBirthTimeBinding type.
   */
  @NonNull
  public final IncludePaipanBirthTimeBinding includeBaseTime;

  @NonNull
  public final IncludePaipanBirthAreaBinding includeBirthArea;

  @NonNull
  public final LinearLayout llBaseInfo;

  @NonNull
  public final LinearLayout llBirthArea;

  @NonNull
  public final LinearLayout llBirthTime;

  @NonNull
  public final TextView tvSave;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private PaipanLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull IncludePaipanBaseInfoBinding includeBaseInfo,
      @NonNull IncludePaipanBirthTimeBinding includeBaseTime,
      @NonNull IncludePaipanBirthAreaBinding includeBirthArea,
      @NonNull LinearLayout llBaseInfo, @NonNull LinearLayout llBirthArea,
      @NonNull LinearLayout llBirthTime, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.includeBaseInfo = includeBaseInfo;
    this.includeBaseTime = includeBaseTime;
    this.includeBirthArea = includeBirthArea;
    this.llBaseInfo = llBaseInfo;
    this.llBirthArea = llBirthArea;
    this.llBirthTime = llBirthTime;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaipanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaipanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the returned view is the layout's root; parent only supplies layout
    // parameters here.
    View root = inflater.inflate(R.layout.paipan_layout, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if the three includes are found but ll_base_info is absent, id is left at
   * R.id.ll_base_info, the later three lookups are skipped, and the exception names that resource.
   */
  @NonNull
  public static PaipanLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.include_base_info;
      View includeBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeBaseInfo == null) {
        break missingId;
      }
      // The included layout's bind checks its own children and may throw its own missing-view
      // exception before the remaining ids here are tried.
      IncludePaipanBaseInfoBinding binding_includeBaseInfo = IncludePaipanBaseInfoBinding.bind(includeBaseInfo);

      id = R.id.include_base_time;
      View includeBaseTime = ViewBindings.findChildViewById(rootView, id);
      if (includeBaseTime == null) {
        break missingId;
      }
      IncludePaipanBirthTimeBinding binding_includeBaseTime = IncludePaipanBirthTimeBinding.bind(includeBaseTime);

      id = R.id.include_birth_area;
      View includeBirthArea = ViewBindings.findChildViewById(rootView, id);
      if (includeBirthArea == null) {
        break missingId;
      }
      IncludePaipanBirthAreaBinding binding_includeBirthArea = IncludePaipanBirthAreaBinding.bind(includeBirthArea);

      id = R.id.ll_base_info;
      LinearLayout llBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBaseInfo == null) {
        break missingId;
      }

      id = R.id.ll_birth_area;
      LinearLayout llBirthArea = ViewBindings.findChildViewById(rootView, id);
      if (llBirthArea == null) {
        break missingId;
      }

      id = R.id.ll_birth_time;
      LinearLayout llBirthTime = ViewBindings.findChildViewById(rootView, id);
      if (llBirthTime == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; another root class throws a
      // ClassCastException after all seven lookups have passed.
      return new PaipanLayoutBinding((LinearLayout) rootView, binding_includeBaseInfo,
          binding_includeBaseTime, binding_includeBirthArea, llBaseInfo, llBirthArea, llBirthTime,
          tvSave);
    }
    // An id unknown to these resources makes getResourceName throw Resources.NotFoundException
    // instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
