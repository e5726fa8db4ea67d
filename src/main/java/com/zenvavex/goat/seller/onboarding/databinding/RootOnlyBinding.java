/*
 * Wraps one view as is, looking up no children; bind rejects only a null root.
 */
package com.zenvavex.goat.seller.onboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class RootOnlyBinding {
    @NonNull
    private final View rootView;

    private RootOnlyBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static RootOnlyBinding bind(@NonNull View rootView) {
        // Needed because nothing else in bind touches rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new RootOnlyBinding(rootView);
    }
}
