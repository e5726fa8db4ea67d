/*
 * Wraps a drops_header_item_view layout whose root is itself a DropsHeaderItemView, so rootView
 * and dropsDate always point at the same object. Callers either inflate the layout, which then
 * goes through bind, or call bind on a view they already have.
 */
package com.nortevan.blackfriday.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.nortevan.blackfriday.drops.DropsHeaderItemView;
import com.nortevan.blackfriday.drops.R;

public final class DropsHeaderItemViewBinding implements ViewBinding {
    private final DropsHeaderItemView rootView;

    public final DropsHeaderItemView dropsDate;

    private DropsHeaderItemViewBinding(DropsHeaderItemView rootView, DropsHeaderItemView dropsDate) {
        this.rootView = rootView;
        this.dropsDate = dropsDate;
    }

    /**
     * Casts the given view directly instead of searching its children, because the date view is
     * the root; a view of any other type fails with ClassCastException.
     */
    public static DropsHeaderItemViewBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        DropsHeaderItemView dropsDateView = (DropsHeaderItemView) view;
        return new DropsHeaderItemViewBinding(dropsDateView, dropsDateView);
    }

    public static DropsHeaderItemViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DropsHeaderItemViewBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the parent can still supply layout params, and adds
        // the view to the parent only when the caller asks.
        View root = inflater.inflate(R.layout.drops_header_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public DropsHeaderItemView getRoot() {
        return rootView;
    }
}
