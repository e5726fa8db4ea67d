/*
 * Callback extending OnRequestListener that is handed the fetched GoatProduct through
 * onProductFetched.
 */
package com.zenvavex.goat.interactor.product.listener;

import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.legacy.models.GoatProduct;

public interface ProductFetchListener extends OnRequestListener {
    void onProductFetched(GoatProduct response);
}
