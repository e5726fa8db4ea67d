/*
 * Binds a FrameLayout root to its required button child: bind casts the root, looks up the button
 * by FilterIds.actionButton, and either builds the holder or throws NullPointerException naming
 * the absent ID.
 */
package com.zenvavex.goat.filters.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.filters.FilterIds;

public final class ActionButtonBinding {
    private final FrameLayout root;

    public final FrameLayout container;

    public final Button button;

    private ActionButtonBinding(FrameLayout root, FrameLayout container, Button button) {
        this.root = root;
        this.container = container;
        this.button = button;
    }

    @NonNull
    public static ActionButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before the lookup, so a root that is not a FrameLayout fails with
            // ClassCastException even when the button exists.
            FrameLayout root = (FrameLayout) rootView;
            id = FilterIds.actionButton;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                // root is passed twice, so container and the private root field refer to the same
                // view.
                return new ActionButtonBinding(root, root, button);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
