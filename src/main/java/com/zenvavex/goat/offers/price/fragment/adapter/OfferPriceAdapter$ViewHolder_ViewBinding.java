/*
 * Butter Knife binding that finds a row's price and date TextViews in the inflated cell, writes
 * them into the ViewHolder, and clears them on unbind.
 */
package com.zenvavex.goat.offers.price.fragment.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class OfferPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OfferPriceAdapter.ViewHolder target;

    public OfferPriceAdapter$ViewHolder_ViewBinding(OfferPriceAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout lacks the id or the view is not a TextView.
        // The quoted field name appears in that error.
        target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'priceTextView'", TextView.class);
        target.dateTextView = Utils.findRequiredViewAsType(source, R.id.dateTextView, "field 'dateTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        OfferPriceAdapter.ViewHolder target = this.target;
        // Unbind works once. The first call nulls target, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.priceTextView = null;
        target.dateTextView = null;
    }
}
