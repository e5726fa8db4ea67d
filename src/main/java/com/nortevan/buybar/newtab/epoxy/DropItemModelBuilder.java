package com.nortevan.buybar.newtab.epoxy;

import com.nortevan.buybar.newtab.PriceItem;

/**
 * Builder interface for {@link DropItemModel}.
 *
 * @see DropItemModel
 */
public interface DropItemModelBuilder {

    /**
     * Set the required buyBarDataItem.
     * @param buyBarDataItem The argument value. This instance must not be null. Attempting to set a null instance to this field will throw an
     * `IllegalArgumentException`.
     * @return this builder, for method chaining.
     */
    DropItemModelBuilder setBuyBarDataItem(PriceItem.DropPriceItem buyBarDataItem);

    /**
     * Set the argument for buyClickListener
     * @param listener A {@link BuyBarItemListener} for click events
     * @return this builder, for method chaining.
     */
    DropItemModelBuilder setBuyClickListener(BuyBarItemListener listener);

    /**
     * Set the argument for soldOutVisibility.
     *
     * @param soldOutVisibility The argument value.
     * @return this builder, for method chaining.
     */
    DropItemModelBuilder setSoldOutVisibility(boolean soldOutVisibility);

    /**
     * Set the model id.
     *
     * @param id The id to assign to the model.
     * @return this builder instance.
     */
    DropItemModelBuilder id(CharSequence id);
}
