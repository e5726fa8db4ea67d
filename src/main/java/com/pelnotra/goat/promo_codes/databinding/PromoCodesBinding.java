/*
 * Binds a NestedScrollView root to the child views it must contain. bind looks each child up by ID
 * in a fixed order and wraps the toolbar and progress-bar children in their own bindings. It then
 * hands everything to the private constructor, which only stores the references. If any child is
 * missing, binding stops with a NullPointerException naming the resource of the first ID not
 * found. All fields are final, and every child field is public so callers reach views directly.
 */
package com.pelnotra.goat.promo_codes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.pelnotra.goat.promo_codes.PromoCodeViewIds;
import com.zenvavex.goat.commons.databinding.FrameBinding;
import com.zenvavex.goat.commons.databinding.GoatProgressBarBinding;

public final class PromoCodesBinding {
    /**
     * The view passed into {@link PromoCodesBinding#bind(View)}
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView rootView;

    @NonNull
    public final View bottomSpacer;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText promoCodeInput;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout promoCodeInputLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView promoCodesList;

    /**
     * This field holds a nested binding built on the toolbar child, not the raw view.
     */
    @NonNull
    public final com.zenvavex.goat.commons.databinding.FrameBinding toolbar;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final android.widget.Button applyButton;

    @NonNull
    public final View toolbarContainer;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;

    /**
     * Like toolbar, this is a nested binding built on the found child view.
     */
    @NonNull
    public final com.zenvavex.goat.commons.databinding.GoatProgressBarBinding promoCodesProgressBar;

    /**
     * The constructor is private, so bind is the only way to obtain an instance, and it only
     * stores references.
     */
    private PromoCodesBinding(
            @NonNull androidx.core.widget.NestedScrollView rootView,
            @NonNull View bottomSpacer,
            @NonNull com.google.android.material.textfield.TextInputEditText promoCodeInput,
            @NonNull com.google.android.material.textfield.TextInputLayout promoCodeInputLayout,
            @NonNull TextView titleText,
            @NonNull androidx.recyclerview.widget.RecyclerView promoCodesList,
            @NonNull com.zenvavex.goat.commons.databinding.FrameBinding toolbar,
            @NonNull TextView emptyText,
            @NonNull android.widget.Button applyButton,
            @NonNull View toolbarContainer,
            @NonNull androidx.constraintlayout.widget.Guideline startGuideline,
            @NonNull androidx.constraintlayout.widget.Guideline endGuideline,
            @NonNull com.zenvavex.goat.commons.databinding.GoatProgressBarBinding promoCodesProgressBar

    ) {
        this.rootView = rootView;
        this.bottomSpacer = bottomSpacer;
        this.promoCodeInput = promoCodeInput;
        this.promoCodeInputLayout = promoCodeInputLayout;
        this.titleText = titleText;
        this.promoCodesList = promoCodesList;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
        this.applyButton = applyButton;
        this.toolbarContainer = toolbarContainer;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.promoCodesProgressBar = promoCodesProgressBar;
    }

    /**
     * Creates an instance of <code>PromoCodesBinding</code> for the provided view.
     */
    @NonNull
    public static PromoCodesBinding bind(@NonNull View view) {
        // Holds the ID currently being searched. After a miss it still names the missing view,
        // which the message below resolves.
        int id;
        // Each lookup is nested under the previous one's success, so the first missing view skips
        // every later lookup and falls through to the throw. For example, if titleText is absent,
        // id stays at PromoCodeViewIds.titleText and promoCodesList is never searched.
        missingView:
        {
            id = PromoCodeViewIds.bottomSpacer;
            // findChildViewById returns null when no descendant has the ID. Its result is cast to
            // the declared type on assignment, so a view of the wrong class throws
            // ClassCastException instead.
            View bottomSpacer = ViewBindings.findChildViewById(view, id);
            if (bottomSpacer != null) {
                id = PromoCodeViewIds.promoCodeInput;
                com.google.android.material.textfield.TextInputEditText promoCodeInput = ViewBindings.findChildViewById(view, id);
                if (promoCodeInput != null) {
                    id = PromoCodeViewIds.promoCodeInputLayout;
                    com.google.android.material.textfield.TextInputLayout promoCodeInputLayout = ViewBindings.findChildViewById(view, id);
                    if (promoCodeInputLayout != null) {
                        id = PromoCodeViewIds.titleText;
                        TextView titleText = ViewBindings.findChildViewById(view, id);
                        if (titleText != null) {
                            id = PromoCodeViewIds.promoCodesList;
                            androidx.recyclerview.widget.RecyclerView promoCodesList = ViewBindings.findChildViewById(view, id);
                            if (promoCodesList != null) {
                                // id is assigned inside the call so that a missing toolbar still
                                // reports the toolbar ID.
                                View view_toolbar = ViewBindings.findChildViewById(view, id = PromoCodeViewIds.toolbar);
                                if (view_toolbar != null) {
                                    // The toolbar view is wrapped as a FrameBinding, and that
                                    // binding is what gets stored.
                                    com.zenvavex.goat.commons.databinding.FrameBinding toolbar = com.zenvavex.goat.commons.databinding.FrameBinding.bind(view_toolbar);
                                    id = PromoCodeViewIds.emptyText;
                                    TextView emptyText = ViewBindings.findChildViewById(view, id);
                                    if (emptyText != null) {
                                        id = PromoCodeViewIds.applyButton;
                                        android.widget.Button applyButton = ViewBindings.findChildViewById(view, id);
                                        if (applyButton != null) {
                                            id = PromoCodeViewIds.toolbarContainer;
                                            View toolbarContainer = ViewBindings.findChildViewById(view, id);
                                            if (toolbarContainer != null) {
                                                id = PromoCodeViewIds.startGuideline;
                                                androidx.constraintlayout.widget.Guideline startGuideline = ViewBindings.findChildViewById(view, id);
                                                if (startGuideline != null) {
                                                    id = PromoCodeViewIds.endGuideline;
                                                    androidx.constraintlayout.widget.Guideline endGuideline = ViewBindings.findChildViewById(view, id);
                                                    if (endGuideline != null) {
                                                        // id is assigned inline here as well, so the message
                                                        // names the progress bar if it is absent.
                                                        View view_promoCodesProgressBar = ViewBindings.findChildViewById(view, id = PromoCodeViewIds.promoCodesProgressBar);
                                                        if (view_promoCodesProgressBar != null) {
                                                            // The progress-bar child is wrapped in its own
                                                            // binding before construction.
                                                            com.zenvavex.goat.commons.databinding.GoatProgressBarBinding promoCodesProgressBar = com.zenvavex.goat.commons.databinding.GoatProgressBarBinding.bind(view_promoCodesProgressBar);
                                                            // The root cast happens only after every child is
                                                            // found. A root that is not a NestedScrollView
                                                            // throws ClassCastException here.
                                                            return new PromoCodesBinding((androidx.core.widget.NestedScrollView) view,
                                                                    bottomSpacer, promoCodeInput, promoCodeInputLayout, titleText,
                                                                    promoCodesList, toolbar, emptyText,
                                                                    applyButton, toolbarContainer, startGuideline, endGuideline,
                                                                    promoCodesProgressBar);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the ID has no resource name, which
        // would replace the message below.
        String resourceName2 = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }
}
