/*
 * Binds an inflated sort filter row. bind requires a checkbox and a text view among the root's
 * children and a root that is a SortFilterItemView, and returns them as fields. The first missing
 * child raises NullPointerException with its resource name.
 */
package com.nortevan.search.filters.sort.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.search.filters.sort.SortFilterIds;
import com.nortevan.search.filters.sort.epoxy.SortFilterItemView;

public final class SortFilterItemBinding {
    private SortFilterItemBinding(
            SortFilterItemView rootView,
            CheckBox checkBox,
            SortFilterItemView sortFilterItem,
            TextView textView
    ) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.sortFilterItem = sortFilterItem;
        this.textView = textView;
    }

    private final SortFilterItemView rootView;
    public final CheckBox checkBox;
    public final SortFilterItemView sortFilterItem;
    public final TextView textView;

    public static SortFilterItemBinding bind(View rootView) {

        int id = SortFilterIds.sortCheckBoxId;
        CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
        if (checkBox != null) {
            // The root is cast after the checkbox is found and before the text view lookup. A root
            // of another type therefore fails with ClassCastException only when the checkbox
            // exists.
            SortFilterItemView sortFilterItemView = (SortFilterItemView) rootView;
            id = SortFilterIds.sortTextViewId;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {

                return new SortFilterItemBinding((SortFilterItemView) rootView, checkBox, sortFilterItemView, textView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
