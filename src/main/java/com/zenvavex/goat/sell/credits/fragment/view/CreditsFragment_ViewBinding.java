/*
 * Binds the credits fragment's six view fields by id in the constructor and clears them again in
 * unbind. findRequiredViewAsType fails with an exception if an id is missing from the layout or
 * holds a different view type, so layout and field types must match. After unbind the fields are
 * null, and a second unbind throws.
 */
package com.zenvavex.goat.sell.credits.fragment.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;
import com.zenvavex.goat.view.GoatRecyclerView;

public class CreditsFragment_ViewBinding implements Unbinder {
  private CreditsFragment target;

  public CreditsFragment_ViewBinding(CreditsFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.creditsToolbar, "field 'toolbar'", Toolbar.class);
    target.txtUsd = Utils.findRequiredViewAsType(source, R.id.txt_usd, "field 'txtUsd'", TextView.class);
    target.txtAvailableToSpend = Utils.findRequiredViewAsType(source, R.id.txt_available_to_spend, "field 'txtAvailableToSpend'", TextView.class);
    target.txtCredits = Utils.findRequiredViewAsType(source, R.id.txt_credits, "field 'txtCredits'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.recCredits = Utils.findRequiredViewAsType(source, R.id.rec_credits, "field 'recCredits'", GoatRecyclerView.class);
  }

  @Override
  public void unbind() {
    CreditsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above and throw.
    this.target = null;

    target.toolbar = null;
    target.txtUsd = null;
    target.txtAvailableToSpend = null;
    target.txtCredits = null;
    target.progressBar = null;
    target.recCredits = null;
  }
}
