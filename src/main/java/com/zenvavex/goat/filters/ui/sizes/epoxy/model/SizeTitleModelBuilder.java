/*
 * Setters for a title row: a string id and the title text, both chainable.
 */
package com.zenvavex.goat.filters.ui.sizes.epoxy.model;

public interface SizeTitleModelBuilder {

    SizeTitleModelBuilder id(CharSequence id);

    SizeTitleModelBuilder title(String title);
}
