/*
 * Connects SellSearchActivity's toolbar field to the searchToolbar view found in the given source
 * view, and unbind clears that reference again.
 */
package com.zenvavex.goat.search.search.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class SellSearchActivity_ViewBinding implements Unbinder {
  private SellSearchActivity target;

  public SellSearchActivity_ViewBinding(SellSearchActivity target, View source) {
    this.target = target;

    // Fails with an exception if the view is absent or is not a Toolbar, so the activity never
    // holds a missing toolbar after binding.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.searchToolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SellSearchActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
