/*
 * Chained setters a caller uses to give a selling storage row its id, required product and click
 * listener; each setter returns the builder.
 */
package com.zenvavex.goat.user.storage.ui.epoxy;

import com.zenvavex.goat.owns.models.domain.OwnProduct;

public interface SellingStorageItemViewBuilder {

  SellingStorageItemViewBuilder id(@androidx.annotation.Nullable Number... ids);

  SellingStorageItemViewBuilder ownedProduct(OwnProduct ownedProduct);

  SellingStorageItemViewBuilder storageClickListener(StorageClickListener listener);
}
