/*
 * Binds a LinearLayout root holding one SeekBar, either by inflating it from LayoutIds.seekBar or
 * by wrapping an existing tree.
 */
package com.zenvavex.goat.seller.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvavex.goat.seller.onboarding.LayoutIds;
import com.zenvavex.goat.seller.onboarding.ViewIds;

public final class SeekBarBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SeekBar seekBar;

    private SeekBarBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekBar) {
        this.rootView = rootView;
        this.seekBar = seekBar;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent gives layout params only. The root is added by addView when attachToParent is true,
     * which then needs a non-null parent.
     */
    @NonNull
    public static SeekBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.seekBar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeekBarBinding bind(@NonNull View rootView) {
        // With a single child, no labeled block is needed; a missing seek bar throws at once with
        // its resource name.
        int id = ViewIds.seekBar;
        SeekBar seekBar = (SeekBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (seekBar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast fails with ClassCastException if the root is not a LinearLayout.
        return new SeekBarBinding((LinearLayout) rootView, seekBar);
    }
}
