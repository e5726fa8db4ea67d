/*
 * Callback extending OnRequestListener that is handed the updated GoatProduct through
 * onProductUpdated.
 */
package com.zenvavex.goat.interactor.product.listener;

import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.legacy.models.GoatProduct;

public interface ProductUpdateListener extends OnRequestListener {
    void onProductUpdated(GoatProduct product);
}
