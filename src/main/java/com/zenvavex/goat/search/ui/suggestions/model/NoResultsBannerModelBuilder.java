/*
 * Builder contract for the banner, which needs only a string id to be added to a controller.
 */
package com.zenvavex.goat.search.ui.suggestions.model;

public interface NoResultsBannerModelBuilder {
    NoResultsBannerModelBuilder id(CharSequence charSequence);
}
