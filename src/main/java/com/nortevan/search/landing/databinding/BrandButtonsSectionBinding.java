/*
 * Binds an inflated BrandButtonsSection to its title TextView and EpoxyRecyclerView, looked up by
 * ids read from DetailedProductListener. bind finds the title first, then the list, and builds the
 * binding only when both exist. getRoot returns the section itself.
 */
package com.nortevan.search.landing.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.nortevan.search.landing.DetailedProductListener;
import com.nortevan.search.landing.epoxy.BrandButtonsSection;

public final class BrandButtonsSectionBinding {
    public final EpoxyRecyclerView list;
    private final BrandButtonsSection root;
    public final TextView titleView;

    private BrandButtonsSectionBinding(BrandButtonsSection brandButtonsSection, TextView textView, EpoxyRecyclerView epoxyRecyclerView) {
        this.root = brandButtonsSection;
        this.titleView = textView;
        this.list = epoxyRecyclerView;
    }

    /**
     * i is set before each lookup, so the exception names whichever child was missing first.
     * Example: if the title is found but the list lookup returns null, i holds brandListId and the
     * message names that resource.
     */
    public static BrandButtonsSectionBinding bind(View view) {
        int i = DetailedProductListener.brandTitleId;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = DetailedProductListener.brandListId;
            EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, i);
            if (epoxyRecyclerView != null) {
                // The root is cast last, so a root of another type throws ClassCastException only
                // after both children are found.
                return new BrandButtonsSectionBinding((BrandButtonsSection) view, textView, epoxyRecyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public BrandButtonsSection getRoot() {
        return this.root;
    }
}
