/*
 * Wraps a silhouette filter item view without any child lookups. bind() null-checks and casts the
 * view, then keeps it as both the private root and the public field.
 */
package com.nortevan.search.products_content.databinding;

import android.view.View;

import com.nortevan.search.products_content.epoxy.SilhouetteFilterItemView;

/**
 * ViewBinding wrapper for silhouette filter item view.
 */

public final class SilhouetteFilterItemBinding {
    private final SilhouetteFilterItemView rootView;
    public final SilhouetteFilterItemView view;

    private SilhouetteFilterItemBinding(SilhouetteFilterItemView rootView, SilhouetteFilterItemView view) {
        this.rootView = rootView;
        this.view = view;
    }

    /**
     * A null view throws NullPointerException with the message "rootView"; any view that is not a
     * SilhouetteFilterItemView throws ClassCastException.
     */
    public static SilhouetteFilterItemBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        SilhouetteFilterItemView filterView = (SilhouetteFilterItemView) view;
        return new SilhouetteFilterItemBinding(filterView, filterView);
    }
}
