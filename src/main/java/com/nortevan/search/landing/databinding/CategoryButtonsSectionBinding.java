/*
 * Gives typed access to an inflated CategoryButtonsSection that is itself the whole layout, so
 * root and section are the same object.
 */
package com.nortevan.search.landing.databinding;

import android.view.View;

import com.nortevan.search.landing.epoxy.CategoryButtonsSection;

public final class CategoryButtonsSectionBinding {
    public final CategoryButtonsSection section;
    private final CategoryButtonsSection root;

    private CategoryButtonsSectionBinding(CategoryButtonsSection categoryButtonsSection, CategoryButtonsSection categoryButtonsSection2) {
        this.root = categoryButtonsSection;
        this.section = categoryButtonsSection2;
    }

    /**
     * A null view throws NullPointerException("rootView"). Any other view is cast, and one of
     * another type throws ClassCastException.
     */
    public static CategoryButtonsSectionBinding bind(View view) {
        if (view != null) {
            CategoryButtonsSection categoryButtonsSection = (CategoryButtonsSection) view;
            return new CategoryButtonsSectionBinding(categoryButtonsSection, categoryButtonsSection);
        }
        throw new NullPointerException("rootView");
    }

    public CategoryButtonsSection getRoot() {
        return this.root;
    }
}
