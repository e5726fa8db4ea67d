/*
 * Binds a brand filter row by finding its count, detail and name TextViews and its CheckBox by id
 * under the row view. As in the brand filter binding, id tracks the current lookup, so the
 * exception on failure names the first missing view. The row view is exposed as root and also kept
 * privately as rootView, and both refer to the same object.
 */
package com.nortevan.search.filters.brand.ui.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.search.epoxy.BrandFilterRowItemView;
import com.nortevan.search.filters.brand.ui.BrandFilterViewIds;

public final class BrandFilterRowItemBinding {
    private final BrandFilterRowItemView rootView;

    public final CheckBox checkBox;

    public final BrandFilterRowItemView root;

    public final TextView nameText;

    public final TextView countText;

    public final TextView detailText;

    /**
     * The parameters are not in field order; bind passes the same row view for both rowItemView
     * and root.
     */
    private BrandFilterRowItemBinding(
            BrandFilterRowItemView rowItemView,
            TextView countText,
            BrandFilterRowItemView root,
            TextView detailText,
            TextView nameText,
            CheckBox checkBox) {
        this.rootView = rowItemView;
        this.checkBox = checkBox;
        this.root = root;
        this.nameText = nameText;
        this.countText = countText;
        this.detailText = detailText;
    }

    public static BrandFilterRowItemBinding bind(View rootView) {
        int id = BrandFilterViewIds.countText;
        TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (countText != null) {
            // The cast happens right after countText is found, so a root that is not a
            // BrandFilterRowItemView throws ClassCastException before the remaining lookups.
            BrandFilterRowItemView root = (BrandFilterRowItemView) rootView;
            id = BrandFilterViewIds.detailText;
            TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailText != null) {
                id = BrandFilterViewIds.nameText;
                TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (nameText != null) {
                    id = BrandFilterViewIds.checkBox;
                    CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
                    if (checkBox != null) {
                        return new BrandFilterRowItemBinding(root,
                                countText,
                                root,
                                detailText,
                                nameText,
                                checkBox);
                    }
                }
            }
        }
        // Reached from any failed check, with id naming the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
