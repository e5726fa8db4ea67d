/*
 * Callback extending OnRequestListener that receives the list of RequestedPicture objects once
 * they are loaded.
 */
package com.zenvavex.goat.interactor.product.listener;

import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.models.product.RequestedPicture;

import java.util.List;

public interface PicturesListener extends OnRequestListener {
    void onPicturesLoaded(List<RequestedPicture> pictures);
}
