/*
 * Builder contract for the listing cell model. Each setter returns the builder so calls can chain,
 * and SingleCellListingItemModel implements it by returning itself.
 */
package com.zenvavex.goat.newSell.inactivelisting.ui.epoxy;

import com.zenvavex.goat.legacy.response.storage.StorageProductResponse;
import com.zenvavex.goat.newSell.inactivelisting.ui.InactiveListingsViewModel;

public interface SingleCellListingItemModelBuilder {
   SingleCellListingItemModelBuilder clickSubject(io.reactivex.subjects.PublishSubject<InactiveListingsViewModel.Intent> clickSubject);

   SingleCellListingItemModelBuilder id(Number... ids);

   SingleCellListingItemModelBuilder pendingItem(StorageProductResponse.Product pendingItem);
}
