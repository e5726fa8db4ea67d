/*
 * Holds the three text views of a size item row whose root is a BuyBarSizeItemView, found by
 * resource id in bind. Lookups run title, size, price, and the first one returning null ends the
 * search with a NullPointerException naming that id.
 */
package com.nortevan.buybar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.nortevan.buybar.BuyBarResourceIds;
import com.nortevan.buybar.epoxy.BuyBarSizeItemView;

public final class BuyBarSizeItemBinding {
    @NonNull

    private final BuyBarSizeItemView root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView priceText;

    private BuyBarSizeItemBinding(@NonNull BuyBarSizeItemView rootView, @NonNull TextView titleText, @NonNull TextView sizeText, @NonNull TextView priceText) {
        this.root = rootView;
        this.titleText = titleText;
        this.sizeText = sizeText;
        this.priceText = priceText;
    }

    @NonNull

    public BuyBarSizeItemView getRoot() {
        // Returns the same view that was passed to bind, cast to BuyBarSizeItemView.
        return root;
    }

    @NonNull
    public static BuyBarSizeItemBinding bind(@NonNull View rootView) {
        // Set before each lookup, so on failure it names the child that was missing rather than a
        // later one.
        int id;
        missingId:
        {
            id = BuyBarResourceIds.sizeItemTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = BuyBarResourceIds.sizeItemSize;
                TextView sizeText = ViewBindings.findChildViewById(rootView, id);
                if (sizeText != null) {
                    id = BuyBarResourceIds.sizeItemPrice;
                    TextView priceText = ViewBindings.findChildViewById(rootView, id);
                    if (priceText != null) {
                        // The root is cast only after all three children are found, so a root of
                        // the wrong type shows up as ClassCastException here.
                        return new BuyBarSizeItemBinding((BuyBarSizeItemView) rootView, titleText, sizeText, priceText);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
