/*
 * Wires seven image views of a ChatFragment view tree to the fragment's single onClick handler,
 * and later undoes that wiring. The constructor looks up each view by id, keeps it in a field and
 * gives it a debouncing click listener that passes the clicked view to target.onClick, so the
 * handler tells the buttons apart by view id. unbind clears every listener and reference, and may
 * run only once per binding.
 */
package com.fenrelin.bazi.chat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrelin.bazi.R;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  private View imgSendView;

  private View imgStopView;

  private View imgCloseQuickView;

  private View imgRefreshView;

  private View imgHistoryView;

  private View imgTitleIconView;

  private View imgCloseView;

  /**
   * findRequiredView fails for any id that is missing from source, and the quoted text names the
   * method that needed the view, so the layout must contain all seven ids.
   */
  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_send, "method 'onClick'");
    imgSendView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after another one, so a quick
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_stop, "method 'onClick'");
    imgStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close_quick, "method 'onClick'");
    imgCloseQuickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_refresh, "method 'onClick'");
    imgRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_history, "method 'onClick'");
    imgHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_title_icon, "method 'onClick'");
    imgTitleIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Setting target to null first marks the binding as cleared, so a second call throws at the
   * check. Removing the listeners stops the views from reaching the fragment.
   */
  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imgSendView.setOnClickListener(null);
    imgSendView = null;
    imgStopView.setOnClickListener(null);
    imgStopView = null;
    imgCloseQuickView.setOnClickListener(null);
    imgCloseQuickView = null;
    imgRefreshView.setOnClickListener(null);
    imgRefreshView = null;
    imgHistoryView.setOnClickListener(null);
    imgHistoryView = null;
    imgTitleIconView.setOnClickListener(null);
    imgTitleIconView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
