/*
 * Wires the pay button and the terms checkbox of SelectComboActivity to its onClick through
 * debouncing listeners that drop rapid repeat taps. Both views are looked up under the given root,
 * which by default is the window's decor view. unbind clears both listeners and the target, and it
 * throws if called a second time.
 */
package com.fenrelin.bazi.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrelin.bazi.R;

public class SelectComboActivity_ViewBinding implements Unbinder {
  private SelectComboActivity target;

  private View tvPay;

  private View checkboxRead;

  public SelectComboActivity_ViewBinding(SelectComboActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectComboActivity_ViewBinding(final SelectComboActivity target, View source) {
    this.target = target;

    // Both ids must exist under source, or findRequiredView throws.
    tvPay = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    tvPay.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    checkboxRead = Utils.findRequiredView(source, R.id.checkbox_read, "method 'onClick'");
    checkboxRead.setOnClickListener(new DebouncingOnClickListener() {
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

    tvPay.setOnClickListener(null);
    tvPay = null;
    checkboxRead.setOnClickListener(null);
    checkboxRead = null;
  }
}
