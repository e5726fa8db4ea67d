/*
 * Requests historical data and listing-price data for one product and size, and combines the two
 * responses into one Pair for the listener. Any failure is routed through the base class's
 * handleError.
 */
package com.zenvavex.goat.interactor.productTemplate;

import android.util.Pair;

import com.zenvavex.goat.base.interactor.BaseInteractor;
import com.zenvavex.goat.interactor.productTemplate.listener.ProductTemplateDataListener;

/**
 * Implementation of {@link HistoricalDataInteractor}.
 */
public class HistoricalDataInteractorImpl extends BaseInteractor implements HistoricalDataInteractor {
    @Override
    public void loadHistoricalData(
            int productId, String productCode, String productCategory, String algoSizeType, boolean male,
            float sizeValue, ProductTemplateDataListener listener) {
        // zipWith pairs the items of the two requests in order, so the listener gets nothing until
        // both have emitted, and an error from either goes to the error handler. The int id is
        // sent as its decimal string, so 42 becomes "42".
        addDisposable(
                restInterface.getHistoricalData(productCode, productCategory, algoSizeType, male, sizeValue)
                        .zipWith(restInterface.getListingPriceData(String.valueOf(productId)), Pair::new)
                        .compose(rxTransformers.getFlowableTransformer())
                        .subscribe(
                                listener::onHistoricalAndListingPriceLoaded,
                                throwable -> handleHistoricalDataError(listener, throwable)));
    }

    /**
     * Prints the stack trace, then passes the throwable and the listener to handleError with the
     * TAG_GET_HISTORICAL_DATA tag.
     */
    private void handleHistoricalDataError(ProductTemplateDataListener listener, Throwable throwable) throws Exception {
        throwable.printStackTrace();
        handleError(throwable, listener, "TAG_GET_HISTORICAL_DATA");
    }

}
