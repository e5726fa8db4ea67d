/*
 * Callback extending OnRequestListener that receives a Want together with a nested Pair. The inner
 * Pair holds the HistoricalDataResponse first and the ListingPriceResponse second.
 */
package com.zenvavex.goat.interactor.product.listener;

import android.util.Pair;

import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.legacy.models.want.Want;
import com.zenvavex.goat.models.domain.productTemplate.HistoricalDataResponse;
import com.zenvavex.goat.models.domain.productTemplate.ListingPriceResponse;

public interface WantHistoricalListener extends OnRequestListener {
    void onWantWithHistoricalDataLoaded(
            Pair<Want, Pair<HistoricalDataResponse, ListingPriceResponse>> pair);
}
