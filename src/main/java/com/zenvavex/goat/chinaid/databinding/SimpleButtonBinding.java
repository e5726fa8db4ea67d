/*
 * Wraps a single-button dialog layout. bind requires a background view, a button and a text view,
 * found by id in that order, and throws a NullPointerException naming the first one missing.
 */
package com.zenvavex.goat.chinaid.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.chinaid.ChinaIdIds;

public final class SimpleButtonBinding {
    /**
     * The root passed to bind, cast to FrameLayout; any other root class throws
     * ClassCastException.
     */
    private final FrameLayout rootView;
    public final View dialogBackground;
    public final Button dialogButton;
    public final TextView dialogText;

    private SimpleButtonBinding(FrameLayout rootView, View dialogBackground, Button dialogButton, TextView dialogText) {
        this.rootView = rootView;
        this.dialogBackground = dialogBackground;
        this.dialogButton = dialogButton;
        this.dialogText = dialogText;
    }

    public static SimpleButtonBinding bind(View view) {
        int id = ChinaIdIds.dialogBackground;
        View dialogBackground = ViewBindings.findChildViewById(view, id);
        if (dialogBackground != null) {
            id = ChinaIdIds.dialogButton;
            Button dialogButton = (Button) ViewBindings.findChildViewById(view, id);
            if (dialogButton != null) {
                id = ChinaIdIds.dialogText;
                TextView dialogText = (TextView) ViewBindings.findChildViewById(view, id);
                if (dialogText != null) {
                    // Reached only when all three lookups succeed; the root is cast, not looked
                    // up.
                    return new SimpleButtonBinding((FrameLayout) view, dialogBackground, dialogButton, dialogText);
                }
            }
        }
        // Example: if dialogButton is absent, id still equals ChinaIdIds.dialogButton, and
        // dialogText is never searched for.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
