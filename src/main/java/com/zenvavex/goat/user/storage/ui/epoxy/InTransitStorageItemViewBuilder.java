/*
 * Chained setters a caller uses to give an in-transit storage row its id, required product and
 * click listener; each setter returns the builder.
 */
package com.zenvavex.goat.user.storage.ui.epoxy;

import com.zenvavex.goat.owns.models.domain.OwnProduct;

public interface InTransitStorageItemViewBuilder {

  InTransitStorageItemViewBuilder id(@androidx.annotation.Nullable Number... ids);

  InTransitStorageItemViewBuilder ownedProduct(OwnProduct ownedProduct);

  InTransitStorageItemViewBuilder storageClickListener(StorageClickListener listener);
}
