/*
 * Gives typed access to an inflated MasonrySection that is the whole layout, so root and section
 * point to the same view.
 */
package com.nortevan.search.landing.databinding;

import android.view.View;

import com.nortevan.search.landing.epoxy.MasonrySection;

public final class MasonrySectionBinding {
    public final MasonrySection section;
    private final MasonrySection root;

    private MasonrySectionBinding(MasonrySection masonrySection, MasonrySection masonrySection2) {
        this.root = masonrySection;
        this.section = masonrySection2;
    }

    /**
     * Null throws NullPointerException("rootView"). A view of another type fails the cast with
     * ClassCastException.
     */
    public static MasonrySectionBinding bind(View view) {
        if (view != null) {
            MasonrySection masonrySection = (MasonrySection) view;
            return new MasonrySectionBinding(masonrySection, masonrySection);
        }
        throw new NullPointerException("rootView");
    }

    public MasonrySection getRoot() {
        return this.root;
    }
}
