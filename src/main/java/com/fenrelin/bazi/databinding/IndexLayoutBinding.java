/*
 * Binds the main screen layout, R.layout.index_layout, to 26 typed child references plus its
 * RelativeLayout root. inflate builds the tree, optionally attaches it to a parent, and passes the
 * root to bind. bind looks each child up by id in a fixed order and stops at the first one that is
 * absent. That id is then turned into its resource name for a NullPointerException. Once built, a
 * binding holds the same 27 views for its whole life. Callers reach the children through the
 * public final fields.
 */
package com.fenrelin.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrelin.bazi.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The children are six RecyclerViews, eight image views, five TextViews, three LinearLayouts, a
 * CardView, an EditText, a NestedScrollView and a nested RelativeLayout. Each field's declared
 * class must match the view the layout puts under that id.
 */
public final class IndexLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardQuestion;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCloseQuick;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgRefresh;

  /**
   * Typed as RoundedImageView from the makeramen library rather than ImageView, so the layout must
   * use that class under img_select_option or bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgSelectOption;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final ImageView imgStop;

  @NonNull
  public final ImageView imgTitleIcon;

  @NonNull
  public final LinearLayout linearColse;

  @NonNull
  public final LinearLayout linearOptionHint;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * NestedScrollView comes from androidx.core, not the framework ScrollView. A layout using the
   * framework class under nested_scroll_chat would fail the cast in bind.
   */
  @NonNull
  public final NestedScrollView nestedScrollChat;

  /**
   * A RelativeLayout child that is separate from rootView, even though both have the same class.
   */
  @NonNull
  public final RelativeLayout rlQuickAsk;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final RecyclerView rvChatQuick;

  @NonNull
  public final RecyclerView rvChatType;

  @NonNull
  public final RecyclerView rvEnterHint;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final RecyclerView rvQuickAsk;

  @NonNull
  public final TextView tvQuickAsk;

  @NonNull
  public final TextView tvSelectOption;

  @NonNull
  public final TextView tvSelectOptionLable;

  @NonNull
  public final TextView tvSelectOptionSlogan;

  @NonNull
  public final TextView tvTitleExpert;

  /**
   * Private, so the only way to get an instance is through bind. That path has already checked
   * every argument for null, so none of the 27 fields is null after construction.
   */
  private IndexLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardQuestion,
      @NonNull EditText editInput, @NonNull ImageView imgClose, @NonNull ImageView imgCloseQuick,
      @NonNull ImageView imgHistory, @NonNull ImageView imgRefresh,
      @NonNull RoundedImageView imgSelectOption, @NonNull ImageView imgSend,
      @NonNull ImageView imgStop, @NonNull ImageView imgTitleIcon,
      @NonNull LinearLayout linearColse, @NonNull LinearLayout linearOptionHint,
      @NonNull LinearLayout llBottom, @NonNull NestedScrollView nestedScrollChat,
      @NonNull RelativeLayout rlQuickAsk, @NonNull RecyclerView rvChat,
      @NonNull RecyclerView rvChatQuick, @NonNull RecyclerView rvChatType,
      @NonNull RecyclerView rvEnterHint, @NonNull RecyclerView rvOptions,
      @NonNull RecyclerView rvQuickAsk, @NonNull TextView tvQuickAsk,
      @NonNull TextView tvSelectOption, @NonNull TextView tvSelectOptionLable,
      @NonNull TextView tvSelectOptionSlogan, @NonNull TextView tvTitleExpert) {
    this.rootView = rootView;
    this.cardQuestion = cardQuestion;
    this.editInput = editInput;
    this.imgClose = imgClose;
    this.imgCloseQuick = imgCloseQuick;
    this.imgHistory = imgHistory;
    this.imgRefresh = imgRefresh;
    this.imgSelectOption = imgSelectOption;
    this.imgSend = imgSend;
    this.imgStop = imgStop;
    this.imgTitleIcon = imgTitleIcon;
    this.linearColse = linearColse;
    this.linearOptionHint = linearOptionHint;
    this.llBottom = llBottom;
    this.nestedScrollChat = nestedScrollChat;
    this.rlQuickAsk = rlQuickAsk;
    this.rvChat = rvChat;
    this.rvChatQuick = rvChatQuick;
    this.rvChatType = rvChatType;
    this.rvEnterHint = rvEnterHint;
    this.rvOptions = rvOptions;
    this.rvQuickAsk = rvQuickAsk;
    this.tvQuickAsk = tvQuickAsk;
    this.tvSelectOption = tvSelectOption;
    this.tvSelectOptionLable = tvSelectOptionLable;
    this.tvSelectOptionSlogan = tvSelectOptionSlogan;
    this.tvTitleExpert = tvTitleExpert;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException at addView. The inflater
   * itself is always told not to attach, so the view is never added twice.
   */
  @NonNull
  public static IndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout params to the root.
    // The explicit addView below then uses those params.
    View root = inflater.inflate(R.layout.index_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // id is assigned before each lookup so that, after a break, it still holds the id that failed.
    // The error path below depends on this ordering.
    missingId: {
      id = R.id.card_question;
      // findChildViewById is generic, so the cast to CardView is made at this assignment. A view
      // with this id of a different class throws ClassCastException rather than counting as
      // missing.
      CardView cardQuestion = ViewBindings.findChildViewById(rootView, id);
      if (cardQuestion == null) {
        break missingId;
      }

      id = R.id.edit_input;
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_close_quick;
      ImageView imgCloseQuick = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseQuick == null) {
        break missingId;
      }

      id = R.id.img_history;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.img_refresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.img_select_option;
      // The cast here is to RoundedImageView, which is narrower than the ImageView used for the
      // other images.
      RoundedImageView imgSelectOption = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectOption == null) {
        break missingId;
      }

      id = R.id.img_send;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.img_stop;
      ImageView imgStop = ViewBindings.findChildViewById(rootView, id);
      if (imgStop == null) {
        break missingId;
      }

      id = R.id.img_title_icon;
      ImageView imgTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleIcon == null) {
        break missingId;
      }

      id = R.id.linear_colse;
      LinearLayout linearColse = ViewBindings.findChildViewById(rootView, id);
      if (linearColse == null) {
        break missingId;
      }

      id = R.id.linear_option_hint;
      LinearLayout linearOptionHint = ViewBindings.findChildViewById(rootView, id);
      if (linearOptionHint == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.nested_scroll_chat;
      NestedScrollView nestedScrollChat = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollChat == null) {
        break missingId;
      }

      id = R.id.rl_quick_ask;
      RelativeLayout rlQuickAsk = ViewBindings.findChildViewById(rootView, id);
      if (rlQuickAsk == null) {
        break missingId;
      }

      // The six RecyclerView lookups run in field order. Only the first absent one is reported: if
      // rv_chat and rv_options are both missing, the break happens at rv_chat, and rv_options is
      // never looked up.
      id = R.id.rv_chat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.rv_chat_quick;
      RecyclerView rvChatQuick = ViewBindings.findChildViewById(rootView, id);
      if (rvChatQuick == null) {
        break missingId;
      }

      id = R.id.rv_chat_type;
      RecyclerView rvChatType = ViewBindings.findChildViewById(rootView, id);
      if (rvChatType == null) {
        break missingId;
      }

      id = R.id.rv_enter_hint;
      RecyclerView rvEnterHint = ViewBindings.findChildViewById(rootView, id);
      if (rvEnterHint == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.rv_quick_ask;
      RecyclerView rvQuickAsk = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickAsk == null) {
        break missingId;
      }

      id = R.id.tv_quick_ask;
      TextView tvQuickAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickAsk == null) {
        break missingId;
      }

      id = R.id.tv_select_option;
      TextView tvSelectOption = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOption == null) {
        break missingId;
      }

      id = R.id.tv_select_option_lable;
      TextView tvSelectOptionLable = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOptionLable == null) {
        break missingId;
      }

      id = R.id.tv_select_option_slogan;
      TextView tvSelectOptionSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOptionSlogan == null) {
        break missingId;
      }

      id = R.id.tv_title_expert;
      TextView tvTitleExpert = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleExpert == null) {
        break missingId;
      }

      // Reached only when all 26 lookups found a view. The cast assumes the layout's root element
      // is a RelativeLayout.
      return new IndexLayoutBinding((RelativeLayout) rootView, cardQuestion, editInput, imgClose,
          imgCloseQuick, imgHistory, imgRefresh, imgSelectOption, imgSend, imgStop, imgTitleIcon,
          linearColse, linearOptionHint, llBottom, nestedScrollChat, rlQuickAsk, rvChat,
          rvChatQuick, rvChatType, rvEnterHint, rvOptions, rvQuickAsk, tvQuickAsk, tvSelectOption,
          tvSelectOptionLable, tvSelectOptionSlogan, tvTitleExpert);
    }
    // id holds the last value assigned before the break. For example, if edit_input is missing,
    // card_question was found first and id is edit_input's id. getResourceName gives it in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
