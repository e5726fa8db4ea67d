/*
 * Callback that receives the SellerScoreResponse for a seller-scores request, alongside the
 * members inherited from OnRequestListener.
 */
package com.zenvavex.goat.interactor.user.listeners;

import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.models.domain.user.SellerScoreResponse;

public interface SellerScoresListener extends OnRequestListener {
    void onSellerScoresLoaded(SellerScoreResponse sellerScoreResponse);
}
