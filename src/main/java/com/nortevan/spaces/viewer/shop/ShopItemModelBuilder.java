/*
 * Lists the chained setters a shop-row model offers: a click listener, a character-sequence id and
 * the required product.
 */
package com.nortevan.spaces.viewer.shop;

import com.nortevan.spaces.SpaceProductTemplateVM;

public interface ShopItemModelBuilder {
    ShopItemModelBuilder clickListener(SpacesShopDialogListener spacesShopDialogListener);

    ShopItemModelBuilder id(CharSequence charSequence);

    ShopItemModelBuilder spaceProduct(SpaceProductTemplateVM spaceProductTemplate);
}
