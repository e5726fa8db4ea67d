/*
 * Binds a header layout with a LinearLayout root to its icon, divider and label, failing on the
 * first one that is absent. ContainerBinding uses it for its header child, and getRoot exposes the
 * root.
 */
package com.zenvavex.goat.contest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.contest.ViewIds;

public final class HeaderBinding {
    public final View divider;

    public final ImageView iconImage;

    public final TextView labelText;

    private final LinearLayout rootView;

    private HeaderBinding(LinearLayout rootView, ImageView iconImage, View divider, TextView labelText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.divider = divider;
        this.labelText = labelText;
    }

    /**
     * Looks up the icon, divider and label in that order. i keeps the last id tried, so the
     * exception names the missing view. A root that is not a LinearLayout fails with
     * ClassCastException at construction.
     */
    public static HeaderBinding bind(View view) {
        int i = ViewIds.headerIcon;
        ImageView iconImage = (ImageView)ViewBindings.findChildViewById(view, i);
        if (iconImage != null) {
            i = ViewIds.headerDivider;
            View divider = ViewBindings.findChildViewById(view, i);
            if (divider != null) {
                i = ViewIds.headerLabel;
                TextView labelText = (TextView)ViewBindings.findChildViewById(view, i);
                if (labelText != null)
                    return new HeaderBinding((LinearLayout)view, iconImage, divider, labelText);
            }
        }
        String str = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    /**
     * Returns the same view that was passed to bind, typed as a LinearLayout.
     */
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
