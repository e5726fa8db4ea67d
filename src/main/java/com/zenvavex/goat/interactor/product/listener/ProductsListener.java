/*
 * Callback extending OnRequestListener that receives a whole ProductsResponse through
 * onProductsLoaded, rather than a single product.
 */
package com.zenvavex.goat.interactor.product.listener;

import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.models.domain.product.ProductsResponse;

public interface ProductsListener extends OnRequestListener {
    void onProductsLoaded(ProductsResponse products);
}
