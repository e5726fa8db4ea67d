/*
 * Chained setters a caller uses to give a consigned storage row its id, required product and click
 * listener; each setter returns the builder.
 */
package com.zenvavex.goat.user.storage.ui.epoxy;

import com.zenvavex.goat.owns.models.domain.OwnProduct;

public interface ConsignedStorageItemViewBuilder {

  ConsignedStorageItemViewBuilder id(@androidx.annotation.Nullable Number... ids);

  ConsignedStorageItemViewBuilder ownedProduct(OwnProduct ownedProduct);

  ConsignedStorageItemViewBuilder storageClickListener(StorageClickListener listener);
}
