/*
 * Chainable setters for the header row model: its HeaderSection and an id key.
 */
package com.nortevan.giftshop.ui;

import com.nortevan.giftshop.HeaderSection;

public interface GiftShopHeaderModelBuilder {
    GiftShopHeaderModelBuilder setHeaderSection(HeaderSection headerSection);

    GiftShopHeaderModelBuilder id(CharSequence key);
}
