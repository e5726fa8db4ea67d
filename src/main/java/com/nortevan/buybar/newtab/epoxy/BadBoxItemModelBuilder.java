package com.nortevan.buybar.newtab.epoxy;

import com.nortevan.buybar.newtab.PriceItem;

/**
 * Builder interface for {@link BadBoxItemModel}.
 *
 * @see BadBoxItemModel
 */
public interface BadBoxItemModelBuilder {

    /**
     * Set the required buyBarDataItem.
     * @param buyBarDataItem The argument value. This instance must not be null. Attempting to set a null instance to this field will throw an
     * `IllegalArgumentException`.
     * @return this builder, for method chaining.
     */
    BadBoxItemModelBuilder setBuyBarDataItem(PriceItem.NewLowestPriceBadBoxItem buyBarDataItem);

    /**
     * Set the required boxCondition.
     * @param boxCondition The argument value. This instance must not be null. Attempting to set a null instance to this field will throw an
     * `IllegalArgumentException`.
     * @return this builder, for method chaining.
     */
    BadBoxItemModelBuilder setBoxCondition(String boxCondition);

    /**
     * Set the argument for buyClickListener
     * @param listener A {@link BuyBarItemListener} for click events
     * @return this builder, for method chaining.
     */
    BadBoxItemModelBuilder setBuyClickListener(BuyBarItemListener listener);


    /**
     * Set the model id from the given keys.
     *
     * @param idPrefix the first key of the id
     * @param id further keys of the id.
     * @return this builder instance.
     */
    BadBoxItemModelBuilder id(CharSequence idPrefix, CharSequence... id);
}
