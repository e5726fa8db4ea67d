/*
 * Chainable contract for filling an inventory model with image items, a callback, a max quantity,
 * a visibility flag and three text fields, keyed by a long id.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model;

import com.nortevan.productinventory.ui.PhotoPagerAdapter;

import java.util.List;

public interface InventoryModelBuilder {

  InventoryModelBuilder setInventoryItems(List<PhotoPagerAdapter.Image> inventoryItems);

  InventoryModelBuilder setInventoryCallback(ImagePagerModelBase.InventoryCallback callback);

  InventoryModelBuilder setMaxQuantity(int maxQuantity);

  InventoryModelBuilder id(long key);

  InventoryModelBuilder setVisible(boolean isVisible);

  InventoryModelBuilder setTitle(String title);

  InventoryModelBuilder setSubtitle(String subtitle);

  InventoryModelBuilder setLabel(String label);
}
