/*
 * Connects the four clickable views of RecommendActivity to its onClick method and later releases
 * them. Each view is looked up under the given root, which by default is the window's decor view.
 * Each one gets a DebouncingOnClickListener, which drops rapid repeat taps before passing the view
 * on to onClick. unbind clears every listener and the target, and a second call throws.
 */
package com.fenrelin.bazi.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrelin.bazi.R;

public class RecommendActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private RecommendActivity target;

  private View btnCopy;

  private View btnBind;

  private View llInviteRecord;

  private View btnShare;

  public RecommendActivity_ViewBinding(RecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecommendActivity_ViewBinding(final RecommendActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing, so all four ids must exist under source before
    // this constructor runs.
    btnCopy = Utils.findRequiredView(source, R.id.btn_copy, "method 'onClick'");
    btnCopy.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    btnBind = Utils.findRequiredView(source, R.id.btn_bind, "method 'onClick'");
    btnBind.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    llInviteRecord = Utils.findRequiredView(source, R.id.ll_invite_record, "method 'onClick'");
    llInviteRecord.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    btnShare = Utils.findRequiredView(source, R.id.btn_share, "method 'onClick'");
    btnShare.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnCopy.setOnClickListener(null);
    btnCopy = null;
    btnBind.setOnClickListener(null);
    btnBind = null;
    llInviteRecord.setOnClickListener(null);
    llInviteRecord = null;
    btnShare.setOnClickListener(null);
    btnShare = null;
  }
}
