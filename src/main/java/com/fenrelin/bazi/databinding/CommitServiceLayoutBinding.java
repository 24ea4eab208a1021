/*
 * Provides typed handles to the commit_service_layout views, including two included layouts that
 * each get their own binding object. bind walks the child IDs in order, turning the
 * include_car_photo and include_title roots into IncludeCarPhotoBinding and
 * IncludeActivityBackLayoutBinding instances as it meets them, then constructs this binding. The
 * inflate overloads just inflate the layout and call bind. A missing view ends bind with a
 * NullPointerException that names its resource.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;

public final class CommitServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edCommitInfo;

  /**
   * Held as a binding, not a View, so the included layout's children are reached through this
   * object.
   */
  @NonNull
  public final IncludeCarPhotoBinding includeCarPhoto;

  @NonNull
  public final IncludeActivityBackLayoutBinding includeTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvInputCount;

  private CommitServiceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edCommitInfo, @NonNull IncludeCarPhotoBinding includeCarPhoto,
      @NonNull IncludeActivityBackLayoutBinding includeTitle, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvCommit, @NonNull TextView tvInputCount) {
    this.rootView = rootView;
    this.edCommitInfo = edCommitInfo;
    this.includeCarPhoto = includeCarPhoto;
    this.includeTitle = includeTitle;
    this.rlTitle = rlTitle;
    this.tvCommit = tvCommit;
    this.tvInputCount = tvInputCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout parameters; attaching is done separately below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.commit_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitServiceLayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.ed_commit_info;
      EditText edCommitInfo = ViewBindings.findChildViewById(rootView, id);
      if (edCommitInfo == null) {
        break missingId;
      }

      id = R.id.include_car_photo;
      View includeCarPhoto = ViewBindings.findChildViewById(rootView, id);
      if (includeCarPhoto == null) {
        break missingId;
      }
      // Bound right after its root is found, so this nested bind runs before include_title and the
      // remaining IDs are checked.
      IncludeCarPhotoBinding binding_includeCarPhoto = IncludeCarPhotoBinding.bind(includeCarPhoto);

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeActivityBackLayoutBinding binding_includeTitle = IncludeActivityBackLayoutBinding.bind(includeTitle);

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // Last lookup; if it fails, id is R.id.tv_input_count and every earlier view was found,
      // including both included layouts.
      id = R.id.tv_input_count;
      TextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCount == null) {
        break missingId;
      }

      return new CommitServiceLayoutBinding((LinearLayout) rootView, edCommitInfo,
          binding_includeCarPhoto, binding_includeTitle, rlTitle, tvCommit, tvInputCount);
    }
    // Converts the ID into its full resource name so the exception message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
