/*
 * Chainable setters that ProductModel implements for its feed item, listener, position, grid item
 * and a string id.
 */
package com.zenvavex.goat.feed;

import com.zenvavex.goat.grid.domain.PDPBannerPromoCode;

public interface ProductModelBuilder {
  ProductModelBuilder feedItem(ProductFeedItem feedItem);

  ProductModelBuilder listener(ProductFeedListener listener);

  ProductModelBuilder position(int position);

  ProductModelBuilder gridItem(PDPBannerPromoCode gridItem);

  ProductModelBuilder id(CharSequence key);
}
