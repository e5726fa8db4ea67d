/*
 * Callback extending OnRequestListener that receives a GoatProduct and a User together in one
 * Pair, with the product as the first element.
 */
package com.zenvavex.goat.interactor.product.listener;

import android.util.Pair;

import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.user.models.User;

public interface ProductUserListener extends OnRequestListener {
    void onProductAndUserLoaded(Pair<GoatProduct, User> pair);
}
