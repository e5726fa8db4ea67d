/*
 * Declares the chained setters used to configure OwnsListingItemViewModel, each returning the
 * builder for further calls.
 */
package com.zenvavex.goat.user.owns.ui.epoxy;

import com.zenvavex.goat.owns.models.domain.OwnProduct;

public interface OwnsListingItemViewModelBuilder {

    OwnsListingItemViewModelBuilder setOwnsClickListener(
            OwnsClickListener ownsClickListener);

    OwnsListingItemViewModelBuilder setOwnedProduct(OwnProduct ownedProduct);

    OwnsListingItemViewModelBuilder id(Number... ids);

}
