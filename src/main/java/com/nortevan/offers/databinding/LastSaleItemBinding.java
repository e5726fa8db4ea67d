/*
 * Binds a last-sale row to six required child views. bind looks them up by id in a fixed order and
 * stops at the first one it cannot find, throwing an exception that names that id. If all six are
 * found, it casts the root to LastSaleItemView and returns a binding that holds every view.
 */
package com.nortevan.offers.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.nortevan.offers.OffersIds;
import com.nortevan.offers.lastsale.LastSaleItemView;

public final class LastSaleItemBinding {
    public final Guideline guideline;
    public final TextView primaryText;
    public final TextView quaternaryText;
    public final TextView quinaryText;
    /**
     * This is the view passed to bind, which is also the view whose subtree the lookups searched.
     */
    private final LastSaleItemView rootView;
    public final TextView secondaryText;
    public final TextView tertiaryText;

    /**
     * Arguments must come in the order bind passes them. Five parameters are TextView, so swapping
     * two of them still compiles but puts the wrong view in a field.
     */
    private LastSaleItemBinding(LastSaleItemView lastSaleItemView, Guideline guideline, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = lastSaleItemView;
        this.guideline = guideline;
        this.primaryText = textView;
        this.secondaryText = textView2;
        this.tertiaryText = textView3;
        this.quaternaryText = textView4;
        this.quinaryText = textView5;
    }

    public static LastSaleItemBinding bind(View view) {
        // i always holds the id of the latest lookup, so the throw at the end names the view that
        // was missing. For example, if the guideline is found but primaryText is not, i is still
        // OffersIds.primaryText when the exception is built.
        int i = OffersIds.guideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
        if (guideline != null) {
            i = OffersIds.primaryText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = OffersIds.secondaryText;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = OffersIds.tertiaryText;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        i = OffersIds.quaternaryText;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView4 != null) {
                            i = OffersIds.quinaryText;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView5 != null) {
                                // The cast runs only after all six children are found. It throws
                                // ClassCastException if bind was given a root that is not a
                                // LastSaleItemView.
                                return new LastSaleItemBinding((LastSaleItemView) view, guideline, textView, textView2, textView3, textView4, textView5);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
