/*
 * Declares the chained setters that PriceListItemViewModel implements, where setData is the
 * required value and the listener is optional.
 */
package com.nortevan.search.landing.epoxy;

import com.nortevan.search.landing.MasonryListDetailItemData;

/**
 * Model Builder
 * 
 */
public interface PriceListItemViewModelBuilder {


    /**
     * @param data Required attribute.
     */
    PriceListItemViewModelBuilder setData(MasonryListDetailItemData data);

    PriceListItemViewModelBuilder setListener(BannerClickListener listener);

    PriceListItemViewModelBuilder id(CharSequence key);

}
