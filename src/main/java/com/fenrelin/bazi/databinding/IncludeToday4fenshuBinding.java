/*
 * Wraps the include_today_4fenshu layout so callers reach its twelve child views through typed
 * fields instead of repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up every required id under the root in a fixed order and only then calls the
 * private constructor, so an instance exists only when all twelve views were found. The views come
 * in four groups, cfy, gqy, jky and syy, and each group has one LinearProgressIndicator and two
 * TextViews, Content and Score. A missing id ends bind with a NullPointerException naming the
 * first absent view.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.fenrelin.bazi.R;

public final class IncludeToday4fenshuBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the inflated root to LinearLayout
   * before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null holds because bind throws before construction if this or any other required view is
   * absent, and the same applies to every public field below.
   */
  @NonNull
  public final LinearProgressIndicator proCfy;

  @NonNull
  public final LinearProgressIndicator proGqy;

  @NonNull
  public final LinearProgressIndicator proJky;

  @NonNull
  public final LinearProgressIndicator proSyy;

  @NonNull
  public final TextView tvCfyContent;

  @NonNull
  public final TextView tvCfyScore;

  @NonNull
  public final TextView tvGqyContent;

  @NonNull
  public final TextView tvGqyScore;

  @NonNull
  public final TextView tvJkyContent;

  @NonNull
  public final TextView tvJkyScore;

  @NonNull
  public final TextView tvSyyContent;

  @NonNull
  public final TextView tvSyyScore;

  /**
   * Private, so bind is the only way to get an instance; parameters follow the same order as the
   * lookups in bind.
   */
  private IncludeToday4fenshuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearProgressIndicator proCfy, @NonNull LinearProgressIndicator proGqy,
      @NonNull LinearProgressIndicator proJky, @NonNull LinearProgressIndicator proSyy,
      @NonNull TextView tvCfyContent, @NonNull TextView tvCfyScore, @NonNull TextView tvGqyContent,
      @NonNull TextView tvGqyScore, @NonNull TextView tvJkyContent, @NonNull TextView tvJkyScore,
      @NonNull TextView tvSyyContent, @NonNull TextView tvSyyScore) {
    this.rootView = rootView;
    this.proCfy = proCfy;
    this.proGqy = proGqy;
    this.proJky = proJky;
    this.proSyy = proSyy;
    this.tvCfyContent = tvCfyContent;
    this.tvCfyScore = tvCfyScore;
    this.tvGqyContent = tvGqyContent;
    this.tvGqyScore = tvGqyScore;
    this.tvJkyContent = tvJkyContent;
    this.tvJkyScore = tvJkyScore;
    this.tvSyyContent = tvSyyContent;
    this.tvSyyScore = tvSyyScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToday4fenshuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflated root receives no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToday4fenshuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attach, so parent only supplies layout params; adding it
    // separately below means bind gets the inflated root itself rather than the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.include_today_4fenshu, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToday4fenshuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it, with id
    // still holding the view that was not found.
    missingId: {
      id = R.id.pro_cfy;
      // id is assigned before each lookup, so after a break it names exactly the failed one; if
      // pro_cfy is found but pro_gqy is not, id is R.id.pro_gqy when control leaves the block.
      LinearProgressIndicator proCfy = ViewBindings.findChildViewById(rootView, id);
      if (proCfy == null) {
        break missingId;
      }

      id = R.id.pro_gqy;
      LinearProgressIndicator proGqy = ViewBindings.findChildViewById(rootView, id);
      if (proGqy == null) {
        break missingId;
      }

      id = R.id.pro_jky;
      LinearProgressIndicator proJky = ViewBindings.findChildViewById(rootView, id);
      if (proJky == null) {
        break missingId;
      }

      id = R.id.pro_syy;
      LinearProgressIndicator proSyy = ViewBindings.findChildViewById(rootView, id);
      if (proSyy == null) {
        break missingId;
      }

      id = R.id.tv_cfy_content;
      TextView tvCfyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCfyContent == null) {
        break missingId;
      }

      id = R.id.tv_cfy_score;
      TextView tvCfyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCfyScore == null) {
        break missingId;
      }

      id = R.id.tv_gqy_content;
      TextView tvGqyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGqyContent == null) {
        break missingId;
      }

      id = R.id.tv_gqy_score;
      TextView tvGqyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGqyScore == null) {
        break missingId;
      }

      id = R.id.tv_jky_content;
      TextView tvJkyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvJkyContent == null) {
        break missingId;
      }

      id = R.id.tv_jky_score;
      TextView tvJkyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvJkyScore == null) {
        break missingId;
      }

      id = R.id.tv_syy_content;
      TextView tvSyyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSyyContent == null) {
        break missingId;
      }

      id = R.id.tv_syy_score;
      TextView tvSyyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSyyScore == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new IncludeToday4fenshuBinding((LinearLayout) rootView, proCfy, proGqy, proJky, proSyy,
          tvCfyContent, tvCfyScore, tvGqyContent, tvGqyScore, tvJkyContent, tvJkyScore,
          tvSyyContent, tvSyyScore);
    }
    // The message uses the resource name, such as com.fenrelin.bazi:id/pro_cfy, rather than the bare
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Because lookups stop at the first gap, only the first missing view in lookup order is
    // reported even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
