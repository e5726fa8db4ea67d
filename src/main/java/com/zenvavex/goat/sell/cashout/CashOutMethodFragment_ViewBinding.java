/*
 * Connects CashOutMethodFragment to its inflated layout. The constructor finds the toolbar and
 * description text view, assigns them to the fragment's fields, and attaches click listeners to
 * the two method rows that call the fragment's handlers. unbind reverses all of this and can
 * succeed only once.
 */
package com.zenvavex.goat.sell.cashout;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class CashOutMethodFragment_ViewBinding implements Unbinder {
  private CashOutMethodFragment fragment;

  private View paypalView;

  private View achView;

  public CashOutMethodFragment_ViewBinding(final CashOutMethodFragment fragment, View source) {
    this.fragment = fragment;

    // Each required lookup fails with an exception naming the field or method when the id is
    // absent from the layout.
    View view;
    fragment.toolbar = Utils.findRequiredViewAsType(source, R.id.cashOutMethodToolbar, "field 'toolbar'", Toolbar.class);
    fragment.txtAchDescription = Utils.findRequiredViewAsType(source, R.id.ach_desc, "field 'txtAchDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.venmoLayout, "method 'onCashoutPaypalClick'");
    paypalView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a single tap starts
    // a single launch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onCashoutPaypalClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.achLayout, "method 'onCashoutAchClick'");
    achView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onCashoutAchClick();
      }
    });
  }

  @Override
  public void unbind() {
    CashOutMethodFragment target = this.fragment;
    // A second unbind finds fragment already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.toolbar = null;
    target.txtAchDescription = null;

    // Listeners are removed so the row views no longer reference the fragment.
    paypalView.setOnClickListener(null);
    paypalView = null;
    achView.setOnClickListener(null);
    achView = null;
  }
}
