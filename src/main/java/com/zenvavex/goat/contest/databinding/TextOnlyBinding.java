/*
 * Binds a layout with a ConstraintLayout root that holds one TextView, found under
 * ViewIds.textOnlyText.
 */
package com.zenvavex.goat.contest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.contest.ViewIds;

public final class TextOnlyBinding {
    private final ConstraintLayout rootView;

    public final TextView textView;

    private TextOnlyBinding(ConstraintLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    /**
     * Makes a single lookup. A missing text view raises NullPointerException with its resource
     * name. A root that is not a ConstraintLayout raises ClassCastException at the cast.
     */
    public static TextOnlyBinding bind(View view) {
        int i = ViewIds.textOnlyText;
        TextView textView = (TextView)ViewBindings.findChildViewById(view, i);
        if (textView != null)
            return new TextOnlyBinding((ConstraintLayout)view, textView);
        String str = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
