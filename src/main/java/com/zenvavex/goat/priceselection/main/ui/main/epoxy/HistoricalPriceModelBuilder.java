/*
 * Chaining setters for a historical price row, implemented by HistoricalPriceEpoxyModel; each
 * setter returns the builder.
 */
package com.zenvavex.goat.priceselection.main.ui.main.epoxy;

import com.zenvavex.goat.priceselection.models.PriceData;

public interface HistoricalPriceModelBuilder {
  HistoricalPriceModelBuilder setRecyclerWidth(int recyclerWidth);

  HistoricalPriceModelBuilder priceData(PriceData priceData);

  HistoricalPriceModelBuilder id(Number... ids);
}
