package com.nortevan.buybar.newtab.epoxy;

import com.nortevan.buybar.newtab.PriceItem;

/**
 * Builder interface for {@link FashionItemModel}.
 *
 * @see FashionItemModel
 */
public interface FashionItemModelBuilder {

    /**
     * Set the required buyBarDataItem.
     * @param buyBarDataItem The argument value. This instance must not be null. Attempting to set a null instance to this field will throw an
     * `IllegalArgumentException`.
     * @return this builder, for method chaining.
     */
    FashionItemModelBuilder setBuyBarDataItem(PriceItem.FashionPriceItem buyBarDataItem);

    /**
     * Set the argument for buyClickListener
     * @param listener A {@link BuyBarItemListener} for click events
     * @return this builder, for method chaining.
     */
    FashionItemModelBuilder setBuyClickListener(BuyBarItemListener listener);

    /**
     * Set the argument for showRetail.
     *
     * @param showRetail The argument value.
     * @return this builder, for method chaining.
     */
    FashionItemModelBuilder setShowRetail(boolean showRetail);

    /**
     * Set the model id from the given keys.
     *
     * @param id the first key of the id.
     * @param other further keys of the id.
     * @return this builder instance.
     */
    FashionItemModelBuilder id(CharSequence id, CharSequence... other);
}
