/*
 * Binds a layout whose root view is a MaskSelectionItemView and exposes that root. inflate loads
 * the layout without attaching it, adds it to the parent only when asked, then passes it to bind,
 * which casts the view and throws NullPointerException on null.
 */
package com.nortevan.blackfriday.onboarding.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nortevan.blackfriday.onboarding.mask.MaskSelectionItemView;
import com.nortevan.blackfriday.onboarding.ui.R;

public final class MaskSelectionItemViewBinding {
    private final MaskSelectionItemView rootView;

    private MaskSelectionItemViewBinding(MaskSelectionItemView rootView) {
        this.rootView = rootView;
    }

    public MaskSelectionItemView getRoot() {
        return this.rootView;
    }

    public static MaskSelectionItemViewBinding bind(View view) {
        if (view != null) {
            return new MaskSelectionItemViewBinding((MaskSelectionItemView) view);
        }
        throw new NullPointerException("rootView");
    }

    public static MaskSelectionItemViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MaskSelectionItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mask_selection_item_view, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
