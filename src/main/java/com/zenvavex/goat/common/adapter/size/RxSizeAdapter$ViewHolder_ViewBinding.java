/*
 * Binds and releases the txtSize view of an RxSizeAdapter ViewHolder in ButterKnife's binding
 * style. The constructor looks the view up in the item view and fails when it is missing, and
 * unbind clears it again.
 */
package com.zenvavex.goat.common.adapter.size;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class RxSizeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RxSizeAdapter.ViewHolder target;

  public RxSizeAdapter$ViewHolder_ViewBinding(RxSizeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtSize = Utils.findRequiredViewAsType(source, R.id.txtSize, "field 'txtSize'", TextView.class);
  }

  @Override
  public void unbind() {
    RxSizeAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSize = null;
  }
}
