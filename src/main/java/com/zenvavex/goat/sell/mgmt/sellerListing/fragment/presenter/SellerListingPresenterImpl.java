/*
 * Drives a seller-listing screen. It holds the current product, slug, user and requested-picture
 * list, calls ProductInteractor and UserInteractor with itself as the listener, and turns their
 * callbacks into SellerListingView calls. initialize must run first, since it sets the slug and
 * reads the user that the activation and template-binding checks need. Picture results flow
 * through displayProduct, which builds the photo slots and then calls bindTemplate. Upload
 * completion events arrive through subscribeToServices on the Android main thread and replace the
 * current product.
 */
package com.zenvavex.goat.sell.mgmt.sellerListing.fragment.presenter;

import android.content.res.Resources;
import android.util.Pair;

import com.zenvavex.goat.R;
import com.zenvavex.goat.base.libs.AnalyticsTracker;
import com.zenvavex.goat.base.libs.MParticleAnalyticsKt;
import com.zenvavex.goat.helpers.PictureHelper;
import com.zenvavex.goat.helpers.TemplateHelper;
import com.zenvavex.goat.interactor.product.ProductInteractor;
import com.zenvavex.goat.interactor.product.listener.PicturesListener;
import com.zenvavex.goat.interactor.product.listener.ProductDeleteListener;
import com.zenvavex.goat.interactor.product.listener.ProductPicturesUpdateListener;
import com.zenvavex.goat.interactor.product.listener.ProductRefreshListener;
import com.zenvavex.goat.interactor.product.listener.ProductUpdateListener;
import com.zenvavex.goat.interactor.product.listener.ProductUserListener;
import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.interactor.user.listeners.UserListener;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.PhotoType;
import com.zenvavex.goat.legacy.models.ProductImage;
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate;
import com.zenvavex.goat.models.product.RequestedPicture;
import com.zenvavex.goat.sell.mgmt.adapter.CameraPhoto;
import com.zenvavex.goat.sell.mgmt.sellerListing.fragment.view.SellerListingView;
import com.zenvavex.goat.services.UploadCompletionEvent;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.user.models.User;
import com.nortevan.analytics.AnalyticsEventsKt;
import com.mparticle.MParticle;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

public class SellerListingPresenterImpl implements SellerListingPresenter, ProductPicturesUpdateListener,
        ProductUpdateListener, ProductDeleteListener, ProductUserListener, ProductRefreshListener,
        UserListener, PicturesListener {

    /**
     * These are field-injected after construction, so they are still null inside the constructor
     * and must not be used there.
     */
    @Inject Resources resources;
    @Inject AuthPrefs sharedPrefs;
    @Inject AnalyticsTracker tracker;

    private String slug;
    private GoatProduct product;
    private boolean useHighestOffer;
    private User user;
    /**
     * Set only by displayProduct, so hasAllRequiredPhotos relies on a pictures callback having
     * arrived before activation is attempted.
     */
    private List<RequestedPicture> requestedPictures;
    /**
     * Holds the last type chosen through selectPhotoType; reloadPhotos passes it as is, which is
     * null if no type was chosen yet.
     */
    private PhotoType photoType;

    /**
     * Assigned only by subscribeToServices and disposed by unsubscribeServices.
     */
    private Disposable subscription;

    private SellerListingView view;
    private ProductInteractor productInteractor;
    private UserInteractor userInteractor;


    @Inject
    SellerListingPresenterImpl(SellerListingView view, ProductInteractor productInteractor,
                               UserInteractor userInteractor) {
        this.view = view;
        this.productInteractor = productInteractor;
        this.userInteractor = userInteractor;
    }

    /**
     * Checks run in a fixed order and the first match wins. A price of zero or less blocks
     * activation, even for consigned products. Next, consigned products, products with every
     * required photo, and new, issue-free, non-special products from sellers scoring at least 100
     * are activated. Anything else gets the needs-photos message.
     */
    private void tryActivate() {
        if (product == null) {
            return;
        }

        if (product.getPriceCents() <= 0) {
            view.showListingInfo(resources.getString(R.string.ProductActivationNeedsPriceTitle),
                    resources.getString(R.string.ProductActivationNeedsPriceMessage),
                    resources.getString(R.string.okay), null);
        } else if (product.consigned) {
            activate();
        } else if (hasAllRequiredPhotos()) {
            activate();
        } else if (product.isNew() && !product.hasAnyIssues() && !product.isSpecialType() &&
                user.isSellerScoreAtLeast(100)) {
            activate();
        } else {
            view.showListingInfo(resources.getString(R.string.ProductActivationNeedsPhotosTitle),
                    resources.getString(R.string.ProductActivationNeedsPhotosMessage),
                    resources.getString(R.string.okay), null);
        }
    }

    private void activate() {
        view.showProgressBar();
        view.showTrustedSellerInfo();
        productInteractor.activateListing(product.getId(), this);
    }

    /**
     * For each required request, counts the product images whose picture type equals that
     * request's type, then compares the total with the number of required requests. Example:
     * required types A and B with one image of each gives 2 matches against 2 required, so the
     * result is true; with an image of A only it is 1 against 2, so false. With no required
     * requests it is 0 against 0, so true.
     */
    private boolean hasAllRequiredPhotos() {
        int totalRequired = 0;
        for (RequestedPicture picture : requestedPictures) {
            if (picture.isRequired()) {
                totalRequired++;
            }
        }

        int matchedTypes = 0;
        for (RequestedPicture picture : requestedPictures) {
            if (!picture.isRequired()) {
                continue;
            }

            PhotoType type = picture.getType();
            for (ProductImage image : product.getProductImages()) {
                if (image.getPictureType() == type) {
                    matchedTypes++;
                }
            }
        }

        return matchedTypes == totalRequired;
    }

    /**
     * Declared to throw Exception so it fits RxJava's Consumer, whose accept method may throw. The
     * event's product becomes the current one before the view is updated with it.
     */
    private void applyServiceResult(UploadCompletionEvent event) throws Exception {
        GoatProduct product = event.getGoatProduct();
        PhotoType photoType = event.getPhotoType();
        setProduct(product);
        view.updatePhoto(product, photoType);
    }

    private void refreshUser(String tag) {
        view.showProgressBar();
        view.showTrustedSellerInfo();
        userInteractor.loadUser(this, tag);
    }

    /**
     * Stores the picture requests, builds the list of photo slots, and pushes the product, photos
     * and save state to the view, ending with bindTemplate.
     */
    private void displayProduct(GoatProduct product, List<RequestedPicture> requestedPictures) {
        this.requestedPictures = requestedPictures;

        if (useHighestOffer) {
            // Rewrites the stored product's price to its highest offer and uses that product from
            // here on; it starts from the field, not from the argument.
            this.product = this.product.updatePriceCents(this.product.getHighestOfferCents());
            product = this.product;
        }

        List<CameraPhoto> photos = new ArrayList<>();

        // With no picture requests, the photo list stays empty and is still passed to showPhotos
        // below.
        if (requestedPictures.size() == 0) {
            view.hideCameraIcon();
        } else {
            boolean hasOptionalPhoto = false;

            // Keeps every required request, every optional one that already has an image URL, and
            // at most one optional one without a URL. Example: required A, optional B and optional
            // C, none with an image, give slots A and B. C is dropped because an empty optional
            // slot was already added.
            for (int i = 0; i < requestedPictures.size(); i++) {
                RequestedPicture pictureRequest = requestedPictures.get(i);
                PhotoType photoType = pictureRequest.getType();
                String url = PictureHelper.findImageUrl(product.getProductImages(), photoType);
                CameraPhoto photo = CameraPhoto.fromPicture(url, pictureRequest);

                if (pictureRequest.isRequired()) {
                    photos.add(photo);
                } else if (photo.getUrl() != null) {
                    photos.add(photo);
                } else if (!hasOptionalPhoto) {
                    photos.add(photo);
                    hasOptionalPhoto = true;
                }
            }

            int availablePhotos = 0;
            for (CameraPhoto photo : photos) {
                if (photo.getUrl() != null) {
                    availablePhotos++;
                }
            }

            if (photos.isEmpty()) {
                view.clearPhotos();
            } else {
                // When no kept slot has an image yet, the first slot is marked primary.
                if (availablePhotos == 0) {
                    photos.get(0).setPrimary(true);
                }
                view.showEmptyPhotos();
            }
        }

        view.showListingSaved();
        view.showProductImage(product);
        // Passes the price in cents, which is the highest offer's amount when useHighestOffer is
        // set.
        view.showPhotoCount(product.getPriceCents());
        view.showPhotos(product, photos);
        view.setSaveEnabled(product.isSelling());
        bindTemplate();
    }

    @Override
    public void onProductRefreshed(GoatProduct product) {
        view.showPreview(product);
    }

    @Override
    public void selectPhotoType(PhotoType photoType) {
        if (product != null) {
            this.photoType = photoType;
            view.showPhoto(product, photoType);
        }
    }

    @Override
    public void onPicturesLoaded(List<RequestedPicture> requestedPictures) {
        displayProduct(product, requestedPictures);
    }

    @Override
    public void reloadPhotos() {
        view.showPhoto(product, photoType);
    }

    @Override
    public void deactivateListing() {
        if (product != null) {
            view.showProgressBar();
            view.showTrustedSellerInfo();
            productInteractor.deactivateListing(product.getId(), this);
        }
    }

    @Override
    public void onActivateClicked() {
        if (product == null) {
            return;
        }

        // Pending and not_for_sale listings try activation. Otherwise, an application issue on the
        // user or a pending_test_listing status reloads the user with a tag that onUserLoaded and
        // onRequestFailed check. Any other status only calls dismissDialog.
        if (product.getSaleStatus().equals("pending") || product.getSaleStatus().equals("not_for_sale")) {
            tryActivate();
        } else if (user.hasApplicationIssue()) {
            refreshUser("TAG_REFRESH_USER_APPLICATION_ISSUE");
        } else if (product.getSaleStatus().equals("pending_test_listing")) {
            refreshUser("TAG_REFRESH_USER_TEST_LISTING");
        } else {
            view.dismissDialog();
        }
    }

    @Override
    public void showVariantPicker() {
        if (product != null) {
            if (!product.isFungible) {
                view.updatePhotoAt(4, product);
            } else {
                view.updatePhotoAt(3, product);
            }
        }
    }

    @Override
    public void loadBySlug() {
        view.openCamera();
        view.clearPhotos();
        view.showSaveFailure();
        // Uses the slug stored by initialize, which is the given product's slug when a product was
        // passed.
        productInteractor.getSellerListingProduct(slug, this);
    }

    @Override
    public void deleteProduct() {
        if (product != null) {
            view.showProgressBar();
            view.showTrustedSellerInfo();
            productInteractor.deleteListing(product.getId(), this);
        }
    }

    @Override
    public void subscribeToServices(Observable<UploadCompletionEvent> obs) {
        // Switches delivery to the Android main thread before each event reaches
        // applyServiceResult. An error, including one thrown by applyServiceResult, is printed and
        // ends the stream as RxJava does, so later uploads are not applied.
        subscription = obs.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::applyServiceResult, Throwable::printStackTrace);
    }

    @Override
    public void showSalesDetails() {
        if (product != null) {
            view.showCondition(product);
        }
    }

    @Override
    public void showShippingInfo() {
        if (product != null) {
            view.showProduct(product);
        }
    }

    @Override
    public void unsubscribeServices() {
        // Must follow subscribeToServices, because subscription is only assigned there.
        subscription.dispose();
    }

    @Override
    public void setProduct(GoatProduct product) {
        this.product = product;
    }

    @Override
    public void onProductWithPicturesUpdated(Pair<GoatProduct, List<RequestedPicture>> pair) {
        GoatProduct product = pair.first;
        List<RequestedPicture> requestedPictures = pair.second;
        setProduct(product);
        displayProduct(product, requestedPictures);
    }

    /**
     * Not part of SellerListingPresenter; displayProduct calls it after every photo rebuild. With
     * a product, it feeds the template's picture URL, name, details and SKU to the view and picks
     * view calls from consignment and sale status. showDeleteConfirmation is called in every case,
     * even without a product.
     */
    public void bindTemplate() {
        if (product != null) {
            ProductTemplate displayable = product.getProductTemplate();
            view.showError(displayable.getMainPictureUrl());
            view.showTestListing(displayable.getName());
            view.showTitle(displayable.getDetails());
            view.showSku(TemplateHelper.getTemplateSku(displayable));

            // This check uses isUsed and hasPhysicalDefects, unlike tryActivate's isNew and
            // hasAnyIssues, and it needs a loaded user.
            if (user.isSellerScoreAtLeast(100) && !product.isUsed() &&
                    !product.hasPhysicalDefects() && !product.isSpecialType()) {
                view.showMessage(resources.getString(R.string.trusted_seller_info,
                        String.valueOf(user.getSellerScore())));
                view.showLoading();
            }

            // Consigned products call enableSaveButton only when active, while other products do
            // so when active or in_review; both branches call navigateToPreview otherwise.
            if (product.consigned) {
                if ("active".equals(product.getSaleStatus())) {
                    view.enableSaveButton();
                } else {
                    view.navigateToPreview();
                }

                view.showEmptyListing();
                view.finishWithResult();
                view.hideCameraIcon();
            } else {
                view.goBack();

                if ("active".equals(product.getSaleStatus()) || "in_review".equals(product.getSaleStatus())) {
                    view.enableSaveButton();
                } else {
                    view.navigateToPreview();
                }
            }

            if ("active".equals(product.getSaleStatus())) {
                view.hideKeyboard();
            }
        }

        view.showDeleteConfirmation();
    }

    @Override
    public void initialize(String slug, GoatProduct product, boolean useHighestOffer) {
        // When the passed product is not null, it also becomes the current product and its slug
        // overrides the slug argument.
        this.slug = slug;

        if (product != null) {
            setProduct(product);
            this.slug = product.getSlug();
        }

        this.useHighestOffer = useHighestOffer;
        // Read once here; onUserLoaded replaces it later.
        user = sharedPrefs.getUser();
    }

    @Override
    public void release() {
        productInteractor.clear();
    }

    @Override
    public void refresh() {
        loadBySlug();
    }

    @Override
    public void retryLoad() {
        view.showProgressBar();
        view.showTrustedSellerInfo();
        view.showDeleteConfirmation();
        // There is no null guard here, so initialize or a product callback must have set product
        // first.
        productInteractor.deleteTestListing(product.getId(), this);
    }

    @Override
    public void showPreview() {
        if (product != null) {
            view.showListingDetails(product);
        }
    }

    @Override
    public void onProductDeleted(GoatProduct product) {
        view.showPrice(product);
    }

    @Override
    public void onUserLoaded(User toUser, String tag) {
        // Saves the loaded user to AuthPrefs and keeps it in the user field.
        sharedPrefs.saveUser(toUser, false);
        user = toUser;
        view.showProductName(product);
        view.dismissDialog();

        // Only the test-listing refresh logs the analytics event; tag must be non-null because
        // equals is called on it.
        if (tag.equals("TAG_REFRESH_USER_TEST_LISTING")) {
            tracker.logEvent("Seller Onboarding - clicked Save on Listing", MParticle.EventType.Other);
        }
    }

    @Override
    public void onRequestFailed(String error, String tag) {
        // The plain error dialog appears for every tag except activation, which shows its own
        // tagged dialog. Unlisted tags get nothing else.
        if (!"TAG_ACTIVATE_LISTING".equals(tag)) {
            view.showErrorDialog(error);
        }
        // Switching on a String throws NullPointerException for a null tag, so callers must pass
        // one.
        switch (tag) {
            case "TAG_ACTIVATE_LISTING":
                view.hideProgressBar();
                view.showErrorDialog(error, "TAG_ACTIVATE_LISTING");
                view.disableSaveButton();
                break;
            case "TAG_DELETE_TEST_LISTING":
                view.hideProgressBar();
                view.disableSaveButton();
                view.hidePhotosIndicator();
                break;
            case "TAG_GET_PRODUCT_BY_SLUG":
                view.showListingSaved();
                view.showEmptyPhotos();
                break;
        }
    }

    @Override
    public void onStart() {
        GoatProduct product = this.product;
        if (product != null) {
            view.showDescription(product);
        }
    }

    @Override
    public void onUnauthorizedResponse(User data) {
        view.logout();
    }

    @Override
    public void onProductAndUserLoaded(Pair<GoatProduct, User> data) {
        sharedPrefs.saveUser(data.second, false);
        view.showPreview(data.first);
    }

    @Override
    public void onProductUpdated(GoatProduct product) {
        // Works on the product returned by updateUser with the presenter's user, and that result
        // becomes the current product.
        product = product.updateUser(this.user);
        setProduct(product);
        view.hideProgressBar();
        view.disableSaveButton();
        view.showConditionDetails(resources.getString(R.string.ListingActivateTitle),
                resources.getString(R.string.ListingActivateMessage),
                resources.getString(R.string.share), resources.getString(R.string.done));
        // Logs a product-for-sale event keyed by the template's slug.
        MParticleAnalyticsKt.logAnalyticsEvent(
                AnalyticsEventsKt.productForSaleCreated(product.getProductTemplate().getSlug(), ""));
    }

    @Override
    public void showProductDetails() {
        if (product != null) {
            view.showProductName(product);
            view.dismissDialog();
        }
    }
}
