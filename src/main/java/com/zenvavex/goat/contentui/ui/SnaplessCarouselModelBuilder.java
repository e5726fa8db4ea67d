/*
 * Chainable setters for a snapless carousel model: a string id and the child models it shows.
 */
package com.zenvavex.goat.contentui.ui;

import com.airbnb.epoxy.EpoxyModel;

import java.util.List;

public interface SnaplessCarouselModelBuilder {
    SnaplessCarouselModelBuilder id(java.lang.CharSequence key);

    SnaplessCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);
}
