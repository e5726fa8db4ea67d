/*
 * Chainable setters for the product row model: the product, an id key, a
 * GiftShopProductView.ProductViewListener and a currency, each returning the builder for further
 * calls.
 */
package com.nortevan.giftshop.ui;

import com.zenvavex.goat.currency.v2.models.CurrencyEntity;
import com.nortevan.giftshop.GiftShopSubsection;

public interface GiftShopProductModelBuilder {
    GiftShopProductModelBuilder setProductMedia(GiftShopSubsection.Product productMedia);

    GiftShopProductModelBuilder id(CharSequence key);

    GiftShopProductModelBuilder setProductListener(GiftShopProductView.ProductViewListener listener);

    GiftShopProductModelBuilder setCurrency(CurrencyEntity.Currency currency);
}
