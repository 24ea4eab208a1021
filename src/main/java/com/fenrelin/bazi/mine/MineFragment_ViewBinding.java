/*
 * Connects MineFragment to its layout for ButterKnife. The constructor looks up each of seven
 * views by id, keeps a reference to it and attaches a DebouncingOnClickListener that forwards the
 * click to target.onClick. The constructor must run on the inflated layout before any click.
 * unbind then detaches every listener and drops every reference, and it can run only once.
 */
package com.fenrelin.bazi.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrelin.bazi.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is also how a second unbind call is detected.
   */
  private MineFragment target;

  private View imgUserHead;

  private View imgSetting;

  private View imgEdit;

  private View linearTobeVip;

  private View tvDetailVip;

  private View lienarShareBeVip;

  private View tvShareBeVip;

  /**
   * findRequiredView throws if the layout lacks any of these ids, so the layout must contain all
   * seven views.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_user_head, "method 'onClick'");
    imgUserHead = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first one
    // has been handled, so a double tap cannot run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_setting, "method 'onClick'");
    imgSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_edit, "method 'onClick'");
    imgEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_tobe_vip, "method 'onClick'");
    linearTobeVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_vip, "method 'onClick'");
    tvDetailVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lienar_share_be_vip, "method 'onClick'");
    lienarShareBeVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_be_vip, "method 'onClick'");
    tvShareBeVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind a second time fails here, because the target was already cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners means the views no longer hold callbacks into the fragment.
    imgUserHead.setOnClickListener(null);
    imgUserHead = null;
    imgSetting.setOnClickListener(null);
    imgSetting = null;
    imgEdit.setOnClickListener(null);
    imgEdit = null;
    linearTobeVip.setOnClickListener(null);
    linearTobeVip = null;
    tvDetailVip.setOnClickListener(null);
    tvDetailVip = null;
    lienarShareBeVip.setOnClickListener(null);
    lienarShareBeVip = null;
    tvShareBeVip.setOnClickListener(null);
    tvShareBeVip = null;
  }
}
