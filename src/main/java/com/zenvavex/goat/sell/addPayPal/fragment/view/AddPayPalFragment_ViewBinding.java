/*
 * Connects the fragment's bound fields and click handler to views in the inflated layout, and
 * undoes that in unbind. The constructor looks up each id as a required view, so a layout missing
 * one throws at bind time and never leaves a null field. unbind clears the fields and the
 * listener, and it may run only once per binding.
 */
package com.zenvavex.goat.sell.addPayPal.fragment.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class AddPayPalFragment_ViewBinding implements Unbinder {
  private AddPayPalFragment target;

  private View paypalButtonView;

  public AddPayPalFragment_ViewBinding(final AddPayPalFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.addPayPalToolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.paypalButton, "field 'btnContinueToPayPal' and method 'onContinueToPayPalClick'");
    target.btnContinueToPayPal = Utils.castView(view, R.id.paypalButton, "field 'btnContinueToPayPal'", TextView.class);
    // Kept so unbind can remove the listener after the target's fields are cleared.
    paypalButtonView = view;
    // Clicks reach onContinueToPayPalClick through ButterKnife's debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueToPayPalClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AddPayPalFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btnContinueToPayPal = null;
    target.progressBar = null;

    paypalButtonView.setOnClickListener(null);
    paypalButtonView = null;
  }
}
