/*
 * Wires a CreditViewHolder to its item layout. The constructor looks up the title, subtitle and
 * price text views and sends debounced clicks on the row root to onCreditItemClick. unbind
 * reverses all of this, once. Each lookup throws if its id is missing or the view is not a
 * TextView.
 */
package com.zenvavex.goat.sell.credits.fragment.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class CreditsAdapter$CreditViewHolder_ViewBinding implements Unbinder {
  private CreditsAdapter.CreditViewHolder target;

  private View rootView;

  public CreditsAdapter$CreditViewHolder_ViewBinding(final CreditsAdapter.CreditViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.creditTitle = Utils.findRequiredViewAsType(source, R.id.txt_credit_title, "field 'creditTitle'", TextView.class);
    target.creditSubtitle = Utils.findRequiredViewAsType(source, R.id.txt_credit_subtitle, "field 'creditSubtitle'", TextView.class);
    target.creditPrice = Utils.findRequiredViewAsType(source, R.id.txt_credit_price, "field 'creditPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.root_credit_item, "method 'onCreditItemClick'");
    rootView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a burst of taps calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCreditItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreditsAdapter.CreditViewHolder target = this.target;
    // target is nulled by the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creditTitle = null;
    target.creditSubtitle = null;
    target.creditPrice = null;

    // Removing the listener drops the anonymous class's reference to the holder.
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
