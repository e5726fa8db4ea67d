/*
 * Wraps the discovery fragment's root view as a typed binding. inflate builds the view from the
 * layout constant and hands it to bind. bind casts the root to ChangeHandlerFrameLayout and stores
 * that one object as both layout and root.
 */
package com.nortevan.discovery.fragment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.nortevan.discovery.fragment.DiscoveryFragmentIds;

public final class DiscoveryFragmentBinding {
    private final ChangeHandlerFrameLayout layout;

    public final ChangeHandlerFrameLayout root;

    private DiscoveryFragmentBinding(ChangeHandlerFrameLayout layout, ChangeHandlerFrameLayout root) {
        this.layout = layout;
        this.root = root;
    }

    public ChangeHandlerFrameLayout getLayout() {
        return layout;
    }

    /**
     * A null view throws NullPointerException with the message rootView. A root that is not a
     * ChangeHandlerFrameLayout throws ClassCastException at the cast.
     */
    public static DiscoveryFragmentBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        ChangeHandlerFrameLayout changeHandlerFrameLayout = (ChangeHandlerFrameLayout) view;
        return new DiscoveryFragmentBinding(changeHandlerFrameLayout, changeHandlerFrameLayout);
    }

    public static DiscoveryFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false and added to the parent afterwards. This
        // way the returned view is the inflated root, not the parent, so bind receives the right
        // object.
        View view = layoutInflater.inflate(DiscoveryFragmentIds.DISCOVERY_LAYOUT_ID, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
