/*
 * Binds the pending-credits holder's single price text view, and clears it on unbind. A missing or
 * non-TextView id throws during binding.
 */
package com.zenvavex.goat.sell.credits.fragment.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class CreditsAdapter$PendingCreditsViewHolder_ViewBinding implements Unbinder {
  private CreditsAdapter.PendingCreditsViewHolder target;

  public CreditsAdapter$PendingCreditsViewHolder_ViewBinding(
      CreditsAdapter.PendingCreditsViewHolder target, View source) {
    this.target = target;

    target.txtPendingCreditPrice = Utils.findRequiredViewAsType(source, R.id.pending_credit_price, "field 'txtPendingCreditPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditsAdapter.PendingCreditsViewHolder target = this.target;
    // Guards against unbinding twice, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPendingCreditPrice = null;
  }
}
