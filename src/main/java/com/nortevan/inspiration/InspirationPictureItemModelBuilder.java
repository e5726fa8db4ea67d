/*
 * Fluent builder contract for a picture item model: ids, the picture, its section, a position in
 * the list and a click listener, each setter returning the builder for chaining.
 */
package com.nortevan.inspiration;

import com.zenvavex.goat.cms.feedmodels.PictureItem;

public interface InspirationPictureItemModelBuilder {
    InspirationPictureItemModelBuilder id(Number... ids);

    InspirationPictureItemModelBuilder setImage(PictureItem image);

    InspirationPictureItemModelBuilder setSection(InspirationSection section);

    InspirationPictureItemModelBuilder itemPosition(int itemPosition);

    InspirationPictureItemModelBuilder setClickListener(SectionSelectionListener clickListener);
}
