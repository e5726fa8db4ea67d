/*
 * Wires a HeaderViewHolder to the header layout. The constructor finds the proxy-seller message
 * text view and sends debounced clicks on the cash-out button to onCashOutClick. unbind clears
 * both, and only once. Lookups throw if an id is missing or has the wrong view type.
 */
package com.zenvavex.goat.sell.credits.fragment.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class CreditsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private CreditsAdapter.HeaderViewHolder target;

  private View rootView;

  public CreditsAdapter$HeaderViewHolder_ViewBinding(
      final CreditsAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    View view;
    target.cashOutProxySellerMessage = Utils.findRequiredViewAsType(source, R.id.cashOutProxySellerMessage, "field 'cashOutProxySellerMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCashOut, "method 'onCashOutClick'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCashOutClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreditsAdapter.HeaderViewHolder target = this.target;
    // After the first unbind target is null, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cashOutProxySellerMessage = null;

    // rootView here is the cash-out button, not the header root.
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
