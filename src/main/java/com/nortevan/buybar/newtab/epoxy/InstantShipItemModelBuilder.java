package com.nortevan.buybar.newtab.epoxy;

import com.nortevan.buybar.newtab.PriceItem;

/**
 * Builder interface for {@link InstantShipItemModel}.
 *
 * @see InstantShipItemModel
 */
public interface InstantShipItemModelBuilder {

    /**
     * Set the required buyBarDataItem.
     * @param buyBarDataItem The argument value. This instance must not be null. Attempting to set a null instance to this field will throw an
     * `IllegalArgumentException`.
     * @return this builder, for method chaining.
     */
    InstantShipItemModelBuilder setBuyBarDataItem(PriceItem.NewInstantShipLowestPriceItem buyBarDataItem);

    /**
     * Set the argument for buyClickListener
     * @param listener A {@link BuyBarItemListener} for click events
     * @return this builder, for method chaining.
     */
    InstantShipItemModelBuilder setBuyClickListener(BuyBarItemListener listener);

    /**
     * Set the argument for showRetail.
     *
     * @param showRetail The argument value.
     * @return this builder, for method chaining.
     */
    InstantShipItemModelBuilder setShowRetail(boolean showRetail);

    /**
     * Set the model id from the given keys.
     *
     * @param id the first key of the id.
     * @param other further keys of the id.
     * @return this builder instance.
     */
    InstantShipItemModelBuilder id(CharSequence id, CharSequence... other);
}
