/*
 * Fluent builder contract: each setter returns the builder, so calls can be chained.
 */
package com.nortevan.offers.lastsale;

public interface LastSaleItemModelBuilder {
    LastSaleItemModelBuilder id(Number... numberArr);

    LastSaleItemModelBuilder setPriceData(LastSaleState.PriceDataItem priceDataItem);
}
