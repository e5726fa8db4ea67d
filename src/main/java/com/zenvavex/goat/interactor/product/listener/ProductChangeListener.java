/*
 * Callback extending OnRequestListener that is handed the changed GoatProduct through
 * onProductChanged.
 */
package com.zenvavex.goat.interactor.product.listener;

import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.legacy.models.GoatProduct;

public interface ProductChangeListener extends OnRequestListener {
    void onProductChanged(GoatProduct product);
}
