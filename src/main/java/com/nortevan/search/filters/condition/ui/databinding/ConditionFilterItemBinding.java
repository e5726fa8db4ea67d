/*
 * Wraps a view tree whose root is a ConditionFilterItemView, exposing its title, subtitle, value
 * and check box as typed fields. bind casts the root first, then looks up the four children in
 * order and gives up at the first one that is missing. It reports that child by resource name in a
 * NullPointerException.
 */
package com.nortevan.search.filters.condition.ui.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.nortevan.search.filters.condition.epoxy.ConditionFilterItemView;
import com.nortevan.search.filters.condition.ui.ConditionFilterViewIds;

/**
 * The type Condition filter item binding.
 */
public final class ConditionFilterItemBinding {
    /**
     * The Root view.
     */
    @NonNull
    private final ConditionFilterItemView rootView;

    /**
     * The Item view.
     */
    @NonNull
    public final ConditionFilterItemView itemView;

    /**
     * The Title view.
     */
    @NonNull
    public final TextView titleView;

    /**
     * The Subtitle view.
     */
    @NonNull
    public final TextView subtitleView;

    /**
     * The Value view.
     */
    @NonNull
    public final TextView valueView;

    /**
     * The Check box.
     */
    @NonNull
    public final CheckBox checkBox;

    /**
     * Reached only from bind after all four lookups succeed; rootView and itemView are the same
     * object.
     */
    private ConditionFilterItemBinding(@NonNull ConditionFilterItemView rootView,
                                       @NonNull ConditionFilterItemView itemView, @NonNull TextView titleView,
                                       @NonNull TextView subtitleView, @NonNull TextView valueView,
                                       @NonNull CheckBox checkBox) {
        this.rootView = rootView;
        this.itemView = itemView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.checkBox = checkBox;
    }

    /**
     * Bind condition filter item binding.
     *
     * @param rootView the root view
     * @return the condition filter item binding
     */
    @NonNull
    public static ConditionFilterItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress for use by the error path after the block.
        int id;
        missingId: {
            // The cast happens before any lookup, so a root of the wrong type throws
            // ClassCastException even when all children are present.
            ConditionFilterItemView itemView = (ConditionFilterItemView) rootView;

            // The fixed order title, subtitle, value, check box decides which id is reported: if
            // subtitleView and checkBox are both absent, subtitleView is named.
            id = ConditionFilterViewIds.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ConditionFilterViewIds.subtitleView;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            // valueView is the one child that ColorFilterItemBinding does not look up, so a layout
            // shared between the two would fail here.
            id = ConditionFilterViewIds.valueView;
            TextView valueView = ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) {
                break missingId;
            }

            id = ConditionFilterViewIds.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            return new ConditionFilterItemBinding((ConditionFilterItemView) rootView, itemView, titleView,
                    subtitleView, valueView, checkBox);
        }
        // Only reached by a break from the labeled block; id still holds the failed lookup's id at
        // that point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
