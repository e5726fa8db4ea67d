/*
 * Wires a MultiSizesQuantityAdapter.ViewHolder to its cell layout. The constructor looks up the
 * size and quantity text views and routes debounced clicks on the cell root to onMultiSizeClick.
 * unbind later drops those references and the click listener, and may run only once per binding.
 */
package com.zenvavex.goat.sell.selling.multiSizes.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class MultiSizesQuantityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MultiSizesQuantityAdapter.ViewHolder target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View cellView;

  public MultiSizesQuantityAdapter$ViewHolder_ViewBinding(
      final MultiSizesQuantityAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.txtSize = Utils.findRequiredViewAsType(source, R.id.txt_size, "field 'txtSize'", TextView.class);
    target.txtQuantity = Utils.findRequiredViewAsType(source, R.id.txt_quantity, "field 'txtQuantity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.root_cell_multi_size, "method 'onMultiSizeClick'");
    cellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMultiSizeClick();
      }
    });
  }

  @Override
  public void unbind() {
    MultiSizesQuantityAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSize = null;
    target.txtQuantity = null;

    cellView.setOnClickListener(null);
    cellView = null;
  }
}
