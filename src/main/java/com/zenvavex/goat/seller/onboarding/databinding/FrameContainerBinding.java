/*
 * Wraps a Conductor ChangeHandlerFrameLayout whose root view doubles as its container, with no
 * child lookup.
 */
package com.zenvavex.goat.seller.onboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

public final class FrameContainerBinding {
    @NonNull
    private final ChangeHandlerFrameLayout rootView;

    @NonNull
    public final ChangeHandlerFrameLayout container;

    private FrameContainerBinding(@NonNull ChangeHandlerFrameLayout rootView, @NonNull ChangeHandlerFrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @NonNull
    public static FrameContainerBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so without this check a binding holding null fields would be
        // returned.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is itself the container.
        ChangeHandlerFrameLayout container = (ChangeHandlerFrameLayout) rootView;

        // A root that is not a ChangeHandlerFrameLayout never gets here, because the cast above
        // throws ClassCastException.
        return new FrameContainerBinding(container, container);
    }
}
