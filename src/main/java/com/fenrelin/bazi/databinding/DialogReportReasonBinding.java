/*
 * Binds the views of the dialog_report_reason layout to typed fields, so callers reach each child
 * without repeating lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated tree straight to bind. bind looks
 * up sixteen required children by id in a fixed order and builds the binding only when every one
 * is found. If any is missing, it throws an exception naming the first missing id. The object
 * holds nothing but these references and the root, so it stays usable only as long as that view
 * tree is.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;

public final class DialogReportReasonBinding implements ViewBinding {
  /**
   * Holds the top view of the inflated tree. It stays private and is exposed through getRoot,
   * whose return type narrows ViewBinding's View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout lineaButton;

  /**
   * radio1 through radio6 are six separate buttons, each looked up on its own. Nothing here groups
   * them or tracks which one is checked.
   */
  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final RadioButton radio5;

  @NonNull
  public final RadioButton radio6;

  @NonNull
  public final RelativeLayout relFileContent;

  @NonNull
  public final RelativeLayout rlFapiaoDatas;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * No adapter or layout manager is attached to this list here; the binding only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView rvReasons;

  @NonNull
  public final TextView tvAddFapiao;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFapiaoTips;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * argument in the tree.
   */
  private DialogReportReasonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout lineaButton, @NonNull RadioButton radio1, @NonNull RadioButton radio2,
      @NonNull RadioButton radio3, @NonNull RadioButton radio4, @NonNull RadioButton radio5,
      @NonNull RadioButton radio6, @NonNull RelativeLayout relFileContent,
      @NonNull RelativeLayout rlFapiaoDatas, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvReasons, @NonNull TextView tvAddFapiao, @NonNull TextView tvCommit,
      @NonNull TextView tvConfirm, @NonNull TextView tvFapiaoTips) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.lineaButton = lineaButton;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radio5 = radio5;
    this.radio6 = radio6;
    this.relFileContent = relFileContent;
    this.rlFapiaoDatas = rlFapiaoDatas;
    this.rlTitle = rlTitle;
    this.rvReasons = rvReasons;
    this.tvAddFapiao = tvAddFapiao;
    this.tvCommit = tvCommit;
    this.tvConfirm = tvConfirm;
    this.tvFapiaoTips = tvFapiaoTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no LayoutParams from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams. Because attachToRoot is
    // always false, the call returns the layout's own root rather than the parent, and any
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.dialog_report_reason, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportReasonBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed. The
    // labeled block lets any failed lookup jump straight to the error path.
    int id;
    missingId: {
      id = R.id.img_close;
      // findChildViewById searches the root's descendants, so these views may sit at any depth in
      // the layout.
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.linea_button;
      LinearLayout lineaButton = ViewBindings.findChildViewById(rootView, id);
      if (lineaButton == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio4;
      RadioButton radio4 = ViewBindings.findChildViewById(rootView, id);
      if (radio4 == null) {
        break missingId;
      }

      id = R.id.radio5;
      RadioButton radio5 = ViewBindings.findChildViewById(rootView, id);
      if (radio5 == null) {
        break missingId;
      }

      id = R.id.radio6;
      RadioButton radio6 = ViewBindings.findChildViewById(rootView, id);
      if (radio6 == null) {
        break missingId;
      }

      id = R.id.rel_file_content;
      RelativeLayout relFileContent = ViewBindings.findChildViewById(rootView, id);
      if (relFileContent == null) {
        break missingId;
      }

      id = R.id.rl_fapiao_datas;
      RelativeLayout rlFapiaoDatas = ViewBindings.findChildViewById(rootView, id);
      if (rlFapiaoDatas == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_reasons;
      // If rv_reasons is absent, the eleven views already found are dropped, id stays
      // R.id.rv_reasons, and the exception names that id.
      RecyclerView rvReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvReasons == null) {
        break missingId;
      }

      id = R.id.tv_add_fapiao;
      TextView tvAddFapiao = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFapiao == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_fapiao_tips;
      TextView tvFapiaoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFapiaoTips == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. A root that is not a RelativeLayout
      // therefore fails with a ClassCastException rather than the missing-id error.
      return new DialogReportReasonBinding((RelativeLayout) rootView, imgClose, lineaButton,
          radio1, radio2, radio3, radio4, radio5, radio6, relFileContent, rlFapiaoDatas, rlTitle,
          rvReasons, tvAddFapiao, tvCommit, tvConfirm, tvFapiaoTips);
    }
    // getResourceName turns the numeric id into its full resource name, including package, type
    // and entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
