/*
 * Callback extending OnRequestListener that is handed the saved GoatProduct through
 * onProductSaved.
 */
package com.zenvavex.goat.interactor.product.listener;

import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.legacy.models.GoatProduct;

public interface ProductSaveListener extends OnRequestListener {
    void onProductSaved(GoatProduct product);
}
