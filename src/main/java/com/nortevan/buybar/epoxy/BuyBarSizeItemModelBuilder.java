/*
 * Declares the chainable setters for a size item model; each returns the builder so calls can be
 * strung together.
 */
package com.nortevan.buybar.epoxy;

import com.nortevan.buybar.models.domain.SizeItem;

/**
 * Builder for the buy bar size item model.
 */
public interface BuyBarSizeItemModelBuilder {

  /**
   * Takes a plain int, so unlike the string and item setters there is no null to reject.
   */
  BuyBarSizeItemModelBuilder sizeIndex(
      int sizeIndex);

  BuyBarSizeItemModelBuilder sizePresentation(String sizePresentation);

  BuyBarSizeItemModelBuilder selectedSize(boolean selectedSize);

  BuyBarSizeItemModelBuilder underRetailPrice(boolean underRetailPrice);

  BuyBarSizeItemModelBuilder buyBarExpanded(boolean buyBarExpanded);

  BuyBarSizeItemModelBuilder id(CharSequence key);

  BuyBarSizeItemModelBuilder sizesClickListener(
      SizesClickListener sizesClickListener);

  BuyBarSizeItemModelBuilder sizeItem(
      SizeItem sizeItem);

  BuyBarSizeItemModelBuilder sizePrice(
      String sizePrice);
}
