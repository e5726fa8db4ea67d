/*
 * Wraps a view tree whose root is a ColorFilterItemView, exposing its title, subtitle and check
 * box as typed fields. bind first casts the root, then looks up the three children in order and
 * fails on the first that is missing. The failure is a NullPointerException carrying that child's
 * resource name.
 */
package com.nortevan.search.filters.color.ui.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.nortevan.search.filters.color.epoxy.ColorFilterItemView;
import com.nortevan.search.filters.color.ui.ColorFilterViewIds;

/**
 * The type Color filter item binding.
 */
public final class ColorFilterItemBinding {
    /**
     * The Root view.
     */
    @NonNull
    private final ColorFilterItemView rootView;

    /**
     * The Item view.
     */
    @NonNull
    public final ColorFilterItemView itemView;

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
     * The Check box.
     */
    @NonNull
    public final CheckBox checkBox;

    /**
     * Reached only from bind, once all three lookups have succeeded; rootView and itemView are the
     * same object.
     */
    private ColorFilterItemBinding(@NonNull ColorFilterItemView rootView, @NonNull ColorFilterItemView itemView,
                                   @NonNull TextView titleView, @NonNull TextView subtitleView,
                                   @NonNull CheckBox checkBox) {
        this.rootView = rootView;
        this.itemView = itemView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.checkBox = checkBox;
    }

    /**
     * Bind color filter item binding.
     *
     * @param rootView the root view
     * @return the color filter item binding
     */
    @NonNull
    public static ColorFilterItemBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the error path can report the missing child.
        int id;
        missingId: {
            // Casting comes first here, so a root of the wrong type throws ClassCastException
            // before any child lookup runs.
            ColorFilterItemView itemView = (ColorFilterItemView) rootView;

            // The order title, subtitle, check box decides which id is reported when several
            // children are absent.
            id = ColorFilterViewIds.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ColorFilterViewIds.subtitleView;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = ColorFilterViewIds.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            return new ColorFilterItemBinding((ColorFilterItemView) rootView, itemView, titleView,
                    subtitleView, checkBox);
        }
        // Only reached by a break from the block above; id still holds the failed lookup's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
