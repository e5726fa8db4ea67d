/*
 * Wraps a FrameLayout root and the button found under FilterIds.confirmButton, and exposes the
 * root through getRoot; the constructor is private, so bind is the only way to get an instance.
 */
package com.zenvavex.goat.filters.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.filters.FilterIds;

public final class ConfirmButtonBinding {
    private final FrameLayout root;

    public final Button button;

    private ConfirmButtonBinding(FrameLayout root, Button button) {
        this.root = root;
        this.button = button;
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ConfirmButtonBinding bind(@NonNull View rootView) {
        int id = FilterIds.confirmButton;
        Button button = ViewBindings.findChildViewById(rootView, id);
        // A null result means no view inside rootView carries the ID; the message gives the ID's
        // resource name rather than the raw integer.
        if (button == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ConfirmButtonBinding((FrameLayout) rootView, button);
    }

}
