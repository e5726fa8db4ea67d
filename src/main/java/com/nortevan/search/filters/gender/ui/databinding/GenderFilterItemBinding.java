/*
 * Binds one gender filter row by finding its title text and check box under a GenderFilterItemView
 * root, which is kept as both rootView and itemView.
 */
package com.nortevan.search.filters.gender.ui.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.search.filters.gender.epoxy.GenderFilterItemView;
import com.nortevan.search.filters.gender.ui.GenderFilterItemIds;

public final class GenderFilterItemBinding {
    public final CheckBox checkBox;

    public final GenderFilterItemView itemView;

    private final GenderFilterItemView rootView;

    public final TextView titleText;

    private GenderFilterItemBinding(GenderFilterItemView genderFilterItemView, GenderFilterItemView genderFilterItemView2, TextView textView, CheckBox checkBox) {
        this.rootView = genderFilterItemView;
        this.itemView = genderFilterItemView2;
        this.titleText = textView;
        this.checkBox = checkBox;
    }

    public static GenderFilterItemBinding bind(View view) {
        // The root is cast before any lookup, so a wrong root type fails with ClassCastException
        // before any child id is checked.
        GenderFilterItemView genderFilterItemView = (GenderFilterItemView) view;
        // Lookups run title first, then check box; i is updated before each one so the error
        // message names the first missing view.
        int i = GenderFilterItemIds.titleText;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = GenderFilterItemIds.checkBox;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, i);
            if (checkBox != null) {
                return new GenderFilterItemBinding(genderFilterItemView, genderFilterItemView, textView, checkBox);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
