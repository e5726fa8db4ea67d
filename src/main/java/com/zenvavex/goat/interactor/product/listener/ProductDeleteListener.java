/*
 * Callback extending OnRequestListener that is handed the deleted GoatProduct through
 * onProductDeleted.
 */
package com.zenvavex.goat.interactor.product.listener;

import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.legacy.models.GoatProduct;

public interface ProductDeleteListener extends OnRequestListener {
    void onProductDeleted(GoatProduct product);
}
