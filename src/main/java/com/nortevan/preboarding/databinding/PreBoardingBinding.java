/*
 * Binds the pre-boarding layout's child views into final fields so callers can reach them without
 * repeated lookups. The static bind method is the only way to get an instance. It looks up each
 * required child under rootView in a fixed order, stops at the first one that is absent, and
 * builds the binding only when all eight children are found. The root itself is cast to
 * PreBoardingView and stored twice: privately as rootView and publicly as preBoardingView.
 */
package com.nortevan.preboarding.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.nortevan.preboarding.PreBoardingIds;
import com.nortevan.preboarding.PreBoardingView;

public final class PreBoardingBinding {
    /**
     * Holds the same object as preBoardingView. It is private, and this class exposes no accessor
     * for it.
     */
    private final PreBoardingView rootView;
    public final PreBoardingView preBoardingView;
    public final ImageButton imageButton;
    public final ConstraintLayout constraintLayout;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextureView textureView;
    public final ChangeHandlerFrameLayout changeHandlerFrame;
    public final SeekBar seekBar;
    public final ProgressBar progressBar;

    /**
     * The parameter order differs from the field declaration order, and bind passes its arguments
     * by position, so reordering parameters here means reordering its single call to match.
     */
    private PreBoardingBinding(PreBoardingView rootView, SeekBar seekBar, ProgressBar progressBar, ConstraintLayout constraintLayout, PreBoardingView preBoardingView, ImageButton imageButton, TextView primaryText, TextView secondaryText, ChangeHandlerFrameLayout changeHandlerFrame, TextureView textureView) {
        this.rootView = rootView;
        this.seekBar = seekBar;
        this.progressBar = progressBar;
        this.constraintLayout = constraintLayout;
        this.preBoardingView = preBoardingView;
        this.imageButton = imageButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.changeHandlerFrame = changeHandlerFrame;
        this.textureView = textureView;
    }

    /**
     * Throws NullPointerException when any required child is missing. rootView must be a
     * PreBoardingView, because it is cast without a type check.
     */
    public static PreBoardingBinding bind(View rootView) {
        // id always holds the last looked-up id, so a missing view can be reported by name
        int id = PreBoardingIds.seekBar;
        // Each lookup is checked before the next one starts, so the nesting follows the lookup
        // order, with seekBar first and textureView last.
        SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
        if (seekBar != null) {
            id = PreBoardingIds.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = PreBoardingIds.constraintLayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (constraintLayout != null) {
                    // The cast comes after three lookups have succeeded. A root of the wrong type
                    // that holds those children therefore fails here with ClassCastException
                    // rather than with the missing-view message.
                    PreBoardingView preBoardingView = (PreBoardingView) rootView;
                    id = PreBoardingIds.imageButton;
                    ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                    if (imageButton != null) {
                        id = PreBoardingIds.primaryText;
                        TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (primaryText != null) {
                            id = PreBoardingIds.secondaryText;
                            TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (secondaryText != null) {
                                id = PreBoardingIds.changeHandlerFrame;
                                ChangeHandlerFrameLayout changeHandlerFrame = (ChangeHandlerFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                if (changeHandlerFrame != null) {
                                    id = PreBoardingIds.textureView;
                                    TextureView textureView = (TextureView) ViewBindings.findChildViewById(rootView, id);
                                    if (textureView != null) {
                                        // Reached only when all eight lookups returned a view. The
                                        // root is passed twice, filling both rootView and
                                        // preBoardingView.
                                        return new PreBoardingBinding(preBoardingView, seekBar, progressBar, constraintLayout, preBoardingView, imageButton, primaryText, secondaryText, changeHandlerFrame, textureView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here. Example: if seekBar and progressBar exist but
        // constraintLayout does not, id still holds PreBoardingIds.constraintLayout, and that id's
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
