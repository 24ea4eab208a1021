/*
 * Gives typed access to the views of the dialog_app_update layout. inflate builds the view tree
 * and passes its root to bind, which looks up six child views by id and stores them, together with
 * the root, in final fields. bind can also be called on a tree inflated elsewhere, as long as it
 * has the same ids and view types. The object holds nothing but these view references, each set
 * once in the private constructor.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relFileContent;

  @NonNull
  public final TextView tvCencel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdateContent;

  private DialogAppUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relFileContent,
      @NonNull TextView tvCencel, @NonNull TextView tvTitle, @NonNull TextView tvUpdate,
      @NonNull TextView tvUpdateContent) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.relFileContent = relFileContent;
    this.tvCencel = tvCencel;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.tvUpdateContent = tvUpdateContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params.
    // Attaching is done by the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.progress_bar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and gives
      // null when none has the id. A view with the id but of another type fails this assignment
      // with ClassCastException.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rel_file_content;
      RelativeLayout relFileContent = ViewBindings.findChildViewById(rootView, id);
      if (relFileContent == null) {
        break missingId;
      }

      id = R.id.tv_cencel;
      TextView tvCencel = ViewBindings.findChildViewById(rootView, id);
      if (tvCencel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; otherwise this cast throws, even after every
      // lookup has succeeded.
      return new DialogAppUpdateBinding((RelativeLayout) rootView, progressBar, relFileContent,
          tvCencel, tvTitle, tvUpdate, tvUpdateContent);
    }
    // Only the first id in lookup order that was not found reaches here, so a layout missing
    // several views reports just one per run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
