/*
 * Binds the last-sale panel layout. bind finds ten required child views under the given root in a
 * fixed order, casts the root to LastSaleView, and returns a binding that exposes each view as a
 * public typed field. Each lookup is nested inside the success of the one before it. The first
 * lookup that returns null ends the chain with a NullPointerException naming that id, so the views
 * after it are never searched.
 */
package com.nortevan.offers.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nortevan.offers.OffersIds;
import com.nortevan.offers.lastsale.LastSaleView;

public final class LastSaleViewBinding {
    public final FrameLayout contentLayout;
    public final TextView dateText;
    public final TextView detailText;
    public final View divider;
    public final Guideline guideline;
    public final ImageView iconImage;
    public final RecyclerView itemList;
    /**
     * This is the same object as rootView, because bind passes the cast root for both constructor
     * parameters.
     */
    public final LastSaleView lastSaleView;
    public final TextView priceText;
    private final LastSaleView rootView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Five parameters are TextView and two are LastSaleView, so the argument order in bind must
     * follow this list exactly. A swap compiles but wires a view to the wrong field.
     */
    private LastSaleViewBinding(LastSaleView lastSaleView, TextView textView, ImageView imageView, Guideline guideline, LastSaleView lastSaleView2, RecyclerView recyclerView, TextView textView2, FrameLayout frameLayout, TextView textView3, View view, TextView textView4, TextView textView5) {
        this.rootView = lastSaleView;
        this.titleText = textView;
        this.iconImage = imageView;
        this.guideline = guideline;
        this.lastSaleView = lastSaleView2;
        this.itemList = recyclerView;
        this.subtitleText = textView2;
        this.contentLayout = frameLayout;
        this.detailText = textView3;
        this.divider = view;
        this.priceText = textView4;
        this.dateText = textView5;
    }

    public static LastSaleViewBinding bind(View view) {
        int i = OffersIds.lastSaleTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = OffersIds.lastSaleIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = OffersIds.guideline;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
                if (guideline != null) {
                    // The root is cast here, before the list lookup. A root of another type
                    // therefore fails with ClassCastException, even if every child after this
                    // point is missing.
                    LastSaleView lastSaleView = (LastSaleView) view;
                    i = OffersIds.lastSaleList;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView != null) {
                        // The primaryText id fills subtitleText, and secondaryText below fills
                        // detailText. The field names differ from the ids they are looked up by.
                        i = OffersIds.primaryText;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            // The container id supplies contentLayout here. OffersViewBinding uses
                            // the same id for its overlayLayout.
                            i = OffersIds.container;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                            if (frameLayout != null) {
                                i = OffersIds.secondaryText;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    i = OffersIds.lastSaleDivider;
                                    // The divider is kept as a plain View with no cast, so any
                                    // view type carrying this id is accepted.
                                    View findChildViewById = ViewBindings.findChildViewById(view, i);
                                    if (findChildViewById != null) {
                                        i = OffersIds.quaternaryText;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView4 != null) {
                                            i = OffersIds.quinaryText;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView5 != null) {
                                                return new LastSaleViewBinding(lastSaleView, textView, imageView, guideline, lastSaleView, recyclerView, textView2, frameLayout, textView3, findChildViewById, textView4, textView5);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null, and i is that lookup's id. For
        // example, if the title was found but the icon was not, the message names lastSaleIcon.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
