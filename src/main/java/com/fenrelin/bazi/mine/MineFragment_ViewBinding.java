package com.fenrelin.bazi.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrelin.bazi.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Each bound view is kept in its own field so that unbind can remove its listener.
   */
  private View view2131296651;

  private View view2131296645;

  private View view2131296618;

  private View view2131296740;

  private View view2131297252;

  private View view2131296725;

  private View view2131297365;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the inflated layout, so every listed id
    // must exist there.
    view = Utils.findRequiredView(source, R.id.img_user_head, "method 'onClick'");
    view2131296651 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_setting, "method 'onClick'");
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_edit, "method 'onClick'");
    view2131296618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_tobe_vip, "method 'onClick'");
    view2131296740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_vip, "method 'onClick'");
    view2131297252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lienar_share_be_vip, "method 'onClick'");
    view2131296725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_be_vip, "method 'onClick'");
    view2131297365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners stops the views from keeping the fragment reachable after unbind.
    view2131296651.setOnClickListener(null);
    view2131296651 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
    view2131296740.setOnClickListener(null);
    view2131296740 = null;
    view2131297252.setOnClickListener(null);
    view2131297252 = null;
    view2131296725.setOnClickListener(null);
    view2131296725 = null;
    view2131297365.setOnClickListener(null);
    view2131297365 = null;
  }
}
