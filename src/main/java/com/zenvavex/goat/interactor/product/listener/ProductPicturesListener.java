/*
 * Callback extending OnRequestListener that receives a GoatProduct and its RequestedPicture list
 * together in one android.util.Pair, with the product first.
 */
package com.zenvavex.goat.interactor.product.listener;

import android.util.Pair;

import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.models.product.RequestedPicture;

import java.util.List;

public interface ProductPicturesListener extends OnRequestListener {
    void onProductWithPicturesLoaded(Pair<GoatProduct, List<RequestedPicture>> pair);
}
