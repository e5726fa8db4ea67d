/*
 * Chained setter contract for the pricing disclaimer model: a required region, an optional
 * region-click listener, an id from character sequences and a span-size override.
 */
package com.nortevan.buybar.used.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.nortevan.address.Country2;

/**
 * Builder for the global pricing disclaimer epoxy model.
 */
public interface GlobalPricingDisclaimerModelBuilder {
    GlobalPricingDisclaimerModelBuilder id(CharSequence charSequence, CharSequence... charSequenceArr);

    GlobalPricingDisclaimerModelBuilder clickListener(ShoppingRegionListener globalPricingDisclaimerClickListener);

    GlobalPricingDisclaimerModelBuilder region(Country2 country);

    GlobalPricingDisclaimerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
