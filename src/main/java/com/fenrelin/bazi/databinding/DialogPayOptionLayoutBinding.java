/*
 * Gives typed access to the dialog_pay_option_layout views. These are a RelativeLayout root, five
 * ImageViews, four RadioButtons, two LinearLayouts, five RelativeLayouts and three TextViews,
 * nineteen children in all. inflate builds the tree and passes its root to bind. bind resolves
 * every child by id and builds the binding only when all nineteen are present; otherwise it throws
 * naming the first missing id. The binding keeps plain references and sets up no listeners or
 * links between the RadioButtons.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;

public final class DialogPayOptionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgWeixin;

  @NonNull
  public final ImageView imgWx;

  @NonNull
  public final ImageView imgYinlian;

  @NonNull
  public final ImageView imgZhifubao;

  @NonNull
  public final LinearLayout linearPayType;

  @NonNull
  public final RadioButton radioWeixin;

  @NonNull
  public final RadioButton radioWx;

  @NonNull
  public final RadioButton radioYinilian;

  @NonNull
  public final RadioButton radioZdb;

  /**
   * Typed as LinearLayout in this layout, although DialogAppUpdateBinding binds the same id as a
   * RelativeLayout. The type is fixed per layout, not per id.
   */
  @NonNull
  public final LinearLayout relFileContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlWeixin;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final RelativeLayout rlYinlian;

  @NonNull
  public final RelativeLayout rlZfb;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvPayInfo;

  @NonNull
  public final TextView tvPayPrice;

  private DialogPayOptionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgWeixin, @NonNull ImageView imgWx,
      @NonNull ImageView imgYinlian, @NonNull ImageView imgZhifubao,
      @NonNull LinearLayout linearPayType, @NonNull RadioButton radioWeixin,
      @NonNull RadioButton radioWx, @NonNull RadioButton radioYinilian, @NonNull RadioButton radioZdb,
      @NonNull LinearLayout relFileContent, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlWeixin, @NonNull RelativeLayout rlWx, @NonNull RelativeLayout rlYinlian,
      @NonNull RelativeLayout rlZfb, @NonNull TextView tvGoPay, @NonNull TextView tvPayInfo,
      @NonNull TextView tvPayPrice) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgWeixin = imgWeixin;
    this.imgWx = imgWx;
    this.imgYinlian = imgYinlian;
    this.imgZhifubao = imgZhifubao;
    this.linearPayType = linearPayType;
    this.radioWeixin = radioWeixin;
    this.radioWx = radioWx;
    this.radioYinilian = radioYinilian;
    this.radioZdb = radioZdb;
    this.relFileContent = relFileContent;
    this.rlTitle = rlTitle;
    this.rlWeixin = rlWeixin;
    this.rlWx = rlWx;
    this.rlYinlian = rlYinlian;
    this.rlZfb = rlZfb;
    this.tvGoPay = tvGoPay;
    this.tvPayInfo = tvPayInfo;
    this.tvPayPrice = tvPayPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and false: no container layout params, and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so a non-null parent only shapes the layout params.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_pay_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayOptionLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.img_close;
      // The ids are checked in alphabetical order of their names. If both img_close and
      // tv_pay_price were absent, the exception would name img_close, and tv_pay_price would only
      // be reported once img_close existed.
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_weixin;
      ImageView imgWeixin = ViewBindings.findChildViewById(rootView, id);
      if (imgWeixin == null) {
        break missingId;
      }

      id = R.id.img_wx;
      ImageView imgWx = ViewBindings.findChildViewById(rootView, id);
      if (imgWx == null) {
        break missingId;
      }

      id = R.id.img_yinlian;
      ImageView imgYinlian = ViewBindings.findChildViewById(rootView, id);
      if (imgYinlian == null) {
        break missingId;
      }

      id = R.id.img_zhifubao;
      ImageView imgZhifubao = ViewBindings.findChildViewById(rootView, id);
      if (imgZhifubao == null) {
        break missingId;
      }

      id = R.id.linear_pay_type;
      LinearLayout linearPayType = ViewBindings.findChildViewById(rootView, id);
      if (linearPayType == null) {
        break missingId;
      }

      id = R.id.radio_weixin;
      // The four RadioButtons are looked up independently, like every other view. Whether they
      // exclude each other depends on the layout, not on this binding.
      RadioButton radioWeixin = ViewBindings.findChildViewById(rootView, id);
      if (radioWeixin == null) {
        break missingId;
      }

      id = R.id.radio_wx;
      RadioButton radioWx = ViewBindings.findChildViewById(rootView, id);
      if (radioWx == null) {
        break missingId;
      }

      id = R.id.radio_yinilian;
      RadioButton radioYinilian = ViewBindings.findChildViewById(rootView, id);
      if (radioYinilian == null) {
        break missingId;
      }

      id = R.id.radio_zdb;
      RadioButton radioZdb = ViewBindings.findChildViewById(rootView, id);
      if (radioZdb == null) {
        break missingId;
      }

      id = R.id.rel_file_content;
      // findChildViewById returns a plain View under the id, and the assignment casts it to
      // LinearLayout. A RelativeLayout under this id would throw ClassCastException here instead
      // of breaking out.
      LinearLayout relFileContent = ViewBindings.findChildViewById(rootView, id);
      if (relFileContent == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_weixin;
      RelativeLayout rlWeixin = ViewBindings.findChildViewById(rootView, id);
      if (rlWeixin == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.rl_yinlian;
      RelativeLayout rlYinlian = ViewBindings.findChildViewById(rootView, id);
      if (rlYinlian == null) {
        break missingId;
      }

      id = R.id.rl_zfb;
      RelativeLayout rlZfb = ViewBindings.findChildViewById(rootView, id);
      if (rlZfb == null) {
        break missingId;
      }

      id = R.id.tv_go_pay;
      TextView tvGoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_info;
      TextView tvPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPayInfo == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      // The cast requires the root element of dialog_pay_option_layout to be a RelativeLayout; any
      // other type throws ClassCastException after all lookups have passed.
      return new DialogPayOptionLayoutBinding((RelativeLayout) rootView, imgClose, imgWeixin, imgWx,
          imgYinlian, imgZhifubao, linearPayType, radioWeixin, radioWx, radioYinilian, radioZdb,
          relFileContent, rlTitle, rlWeixin, rlWx, rlYinlian, rlZfb, tvGoPay, tvPayInfo, tvPayPrice);
    }
    // id holds the last id assigned before the break, so the message names exactly the view whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
