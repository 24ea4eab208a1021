/*
 * Wires four views found under the given root view to FateFragment.onClick, each through a
 * debouncing click listener, and keeps each view in a field so that unbind can later detach it.
 * Build it on the UI thread with the fragment's root view. unbind may run only once: it clears the
 * target first and throws if that was already done, then removes each listener and drops each
 * view.
 */
package com.fenrelin.bazi.fate.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrelin.bazi.R;

public class FateFragment_ViewBinding implements Unbinder {
  private FateFragment target;

  private View tvInput;

  private View tvInputNew;

  private View imgHistory;

  private View imgJb;

  @UiThread
  public FateFragment_ViewBinding(final FateFragment target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an error when the id is not under source; the string names the bound
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_input, "method 'onClick'");
    tvInput = view;
    // The listener drops a repeat click that comes in right after the previous one, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views call the same onClick, which gets the clicked view and must tell them
        // apart from it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_new, "method 'onClick'");
    tvInputNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_history, "method 'onClick'");
    imgHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_jb, "method 'onClick'");
    imgJb = view;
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

    // Each anonymous listener holds the fragment through the captured target, so removing the
    // listeners stops the views from keeping the fragment alive.
    tvInput.setOnClickListener(null);
    tvInput = null;
    tvInputNew.setOnClickListener(null);
    tvInputNew = null;
    imgHistory.setOnClickListener(null);
    imgHistory = null;
    imgJb.setOnClickListener(null);
    imgJb = null;
  }
}
