/*
 * Binds a seller score row's three text views and its root click to a SellerScoreViewHolder, and
 * releases them in unbind. A lookup fails if a required id is missing from the row layout or has
 * the wrong type.
 */
package com.zenvavex.goat.sell.sellerScore.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class SellerScoreAdapter$SellerScoreViewHolder_ViewBinding implements Unbinder {
  private SellerScoreAdapter.SellerScoreViewHolder target;

  private View rootCreditItem;

  public SellerScoreAdapter$SellerScoreViewHolder_ViewBinding(
      final SellerScoreAdapter.SellerScoreViewHolder target, View source) {
    this.target = target;

    View view;
    target.sellerScoreTitle = Utils.findRequiredViewAsType(source, R.id.txt_credit_title, "field 'sellerScoreTitle'", TextView.class);
    target.sellerScoreSubtitle = Utils.findRequiredViewAsType(source, R.id.txt_credit_subtitle, "field 'sellerScoreSubtitle'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.txt_credit_price, "field 'score'", TextView.class);
    // Row taps are debounced and then passed to the holder, which maps each tap to its current
    // adapter position.
    view = Utils.findRequiredView(source, R.id.root_credit_item, "method 'onSellerScoreItemClick'");
    rootCreditItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSellerScoreItemClick();
      }
    });
  }

  /**
   * Throws on a second call, because target is already null. Otherwise it clears the three text
   * fields and removes the root listener so the row no longer reaches the holder.
   */
  @Override
  public void unbind() {
    SellerScoreAdapter.SellerScoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sellerScoreTitle = null;
    target.sellerScoreSubtitle = null;
    target.score = null;

    rootCreditItem.setOnClickListener(null);
    rootCreditItem = null;
  }
}
