/*
 * Declares what a price-selection screen calls on its presenter. init takes the want, product,
 * multi-product and flow type, and getData then loads the prices. The other methods react to
 * slider moves, submits, edits and back presses.
 */
package com.zenvavex.goat.offers.price.fragment.presenter;

import com.zenvavex.goat.base.presenter.PresenterContract;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.MultiProduct;
import com.zenvavex.goat.legacy.models.want.Want;

public interface PriceFragmentPresenter extends PresenterContract {
    void init(Want want, GoatProduct product, MultiProduct multiProduct, int flowType);
    void showProductDetails();
    void checkOfferTimer();
    void onSubmitClicked();
    void sendPriceUpdate();
    void setResetOfferStartTime(boolean resetTime);
    void onEditOffer();
    void showSellProductDetails();
    void updateBuyNowSteps();
    void onWantCancelled(Want want);
    /**
     * price is a slider position, not cents; the implementation maps it onto the listing price
     * range.
     */
    void onPriceSelected(int price);
    void updateOfferSteps();
    void onBackPressed();

    void showWantForm(Want want);

    void getData();

    void openOfferDetails();

    void updateMessage();
}
