/*
 * Wraps a two-button dialog layout. bind finds the background, message, title, negative and
 * positive views by id, in that order, and builds an instance only when all five exist. A missing
 * view ends the search there, and the error reports the id of that first absent view.
 */
package com.zenvavex.goat.chinaid.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.chinaid.ChinaIdIds;

public final class DialogButtonsBinding {
    /**
     * The root passed to bind, cast to FrameLayout; a different root class fails with
     * ClassCastException.
     */
    private final FrameLayout rootView;
    public final View dialogBackground;
    public final TextView dialogMessage;
    public final TextView dialogTitle;
    public final Button negativeButton;
    public final Button positiveButton;

    private DialogButtonsBinding(FrameLayout rootView, View dialogBackground, TextView dialogMessage,
            TextView dialogTitle, Button negativeButton, Button positiveButton) {
        this.rootView = rootView;
        this.dialogBackground = dialogBackground;
        this.dialogMessage = dialogMessage;
        this.dialogTitle = dialogTitle;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    public static DialogButtonsBinding bind(View view) {
        int id = ChinaIdIds.dialogBackground;
        View dialogBackground = ViewBindings.findChildViewById(view, id);
        if (dialogBackground != null) {
            id = ChinaIdIds.dialogMessage;
            TextView dialogMessage = (TextView) ViewBindings.findChildViewById(view, id);
            if (dialogMessage != null) {
                id = ChinaIdIds.dialogTitle;
                TextView dialogTitle = (TextView) ViewBindings.findChildViewById(view, id);
                if (dialogTitle != null) {
                    id = ChinaIdIds.negativeButton;
                    Button negativeButton = (Button) ViewBindings.findChildViewById(view, id);
                    if (negativeButton != null) {
                        id = ChinaIdIds.positiveButton;
                        Button positiveButton = (Button) ViewBindings.findChildViewById(view, id);
                        if (positiveButton != null) {
                            // Reached only after all five null checks pass, so no public field is
                            // null.
                            return new DialogButtonsBinding((FrameLayout) view, dialogBackground, dialogMessage,
                                    dialogTitle, negativeButton, positiveButton);
                        }
                    }
                }
            }
        }
        // Example: if dialogTitle is absent, id still holds ChinaIdIds.dialogTitle, the two button
        // lookups never run, and the message names the title's resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
