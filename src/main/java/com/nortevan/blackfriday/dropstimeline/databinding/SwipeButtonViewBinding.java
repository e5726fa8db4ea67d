/*
 * Wraps the swipe button layout, whose root is itself a SwipeButton, in a holder with no child
 * references. inflate builds the views and bind checks and casts the root.
 */
package com.nortevan.blackfriday.dropstimeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nortevan.blackfriday.dropstimeline.R;
import com.nortevan.swipebutton.SwipeButton;

public final class SwipeButtonViewBinding {
    private final SwipeButton rootView;

    private SwipeButtonViewBinding(SwipeButton rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return getTypedRoot();
    }

    public SwipeButton getTypedRoot() {
        return rootView;
    }

    /**
     * Only the root is checked here, so a root of another type fails with a ClassCastException at
     * the cast, not with a missing-view message.
     */
    public static SwipeButtonViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SwipeButtonViewBinding((SwipeButton) rootView);
    }

    public static SwipeButtonViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SwipeButtonViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.swipe_button_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
