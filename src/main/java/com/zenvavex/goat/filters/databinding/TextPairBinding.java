/*
 * Binds a ConstraintLayout root to two required text views, looked up by FilterIds.titleText and
 * then FilterIds.subtitleText; the root is stored both as the private root and as the public
 * container. When a text view is absent, it throws NullPointerException naming the ID, and other
 * bindings in this package surface that exception unchanged.
 */
package com.zenvavex.goat.filters.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.filters.FilterIds;

public final class TextPairBinding {
    private final ConstraintLayout root;

    public final TextView titleText;

    public final ConstraintLayout container;

    public final TextView subtitleText;

    private TextPairBinding(ConstraintLayout root, TextView titleText, ConstraintLayout container,
            TextView subtitleText) {
        this.root = root;
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static TextPairBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = FilterIds.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                // The cast runs after titleText is found but before subtitleText is looked up, so
                // a root of another class that holds a title fails here with ClassCastException.
                ConstraintLayout root = (ConstraintLayout) rootView;
                id = FilterIds.subtitleText;
                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    // root fills both the root and container slots, so container is the bound view
                    // itself.
                    return new TextPairBinding(root, titleText, root, subtitleText);
                }
            }
        }
        // id here is FilterIds.titleText when the title was absent, or FilterIds.subtitleText when
        // only the subtitle was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
