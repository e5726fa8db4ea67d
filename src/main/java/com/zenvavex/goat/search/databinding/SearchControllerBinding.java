/*
 * Binds a layout whose root is itself a ChangeHandlerFrameLayout, so container and getRoot()
 * return the same view. inflate builds the layout, and bind wraps it without looking up any
 * children.
 */
package com.zenvavex.goat.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvavex.goat.search.LayoutResources;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

public final class SearchControllerBinding {
    public final ChangeHandlerFrameLayout container;
    private final ChangeHandlerFrameLayout rootView;

    private SearchControllerBinding(ChangeHandlerFrameLayout changeHandlerFrameLayout, ChangeHandlerFrameLayout changeHandlerFrameLayout2) {
        this.rootView = changeHandlerFrameLayout;
        this.container = changeHandlerFrameLayout2;
    }

    public static SearchControllerBinding bind(View view) {
        // A null view throws with the message rootView, and a root of any other type throws
        // ClassCastException at the cast.
        if (view != null) {
            ChangeHandlerFrameLayout changeHandlerFrameLayout = (ChangeHandlerFrameLayout) view;
            return new SearchControllerBinding(changeHandlerFrameLayout, changeHandlerFrameLayout);
        }
        throw new NullPointerException("rootView");
    }

    public static SearchControllerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout is inflated detached from the parent and added by hand only when z is true,
        // so a true z needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(LayoutResources.searchControllerLayout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ChangeHandlerFrameLayout getRoot() {
        return this.rootView;
    }
}
