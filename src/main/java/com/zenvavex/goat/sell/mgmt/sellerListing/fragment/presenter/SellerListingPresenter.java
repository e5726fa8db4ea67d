/*
 * Declares the operations a seller-listing presenter offers on top of PresenterContract: loading
 * and refreshing a product by slug, activating, deactivating or deleting it, choosing photo types,
 * and binding a stream of upload completion events.
 */
package com.zenvavex.goat.sell.mgmt.sellerListing.fragment.presenter;

import com.zenvavex.goat.base.presenter.PresenterContract;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.PhotoType;
import com.zenvavex.goat.services.UploadCompletionEvent;

import io.reactivex.Observable;

public interface SellerListingPresenter extends PresenterContract {

    void selectPhotoType(PhotoType photoType);

    void reloadPhotos();

    void deactivateListing();

    void onActivateClicked();

    void showVariantPicker();

    void loadBySlug();

    void deleteProduct();

    /**
     * Pairs with unsubscribeServices, which ends the subscription made here.
     */
    void subscribeToServices(Observable<UploadCompletionEvent> obs);

    void showSalesDetails();

    void showShippingInfo();

    void unsubscribeServices();

    void setProduct(GoatProduct product);

    void initialize(String slug, GoatProduct product, boolean useHighestOffer);

    void refresh();

    void retryLoad();

    void showPreview();

    void onStart();

    void showProductDetails();

}
