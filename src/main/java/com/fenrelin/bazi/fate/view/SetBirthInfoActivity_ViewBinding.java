/*
 * Binds eight views of a SetBirthInfoActivity to its onClick, each through a debouncing click
 * listener, and holds each view in a field so that unbind can detach it. The one-argument
 * constructor searches the activity window's decor view, so the activity's content has to be set
 * before it runs. unbind may run only once: it clears the target first and throws if that was
 * already done, then removes every listener and drops every view.
 */
package com.fenrelin.bazi.fate.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrelin.bazi.R;

public class SetBirthInfoActivity_ViewBinding implements Unbinder {
  private SetBirthInfoActivity target;

  private View llSexMan;

  private View llWoman;

  private View llCalendar;

  private View llChCalendar;

  private View tvCancel;

  private View llBirthCity;

  private View llCurrentCity;

  private View tvSave;

  @UiThread
  public SetBirthInfoActivity_ViewBinding(SetBirthInfoActivity target) {
    // The decor view is the root of the whole window, so it contains every view the activity has
    // set as its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetBirthInfoActivity_ViewBinding(final SetBirthInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error when its id is not under source, so the layout must contain
    // all eight views.
    view = Utils.findRequiredView(source, R.id.ll_sex_man, "method 'onClick'");
    llSexMan = view;
    // The same debouncing applies to every one of the eight views, so a quick double tap reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight views call the same onClick, which gets the clicked view and must tell them
        // apart from it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_woman, "method 'onClick'");
    llWoman = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_calendar, "method 'onClick'");
    llCalendar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ch_calendar, "method 'onClick'");
    llChCalendar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birth_city, "method 'onClick'");
    llBirthCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_current_city, "method 'onClick'");
    llCurrentCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // Clearing target first makes a second unbind call fail right away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each anonymous listener holds the activity through the captured target, so removing the
    // listeners stops the views from keeping it alive.
    llSexMan.setOnClickListener(null);
    llSexMan = null;
    llWoman.setOnClickListener(null);
    llWoman = null;
    llCalendar.setOnClickListener(null);
    llCalendar = null;
    llChCalendar.setOnClickListener(null);
    llChCalendar = null;
    tvCancel.setOnClickListener(null);
    tvCancel = null;
    llBirthCity.setOnClickListener(null);
    llBirthCity = null;
    llCurrentCity.setOnClickListener(null);
    llCurrentCity = null;
    tvSave.setOnClickListener(null);
    tvSave = null;
  }
}
