/*
 * Declares the chained setters a controller uses to configure OwnsDefaultItemViewModel, each one
 * returning the builder so that calls can be strung together.
 */
package com.zenvavex.goat.user.owns.ui.epoxy;

import com.zenvavex.goat.owns.models.domain.OwnProduct;

public interface OwnsDefaultItemViewModelBuilder {

    OwnsDefaultItemViewModelBuilder setOwnsClickListener(
            OwnsClickListener ownsClickListener);

    OwnsDefaultItemViewModelBuilder setAliasEnabled(boolean isEnabled);

    OwnsDefaultItemViewModelBuilder setOwnedProduct(OwnProduct ownedProduct);

    OwnsDefaultItemViewModelBuilder id(Number... ids);

}
