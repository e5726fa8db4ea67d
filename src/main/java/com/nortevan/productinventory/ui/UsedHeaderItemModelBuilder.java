/*
 * Chainable setters for UsedHeaderItemModel: each returns the builder so calls can be strung
 * together, and the model implements them by returning itself.
 */
package com.nortevan.productinventory.ui;

import com.zenvavex.goat.enums.api.SpecialType;

/**
 * A builder interface for {@link UsedHeaderItemModel}.
 */
public interface UsedHeaderItemModelBuilder {
    UsedHeaderItemModelBuilder setLearnMoreClickListener(ProductGridEpoxyController.Listener learnMoreClickListener);

    UsedHeaderItemModelBuilder setSpecialType(SpecialType specialType);

    UsedHeaderItemModelBuilder id(CharSequence id);

    UsedHeaderItemModelBuilder title(CharSequence title);
}
