/*
 * Callback extending OnRequestListener that is handed the refreshed GoatProduct through
 * onProductRefreshed.
 */
package com.zenvavex.goat.interactor.product.listener;

import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.legacy.models.GoatProduct;

public interface ProductRefreshListener extends OnRequestListener {
    void onProductRefreshed(GoatProduct product);
}
