/*
 * Wraps a view tree whose root is a ConditionFilterView, giving callers typed fields for its
 * required children. bind looks up each child by its id from ConditionFilterViewIds in a fixed
 * order and builds the binding only when all of them are found. At the first missing child it
 * stops, resolves that id to its resource name and throws a NullPointerException naming it.
 */
package com.nortevan.search.filters.condition.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nortevan.search.components.FilterSelectButtonView;
import com.nortevan.search.filters.condition.ConditionFilterView;
import com.nortevan.search.filters.condition.ui.ConditionFilterViewIds;

/**
 * The type Condition filter binding.
 */
public final class ConditionFilterBinding {
    /**
     * The Root view.
     */
    @NonNull
    private final ConditionFilterView rootView;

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
     * The Recycler view.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The Condition filter view.
     */
    @NonNull
    public final ConditionFilterView conditionFilterView;

    /**
     * The Options layout.
     */
    @NonNull
    public final LinearLayout optionsLayout;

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

    private ConditionFilterBinding(@NonNull ConditionFilterView rootView, @NonNull TextView nameView,
                                   @NonNull View divider, @NonNull RecyclerView recyclerView,
                                   @NonNull ConditionFilterView conditionFilterView,
                                   @NonNull LinearLayout optionsLayout, @NonNull TextView emptyTextView,
                                   @NonNull FilterSelectButtonView selectButton) {
        // The same root object arrives as both rootView and conditionFilterView; only the second
        // is public.
        this.rootView = rootView;
        this.nameView = nameView;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.conditionFilterView = conditionFilterView;
        this.optionsLayout = optionsLayout;
        this.emptyTextView = emptyTextView;
        this.selectButton = selectButton;
    }

    /**
     * Bind condition filter binding.
     *
     * @param rootView the root view
     * @return the condition filter binding
     */
    @NonNull
    public static ConditionFilterBinding bind(@NonNull View rootView) {
        // Remembers the id of the current lookup so the error path can tell which child was
        // absent.
        int id;
        // A failed lookup breaks out of this labeled block to the shared throw; success returns
        // from inside, so the throw runs only on failure.
        missingId: {
            // Lookups stop at the first miss: with both nameView and recyclerView absent, only
            // nameView's id is reported.
            id = ConditionFilterViewIds.nameView;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = ConditionFilterViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ConditionFilterViewIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast, not searched for, and only after nameView, divider and
            // recyclerView are found; a root of another type then throws ClassCastException, not
            // the missing-view error.
            ConditionFilterView conditionFilterView = (ConditionFilterView) rootView;

            id = ConditionFilterViewIds.optionsLayout;
            LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionsLayout == null) {
                break missingId;
            }

            id = ConditionFilterViewIds.emptyTextView;
            TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
            if (emptyTextView == null) {
                break missingId;
            }

            id = ConditionFilterViewIds.selectButton;
            FilterSelectButtonView selectButton = ViewBindings.findChildViewById(rootView, id);
            if (selectButton == null) {
                break missingId;
            }

            return new ConditionFilterBinding((ConditionFilterView) rootView, nameView, divider, recyclerView,
                    conditionFilterView, optionsLayout, emptyTextView, selectButton);
        }
        // Maps the numeric id back to its resource name so the exception names the missing view
        // rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
