/*
 * Binds an inflated PriceListItemView to its icon, price, name and retail price views. bind looks
 * these up in that order by ids from DetailedProductListener. Each must be found before the next
 * is tried.
 */
package com.nortevan.search.landing.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.search.landing.DetailedProductListener;
import com.nortevan.search.landing.epoxy.PriceListItemView;

public final class PriceListItemViewBinding {
    public final ImageView iconView;
    public final TextView nameView;
    private final PriceListItemView root;
    public final TextView priceView;
    public final TextView retailPriceView;

    /**
     * The three TextView arguments come in the order price, name, retail price. The compiler
     * cannot catch a swap among them, so bind's call must match this order.
     */
    private PriceListItemViewBinding(PriceListItemView priceListItemView, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        this.root = priceListItemView;
        this.iconView = imageView;
        this.priceView = textView;
        this.nameView = textView2;
        this.retailPriceView = textView3;
    }

    public static PriceListItemViewBinding bind(View view) {
        // i holds the id of the lookup in progress, so the first missing child is the one named in
        // the exception. Example: if the icon and price are found but the name is not, the message
        // names priceNameId.
        int i = DetailedProductListener.priceIconId;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = DetailedProductListener.priceListPriceId;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = DetailedProductListener.priceNameId;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = DetailedProductListener.priceListRetailPriceId;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        return new PriceListItemViewBinding((PriceListItemView) view, imageView, textView, textView2, textView3);
                    }
                }
            }
        }
        // Reached only when some lookup returned null, with i still holding that lookup's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public PriceListItemView getRoot() {
        return this.root;
    }
}
