/*
 * Declares the calls a seller listing screen must accept from its presenter. These cover toggling
 * progress and photo indicators, filling in listing text, price, size, condition and photos,
 * enabling or disabling save, and showing errors, messages and confirmations. Others navigate to
 * the camera, to the preview or back. It extends BaseView, so implementers must meet that contract
 * too. Nothing here fixes an order for the calls, so an implementation must cope with them
 * arriving in whatever order the presenter issues them.
 */
package com.zenvavex.goat.sell.mgmt.sellerListing.fragment.view;

import com.zenvavex.goat.base.view.BaseView;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.PhotoType;
import com.zenvavex.goat.sell.mgmt.adapter.CameraPhoto;

import java.util.List;

/**
 * View contract of the seller listing screen.
 */

public interface SellerListingView extends BaseView {
    void hideProgressBar();

    void showEmptyListing();

    void showTitle(String title);

    void showListingInfo(String itemName, String description, String status, String sku);

    void showProductImage(GoatProduct listing);

    void showConditionDetails(String condition, String size, String sizeType, String price);

    void showProductName(GoatProduct listing);

    void showDescription(GoatProduct listing);

    void showTrustedSellerInfo();

    void showSku(String sku);

    void updatePhoto(GoatProduct listing, PhotoType photoType);

    void finishWithResult();

    void showPhotosIndicator();

    void showPhotos(GoatProduct listing, List<CameraPhoto> cameraPhotoList);

    void hidePhotosIndicator();

    void showEmptyPhotos();

    void clearPhotos();

    void openCamera();

    void showPhoto(GoatProduct listing, PhotoType cameraPhotoType);

    void hideCameraIcon();

    void enableSaveButton();

    void disableSaveButton();

    void showPrice(GoatProduct listing);

    void showSizeAndCondition(GoatProduct listing);

    void showConditionImage(GoatProduct listing);

    void navigateToPreview();

    void showPreview(GoatProduct listing);

    void showListingDetails(GoatProduct listing);

    void updatePhotoAt(int position, GoatProduct goatProduct);

    void showTestListing(String text);

    void showSaveFailure();

    /**
     * messageId is typed as a String, not an int resource id.
     */
    void showError(String messageId);

    void showMessage(String messageId);

    void showProgressBar();

    void hideKeyboard();

    void showDeleteConfirmation();

    void dismissDialog();

    void goBack();

    void showListingSaved();

    /**
     * Takes the on/off state as one flag, alongside the separate enableSaveButton and
     * disableSaveButton calls.
     */
    void setSaveEnabled(boolean isSaveSellerListingEnabled);

    void showPhotoCount(int count);

    void showCondition(GoatProduct product);

    void showProduct(GoatProduct product);

    void showLoading();

    void showShippingDetails();
}
