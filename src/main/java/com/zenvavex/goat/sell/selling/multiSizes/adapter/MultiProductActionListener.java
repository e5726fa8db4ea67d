/*
 * Callback contract for reacting when a multi product is added to, deleted from, or edited in a
 * list.
 */
package com.zenvavex.goat.sell.selling.multiSizes.adapter;

import com.zenvavex.goat.legacy.models.MultiProduct;

public interface MultiProductActionListener {
  void onProductAdded(MultiProduct multiProduct);
  void onProductDeleted(MultiProduct deleted);
  void onProductEdited(MultiProduct multiProduct);
}
