/*
 * Callback extending OnRequestListener that is invoked as onProductWithPicturesUpdated with a Pair
 * holding the GoatProduct first and its RequestedPicture list second.
 */
package com.zenvavex.goat.interactor.product.listener;

import android.util.Pair;

import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.models.product.RequestedPicture;

import java.util.List;

public interface ProductPicturesUpdateListener extends OnRequestListener {
    void onProductWithPicturesUpdated(Pair<GoatProduct, List<RequestedPicture>> pair);
}
