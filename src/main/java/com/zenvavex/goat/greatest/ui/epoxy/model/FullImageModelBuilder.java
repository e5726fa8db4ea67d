/*
 * Declares the chainable setters callers use to configure a full image row: id, picture item,
 * caption, credits and click listener.
 */
package com.zenvavex.goat.greatest.ui.epoxy.model;

import com.zenvavex.goat.greatest.domain.models.PictureItemEntity;
import com.zenvavex.goat.greatest.ui.epoxy.GreatestEpoxyController;

public interface FullImageModelBuilder {
    FullImageModelBuilder caption(String str);

    FullImageModelBuilder credits(String str);

    FullImageModelBuilder id(CharSequence charSequence);

    FullImageModelBuilder listener(GreatestEpoxyController.Listener listener);

    FullImageModelBuilder pictureItem(PictureItemEntity pictureItemEntity);
}
