/*
 * Binds the seventeen required children of the fate_history_item layout to typed fields: one
 * LinearLayout and sixteen TextViews under a LinearLayout root. The inflate methods build the tree
 * and hand it to bind, and bind can also be applied to an already inflated tree. Lookups run in
 * alphabetical order of id and stop at the first missing view, whose resource name goes into the
 * thrown exception. The binding keeps only these references and the root.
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

public final class FateHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * linearScore is a container found by id. bind does not check which of the TextViews, if any,
   * sit inside it.
   */
  @NonNull
  public final LinearLayout linearScore;

  /**
   * Four name pairs follow one pattern of a view plus a matching Score view: tvCfy/tvCfyScore,
   * tvGqy/tvGqyScore, tvJky/tvJkyScore and tvSyy/tvSyyScore. bind requires both views of each
   * pair, and nothing here links their contents.
   */
  @NonNull
  public final TextView tvCfy;

  @NonNull
  public final TextView tvCfyScore;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGqy;

  @NonNull
  public final TextView tvGqyScore;

  @NonNull
  public final TextView tvJky;

  @NonNull
  public final TextView tvJkyScore;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  /**
   * tvScore is separate from the four paired Score views; all five are independent references.
   */
  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvSyy;

  @NonNull
  public final TextView tvSyyScore;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWeek;

  /**
   * Private, so an instance comes only from bind, after every argument has been found in the tree.
   */
  private FateHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearScore,
      @NonNull TextView tvCfy, @NonNull TextView tvCfyScore, @NonNull TextView tvDate,
      @NonNull TextView tvGqy, @NonNull TextView tvGqyScore, @NonNull TextView tvJky,
      @NonNull TextView tvJkyScore, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvScore, @NonNull TextView tvStar, @NonNull TextView tvSyy,
      @NonNull TextView tvSyyScore, @NonNull TextView tvToday, @NonNull TextView tvWeather,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.linearScore = linearScore;
    this.tvCfy = tvCfy;
    this.tvCfyScore = tvCfyScore;
    this.tvDate = tvDate;
    this.tvGqy = tvGqy;
    this.tvGqyScore = tvGqyScore;
    this.tvJky = tvJky;
    this.tvJkyScore = tvJkyScore;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvStar = tvStar;
    this.tvSyy = tvSyy;
    this.tvSyyScore = tvSyyScore;
    this.tvToday = tvToday;
    this.tvWeather = tvWeather;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the item's own root. The parent, when
    // given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fate_history_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateHistoryItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, on a break out of the labeled block, it names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.linear_score;
      // findChildViewById searches all descendants of the root, so nested views are found as well.
      LinearLayout linearScore = ViewBindings.findChildViewById(rootView, id);
      if (linearScore == null) {
        break missingId;
      }

      id = R.id.tv_cfy;
      TextView tvCfy = ViewBindings.findChildViewById(rootView, id);
      if (tvCfy == null) {
        break missingId;
      }

      id = R.id.tv_cfy_score;
      TextView tvCfyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCfyScore == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_gqy;
      TextView tvGqy = ViewBindings.findChildViewById(rootView, id);
      if (tvGqy == null) {
        break missingId;
      }

      id = R.id.tv_gqy_score;
      TextView tvGqyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGqyScore == null) {
        break missingId;
      }

      id = R.id.tv_jky;
      TextView tvJky = ViewBindings.findChildViewById(rootView, id);
      if (tvJky == null) {
        break missingId;
      }

      id = R.id.tv_jky_score;
      TextView tvJkyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvJkyScore == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // If tv_score is missing, the ten views found from linear_score through tv_name are
      // discarded, and the message names tv_score.
      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_syy;
      TextView tvSyy = ViewBindings.findChildViewById(rootView, id);
      if (tvSyy == null) {
        break missingId;
      }

      id = R.id.tv_syy_score;
      TextView tvSyyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSyyScore == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The cast to LinearLayout runs last, so a root of the wrong type is reported only after
      // every child lookup has succeeded.
      return new FateHistoryItemBinding((LinearLayout) rootView, linearScore, tvCfy, tvCfyScore,
          tvDate, tvGqy, tvGqyScore, tvJky, tvJkyScore, tvLocation, tvName, tvScore, tvStar, tvSyy,
          tvSyyScore, tvToday, tvWeather, tvWeek);
    }
    // The message carries the full resource name, such as the package, the id type and tv_week,
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
