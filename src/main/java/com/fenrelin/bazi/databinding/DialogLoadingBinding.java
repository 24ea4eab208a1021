/*
 * Binds the dialog_loading layout, whose LinearLayout root is exposed both by getRoot and as
 * dialogLoadingView, plus an ImageView and a TextView found by id. inflate builds the tree and
 * hands it to bind. bind checks the two child ids in order and throws for the first one that is
 * missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogLoadingView;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final TextView tipTextView;

  /**
   * bind passes the same object for rootView and dialogLoadingView.
   */
  private DialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogLoadingView, @NonNull ImageView imgLoading,
      @NonNull TextView tipTextView) {
    this.rootView = rootView;
    this.dialogLoadingView = dialogLoadingView;
    this.imgLoading = imgLoading;
    this.tipTextView = tipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater never attaches. A non-null parent only supplies layout
    // params until the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root that is not a LinearLayout fails before either
   * id is checked. The root is taken directly because findChildViewById searches only descendants
   * and never returns rootView itself.
   */
  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // The root view doubles as dialogLoadingView.
    LinearLayout dialogLoadingView = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.img_loading;
      // R.id.img_loading is also looked up by DialogLoadingMyBinding; each lookup stays inside its
      // own root.
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.tipTextView;
      TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      // dialogLoadingView is passed twice, so getRoot() and the field return the same object.
      return new DialogLoadingBinding(dialogLoadingView, dialogLoadingView, imgLoading,
          tipTextView);
    }
    // If img_loading is absent, tipTextView is never checked, so the message names img_loading
    // alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
