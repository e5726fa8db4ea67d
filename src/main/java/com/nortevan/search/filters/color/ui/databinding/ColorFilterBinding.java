/*
 * Wraps a view tree whose root is a ColorFilterView, giving callers typed fields for its required
 * children instead of repeated lookups. The static bind method looks up each child by its id from
 * ColorFilterViewIds, in a fixed order, and builds the binding only if every one is found. At the
 * first missing child it stops, turns that id into its resource name and throws a
 * NullPointerException naming it.
 */
package com.nortevan.search.filters.color.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.nortevan.search.components.FilterSelectButtonView;
import com.nortevan.search.filters.color.ColorFilterView;
import com.nortevan.search.filters.color.ui.ColorFilterViewIds;

/**
 * The type Color filter binding.
 */
public final class ColorFilterBinding {
    /**
     * The Root view.
     */
    @NonNull
    private final ColorFilterView rootView;

    /**
     * The Name view.
     */
    @NonNull
    public final TextView nameView;

    /**
     * The Divider.
     */
    @NonNull
    public final View divider;

    /**
     * The Options layout.
     */
    @NonNull
    public final LinearLayout optionsLayout;

    /**
     * The Color filter view.
     */
    @NonNull
    public final ColorFilterView colorFilterView;

    /**
     * The Options recycler view.
     */
    @NonNull
    public final com.airbnb.epoxy.EpoxyRecyclerView optionsRecyclerView;

    /**
     * The Empty text view.
     */
    @NonNull
    public final TextView emptyTextView;

    /**
     * The Select button.
     */
    @NonNull
    public final FilterSelectButtonView selectButton;

    private ColorFilterBinding(@NonNull ColorFilterView rootView, @NonNull TextView nameView,
                               @NonNull View divider, @NonNull LinearLayout optionsLayout,
                               @NonNull ColorFilterView colorFilterView,
                               @NonNull com.airbnb.epoxy.EpoxyRecyclerView optionsRecyclerView,
                               @NonNull TextView emptyTextView, @NonNull FilterSelectButtonView selectButton) {
        this.rootView = rootView;
        this.nameView = nameView;
        this.divider = divider;
        this.optionsLayout = optionsLayout;
        this.colorFilterView = colorFilterView;
        this.optionsRecyclerView = optionsRecyclerView;
        this.emptyTextView = emptyTextView;
        this.selectButton = selectButton;
    }

    /**
     * Bind color filter binding.
     *
     * @param rootView the root view
     * @return the color filter binding
     */
    @NonNull
    public static ColorFilterBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the error path after the block can name
        // whichever child was missing.
        int id;
        // Each failed lookup breaks out of this labeled block to the shared error path; a full
        // success returns from inside it, so the throw below runs only on failure.
        missingId: {
            // Lookups stop at the first miss: if nameView and divider are both absent, only
            // nameView's id is reported.
            id = ColorFilterViewIds.nameView;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = ColorFilterViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ColorFilterViewIds.optionsLayout;
            LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionsLayout == null) {
                break missingId;
            }

            // The root is cast, not looked up, and only after the first three lookups succeed; a
            // root of another type then throws ClassCastException instead of the missing-view
            // error.
            ColorFilterView colorFilterView = (ColorFilterView) rootView;

            id = ColorFilterViewIds.optionsRecyclerView;
            com.airbnb.epoxy.EpoxyRecyclerView optionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (optionsRecyclerView == null) {
                break missingId;
            }

            id = ColorFilterViewIds.emptyTextView;
            TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
            if (emptyTextView == null) {
                break missingId;
            }

            id = ColorFilterViewIds.selectButton;
            FilterSelectButtonView selectButton = ViewBindings.findChildViewById(rootView, id);
            if (selectButton == null) {
                break missingId;
            }

            // The same root object is passed twice, once as the private root and once as the
            // public colorFilterView.
            return new ColorFilterBinding((ColorFilterView) rootView, nameView, divider, optionsLayout,
                    colorFilterView, optionsRecyclerView, emptyTextView, selectButton);
        }
        // Turns the numeric id back into its resource name, so the message names the missing view
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
