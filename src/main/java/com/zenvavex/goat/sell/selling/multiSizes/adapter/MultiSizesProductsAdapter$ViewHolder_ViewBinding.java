/*
 * Binds the fields of one multi-product list cell and routes its long press and two taps to the
 * holder's handler methods. unbind reverses the binding and may run only once. Only the root,
 * box-condition and price views get listeners, so only those three are kept in private fields for
 * later detaching. The size text is looked up as a plain field.
 */
package com.zenvavex.goat.sell.selling.multiSizes.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

import io.embrace.android.embracesdk.ViewSwazzledHooks;

public class MultiSizesProductsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MultiSizesProductsAdapter.ViewHolder target;

  private View viewRoot;

  private View viewTxtBoxCondition;

  private View viewTxtPrice;

  @UiThread
  public MultiSizesProductsAdapter$ViewHolder_ViewBinding(
      final MultiSizesProductsAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the cell layout lacks this id, with the field and method named in the
    // message.
    view = Utils.findRequiredView(source, R.id.root_cell_multi_product, "field 'root' and method 'onMultiProductLongClick'");
    target.root = Utils.castView(view, R.id.root_cell_multi_product, "field 'root'", ConstraintLayout.class);
    viewRoot = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        // The Embrace hook is called with the listener and the view before the holder's handler
        // runs, and only the handler decides the return value.
        ViewSwazzledHooks.OnLongClickListener._preOnLongClick(this, v);
        // The returned value tells Android whether the long press was consumed.
        return target.onMultiProductLongClick();
      }
    });
    target.txtSize = Utils.findRequiredViewAsType(source, R.id.txt_size, "field 'txtSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_box_condition, "field 'txtBoxCondition' and method 'onBoxConditionClick'");
    target.txtBoxCondition = Utils.castView(view, R.id.txt_box_condition, "field 'txtBoxCondition'", TextView.class);
    viewTxtBoxCondition = view;
    // Debounced like every ButterKnife click binding, so rapid repeated taps are collapsed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBoxConditionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_price, "field 'txtPrice' and method 'onPriceClick'");
    target.txtPrice = Utils.castView(view, R.id.txt_price, "field 'txtPrice'", TextView.class);
    viewTxtPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPriceClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiSizesProductsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    // txtSize has no listener, so it is only nulled here and has no view field to clear below.
    target.txtSize = null;
    target.txtBoxCondition = null;
    target.txtPrice = null;

    viewRoot.setOnLongClickListener(null);
    viewRoot = null;
    viewTxtBoxCondition.setOnClickListener(null);
    viewTxtBoxCondition = null;
    viewTxtPrice.setOnClickListener(null);
    viewTxtPrice = null;
  }
}
