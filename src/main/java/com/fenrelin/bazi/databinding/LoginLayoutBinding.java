/*
 * Ties the login_layout resource to typed references to nine of its child views, so callers can
 * use them without repeated lookups. Callers get an instance from one of the inflate overloads,
 * which inflate the layout and hand its root to bind, or by calling bind directly on a root that
 * is already inflated. bind resolves each ID once and passes the results to the private
 * constructor, which stores them in final fields.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * 使用 ViewBinding
 *
 * Binds the views of login_layout. Every field below is checked non-null in bind, so holders
 * never need null checks on them.
 */
public final class LoginLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final RadioButton checkboxRead;

  @NonNull
  public final EditText edCodeInput;

  @NonNull
  public final EditText edPhoneInput;

  @NonNull
  public final RelativeLayout realtiveReadFinish;

  @NonNull
  public final TextView tvAgreementFull;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLoginConfirm;

  /**
   * Private so that every instance comes through bind, which has already resolved each argument;
   * the constructor itself checks nothing.
   */
  private LoginLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull RadioButton checkboxRead, @NonNull EditText edCodeInput,
      @NonNull EditText edPhoneInput, @NonNull RelativeLayout realtiveReadFinish,
      @NonNull TextView tvAgreementFull, @NonNull TextView tvGetCode,
      @NonNull TextView tvLoginConfirm) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.checkboxRead = checkboxRead;
    this.edCodeInput = edCodeInput;
    this.edPhoneInput = edPhoneInput;
    this.realtiveReadFinish = realtiveReadFinish;
    this.tvAgreementFull = tvAgreementFull;
    this.tvGetCode = tvGetCode;
    this.tvLoginConfirm = tvLoginConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because LayoutInflater.inflate with true returns the parent, not the
    // inflated layout, and bind needs the layout's own root. The parent is still passed so it can
    // supply layout params for that root.
    View root = inflater.inflate(R.layout.login_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each step stores its ID in id before searching, so on any break id names exactly the view
    // that was not found.
    missingId: {
      id = R.id.btn1;
      // The generic result is cast to Button on assignment, so a view with this ID but another
      // type throws ClassCastException rather than breaking out.
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.checkbox_read;
      RadioButton checkboxRead = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRead == null) {
        break missingId;
      }

      id = R.id.ed_code_input;
      EditText edCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (edCodeInput == null) {
        break missingId;
      }

      id = R.id.ed_phone_input;
      EditText edPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneInput == null) {
        break missingId;
      }

      id = R.id.realtive_read_finish;
      RelativeLayout realtiveReadFinish = ViewBindings.findChildViewById(rootView, id);
      if (realtiveReadFinish == null) {
        break missingId;
      }

      id = R.id.tv_agreement_full;
      TextView tvAgreementFull = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementFull == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login_confirm;
      TextView tvLoginConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginConfirm == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException even
      // when all nine children exist.
      return new LoginLayoutBinding((LinearLayout) rootView, btn1, btn2, checkboxRead, edCodeInput,
          edPhoneInput, realtiveReadFinish, tvAgreementFull, tvGetCode, tvLoginConfirm);
    }
    // Example: if btn1 is found but btn2 is not, id still holds R.id.btn2, so the message ends
    // with the resource name for id/btn2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
