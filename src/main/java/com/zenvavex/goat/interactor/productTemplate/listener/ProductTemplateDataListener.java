/*
 * Callback that receives a historical data response and a listing price response together in one
 * Pair, historical first, alongside whatever OnRequestListener declares.
 */
package com.zenvavex.goat.interactor.productTemplate.listener;

import android.util.Pair;

import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.models.domain.productTemplate.HistoricalDataResponse;
import com.zenvavex.goat.models.domain.productTemplate.ListingPriceResponse;

public interface ProductTemplateDataListener extends OnRequestListener {
    void onHistoricalAndListingPriceLoaded(Pair<HistoricalDataResponse, ListingPriceResponse> productTemplateData);
}
