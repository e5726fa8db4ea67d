/*
 * Connects OfferMessageFragment to its inflated layout. The constructor finds each view by id,
 * stores it in the fragment's field and attaches click listeners that call the fragment's
 * handlers, and unbind() reverses this by clearing every field and listener. The clicked views are
 * also kept here so that unbind can detach their listeners.
 */
package com.zenvavex.goat.offers.message.fragment.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class OfferMessageFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind call is detected.
   */
  private OfferMessageFragment target;

  private View topButtonView;

  private View bottomButtonView;

  private View deleteView;

  private View closeButtonView;

  public OfferMessageFragment_ViewBinding(final OfferMessageFragment target, View source) {
    this.target = target;

    // Reused as scratch for each view that needs both a field and a click listener.
    View view;
    // findRequiredView throws when the layout lacks the id, so every id looked up here must exist
    // in the inflated layout.
    target.pricePole = Utils.findRequiredView(source, R.id.pricePole, "field 'pricePole'");
    target.ptImageView = Utils.findRequiredViewAsType(source, R.id.ptImageView, "field 'ptImageView'", ImageView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'priceTextView'", TextView.class);
    target.descTextView = Utils.findRequiredViewAsType(source, R.id.descTextView, "field 'descTextView'", TextView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.messageTextView, "field 'messageTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.topButton, "field 'topButton' and method 'onBtnTopClick'");
    target.topButton = Utils.castView(view, R.id.topButton, "field 'topButton'", Button.class);
    topButtonView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // call onBtnTopClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnTopClick();
      }
    });
    target.outOfStockButton = Utils.findRequiredViewAsType(source, R.id.outOfStockButton, "field 'outOfStockButton'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bottomButton, "field 'bottomButton' and method 'onBtnBottomClick'");
    target.bottomButton = Utils.castView(view, R.id.bottomButton, "field 'bottomButton'", Button.class);
    bottomButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnBottomClick();
      }
    });
    target.expiresTextView = Utils.findRequiredViewAsType(source, R.id.expiresTextView, "field 'expiresTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.deleteTextView, "field 'deleteTextView' and method 'onDeleteClick'");
    target.deleteTextView = Utils.castView(view, R.id.deleteTextView, "field 'deleteTextView'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
    target.activityIndicator = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'activityIndicator'", ProgressBar.class);
    // closeButton only gets a listener; the fragment has no field for it, so closing goes through
    // onCloseClick alone.
    view = Utils.findRequiredView(source, R.id.closeButton, "method 'onCloseClick'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    OfferMessageFragment target = this.target;
    // A second unbind throws because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pricePole = null;
    target.ptImageView = null;
    target.priceTextView = null;
    target.descTextView = null;
    target.messageTextView = null;
    target.topButton = null;
    target.outOfStockButton = null;
    target.bottomButton = null;
    target.expiresTextView = null;
    target.deleteTextView = null;
    target.activityIndicator = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment, since the views
    // may outlive this binding.
    topButtonView.setOnClickListener(null);
    topButtonView = null;
    bottomButtonView.setOnClickListener(null);
    bottomButtonView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
