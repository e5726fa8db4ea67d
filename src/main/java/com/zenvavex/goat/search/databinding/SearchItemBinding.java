/*
 * Binds one row layout whose root is a ConstraintLayout. bind requires a title, a guideline, a
 * price and a divider, and the constructor then looks up two toggle texts without checking them.
 * inflate builds the row detached from its parent, adds it only when asked, and then binds it.
 */
package com.zenvavex.goat.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.search.LayoutResources;
import com.zenvavex.goat.search.SearchIds;

public final class SearchItemBinding {
    public final ConstraintLayout container;
    public final View divider;
    public final Guideline guideline;
    public final TextView priceView;
    private final ConstraintLayout rootView;
    public final TextView titleView;
    /**
     * May be null, because the constructor sets it from a lookup whose result is never checked.
     */
    public final TextView sneakersToggle;
    /**
     * Uses SearchIds.fashionToggle, the same id SearchFragmentBinding requires for its toggle
     * view, while sneakersToggle reads the app R class directly.
     */
    public final TextView fashionToggle;

    private SearchItemBinding(ConstraintLayout constraintLayout, TextView textView, ConstraintLayout constraintLayout2, Guideline guideline, TextView textView2, View view) {
        this.rootView = constraintLayout;
        this.titleView = textView;
        this.container = constraintLayout2;
        this.guideline = guideline;
        this.priceView = textView2;
        this.divider = view;
        // Searched under the root passed in, which bind supplies as the whole row.
        this.sneakersToggle = (TextView) ViewBindings.findChildViewById(constraintLayout, com.zenvavex.goat.R.id.search_product_toggle_sneaker);
        this.fashionToggle = (TextView) ViewBindings.findChildViewById(constraintLayout, SearchIds.fashionToggle);
    }

    /**
     * As in the other bindings, i carries the id being sought, so the single throw at the end
     * names the first missing one. The root cast happens only after the title is found.
     */
    public static SearchItemBinding bind(View view) {
        int i = SearchIds.itemTitleView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = SearchIds.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
            if (guideline != null) {
                i = SearchIds.priceView;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = SearchIds.itemDivider;
                    View dividerView = ViewBindings.findChildViewById(view, i);
                    if (dividerView != null) {
                        return new SearchItemBinding(constraintLayout, textView, constraintLayout, guideline, textView2, dividerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static SearchItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutResources.searchItemLayout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
