/*
 * Callback extending OnRequestListener that is handed the published GoatProduct through
 * onProductPublished.
 */
package com.zenvavex.goat.interactor.product.listener;

import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.legacy.models.GoatProduct;

public interface ProductPublishListener extends OnRequestListener {
    void onProductPublished(GoatProduct product);
}
