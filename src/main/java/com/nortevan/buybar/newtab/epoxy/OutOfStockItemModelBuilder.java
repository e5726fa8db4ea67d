package com.nortevan.buybar.newtab.epoxy;

import androidx.annotation.Nullable;

import com.nortevan.buybar.newtab.PriceItem.NewOutOfStockItem;

/**
 * Builder for {@link OutOfStockItemModel}.
 */
public interface OutOfStockItemModelBuilder {

    /**
     * @param key id of the model
     */
    OutOfStockItemModelBuilder id(@Nullable CharSequence key);

    /**
     * @param buyBarDataItem required, must not be null. If it is not set before the model is added
     *                       to a controller, an exception will be thrown.
     */
    OutOfStockItemModelBuilder setBuyBarDataItem(NewOutOfStockItem buyBarDataItem);
}
