/*
 * Binds an inflated calendar fragment layout whose root view is itself a ChangeHandlerFrameLayout.
 * inflate inflates the layout id from FragmentLayout and hands the view to bind. bind casts the
 * view and uses it as both the root and the container.
 */
package com.nortevan.calendar.fragment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.nortevan.calendar.fragment.FragmentLayout;

public final class CalendarFragmentBinding {
    private final ChangeHandlerFrameLayout rootLayout;

    @NonNull
    public final ChangeHandlerFrameLayout container;

    private CalendarFragmentBinding(ChangeHandlerFrameLayout rootLayout, ChangeHandlerFrameLayout container) {
        this.rootLayout = rootLayout;
        this.container = container;
    }

    @NonNull
    public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, and then added by hand when attachToParent is
        // true. In that case parent must be non-null, because addView is called on it.
        View view = inflater.inflate(FragmentLayout.fragmentLayoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CalendarFragmentBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the layout root is any other view type. The root and the
        // container are the same object.
        ChangeHandlerFrameLayout container = (ChangeHandlerFrameLayout) rootView;
        return new CalendarFragmentBinding(container, container);
    }

    @NonNull
    public ChangeHandlerFrameLayout getRoot() {
        return this.rootLayout;
    }
}
