/*
 * Declares chainable setters for an introduction row: its id, the introduction section of a
 * GreatestEntity, and a click listener.
 */
package com.zenvavex.goat.greatest.ui.epoxy.model;

import com.zenvavex.goat.greatest.domain.models.GreatestEntity;
import com.zenvavex.goat.greatest.ui.epoxy.GreatestEpoxyController;

public interface IntroductionModelBuilder {
    IntroductionModelBuilder id(CharSequence charSequence);

    IntroductionModelBuilder introduction(GreatestEntity.SectionItem.Introduction introduction);

    IntroductionModelBuilder listener(GreatestEpoxyController.Listener listener);
}
