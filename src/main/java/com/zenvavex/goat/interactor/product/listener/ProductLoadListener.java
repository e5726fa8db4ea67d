/*
 * Callback extending OnRequestListener that is handed the loaded GoatProduct through
 * onProductLoaded.
 */
package com.zenvavex.goat.interactor.product.listener;

import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.legacy.models.GoatProduct;

public interface ProductLoadListener extends OnRequestListener {
    void onProductLoaded(GoatProduct product);
}
