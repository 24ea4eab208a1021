/*
 * Binds the left-side text item layout: a LinearLayout root holding three LinearLayouts, a
 * LottieAnimationView and a TextView. inflate builds R.layout.item_text_left and passes its root
 * to bind. bind looks up linear_stop, linear_thinking, linear_tips, lottieDots and tv_text in that
 * order. The first missing id ends the lookups and is named in a NullPointerException.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fenrelin.bazi.R;

/**
 * All five child fields are public and final. Callers read the children directly, and each field
 * keeps referring to the view found by bind.
 */
public final class ItemTextLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearStop;

  @NonNull
  public final LinearLayout linearThinking;

  @NonNull
  public final LinearLayout linearTips;

  /**
   * Typed as LottieAnimationView from the Airbnb Lottie library. The view under lottieDots must be
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieDots;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so every argument has passed the null checks in bind before it is stored.
   */
  private ItemTextLeftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearStop,
      @NonNull LinearLayout linearThinking, @NonNull LinearLayout linearTips,
      @NonNull LottieAnimationView lottieDots, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.linearStop = linearStop;
    this.linearThinking = linearThinking;
    this.linearTips = linearTips;
    this.lottieDots = lottieDots;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. An attach requested by the caller happens once,
    // below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_text_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextLeftBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // Lookups run in field order. If linear_tips and tv_text are both missing, the break happens
    // with id set to linear_tips, so only that name appears in the message.
    missingId: {
      id = R.id.linear_stop;
      LinearLayout linearStop = ViewBindings.findChildViewById(rootView, id);
      if (linearStop == null) {
        break missingId;
      }

      id = R.id.linear_thinking;
      LinearLayout linearThinking = ViewBindings.findChildViewById(rootView, id);
      if (linearThinking == null) {
        break missingId;
      }

      id = R.id.linear_tips;
      LinearLayout linearTips = ViewBindings.findChildViewById(rootView, id);
      if (linearTips == null) {
        break missingId;
      }

      id = R.id.lottieDots;
      // findChildViewById is generic, so the cast to LottieAnimationView is made at this
      // assignment. A view of another class here throws rather than being treated as missing.
      LottieAnimationView lottieDots = ViewBindings.findChildViewById(rootView, id);
      if (lottieDots == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only after all five children were found. The root must be a LinearLayout for this
      // cast.
      return new ItemTextLeftBinding((LinearLayout) rootView, linearStop, linearThinking,
          linearTips, lottieDots, tvText);
    }
    // id is the id assigned just before the failed lookup. getResourceName turns it into
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
