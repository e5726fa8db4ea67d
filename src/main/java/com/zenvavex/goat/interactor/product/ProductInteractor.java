/*
 * Contract for product, want, offer, order and listing operations. Most methods report through a
 * listener type specific to the call, while updateProductShoeCondition, updateProductBoxCondition,
 * updateProductDefects and createPendingProduct return an Observable of GoatProduct instead. Six
 * default methods add no logic: each passes its two arguments unchanged to an abstract method of
 * this interface. An implementer therefore supplies only the abstract methods, and each default
 * behaves exactly like its target. The interface extends Clearable.
 */
package com.zenvavex.goat.interactor.product;

import com.zenvavex.goat.base.interactor.Clearable;
import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.interactor.product.listener.PresenterListener;
import com.zenvavex.goat.interactor.product.listener.ProductChangeListener;
import com.zenvavex.goat.interactor.product.listener.ProductDeleteListener;
import com.zenvavex.goat.interactor.product.listener.ProductFetchListener;
import com.zenvavex.goat.interactor.product.listener.ProductLoadListener;
import com.zenvavex.goat.interactor.product.listener.ProductPicturesListener;
import com.zenvavex.goat.interactor.product.listener.ProductPicturesUpdateListener;
import com.zenvavex.goat.interactor.product.listener.ProductPublishListener;
import com.zenvavex.goat.interactor.product.listener.ProductRefreshListener;
import com.zenvavex.goat.interactor.product.listener.ProductSaveListener;
import com.zenvavex.goat.interactor.product.listener.ProductUpdateListener;
import com.zenvavex.goat.interactor.product.listener.ProductUserListener;
import com.zenvavex.goat.interactor.product.listener.ProductsListener;
import com.zenvavex.goat.interactor.product.listener.UserLoadListener;
import com.zenvavex.goat.interactor.product.listener.UserUpdateListener;
import com.zenvavex.goat.interactor.product.listener.PicturesListener;
import com.zenvavex.goat.interactor.product.listener.WantChangeListener;
import com.zenvavex.goat.interactor.product.listener.WantFetchListener;
import com.zenvavex.goat.interactor.product.listener.WantHistoricalListener;
import com.zenvavex.goat.interactor.product.listener.WantLoadListener;
import com.zenvavex.goat.interactor.product.listener.WantUpdateListener;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.models.offer.request.CreateOfferRequest;
import com.zenvavex.goat.models.product.request.CreateMultiProductsRequest;
import com.zenvavex.goat.models.product.request.ProductReadRequest;
import com.zenvavex.goat.models.want.WantReadRequest;

import io.reactivex.Observable;

public interface ProductInteractor extends Clearable {
    /**
     * Forwards to deactivateListing with the same id and listener, so the implementation of
     * deactivateListing decides what this call does.
     */
    default void getProductDetail(int productId, ProductDeleteListener productDeleteListener) { deactivateListing(productId, productDeleteListener); }

    void createAndSaveProduct(int productId, GoatProduct goatProduct, ProductSaveListener productSaveListener);

    void getSellerListingProduct(String productId, ProductPicturesUpdateListener productPicturesUpdateListener);

    void putProductRead(String productId, ProductReadRequest productReadRequest, OnRequestListener onRequestListener);

    void getWant(String wantId, WantChangeListener wantChangeListener);

    /**
     * price is a float, which holds only about seven significant digits, so very large prices or
     * those with many decimals are stored approximately.
     */
    Observable<GoatProduct> updateProductShoeCondition(int productId, float price, String currency);

    /**
     * Forwards to getWantWithHistoricalData and passes wantId as that method's productSlug
     * argument.
     */
    default void getWantHistory(String wantId, WantHistoricalListener wantHistoricalListener) { getWantWithHistoricalData(wantId, wantHistoricalListener); }

    void deleteTestListing(int productId, ProductUserListener productUserListener);

    void updateOffer(int productId, CreateOfferRequest createOfferRequest, WantFetchListener wantFetchListener);

    void getOrders(String orderStatus, String currentActiveUserId, int currentOrderPage, PresenterListener presenterListener);

    Observable<GoatProduct> updateProductBoxCondition(int productId, String currency);

    void createMultiProducts(CreateMultiProductsRequest createMultiProductsRequest, ProductLoadListener productLoadListener);

    void setProductNoTag(String productId, ProductPicturesListener productPicturesListener);

    void createOffer(CreateOfferRequest createOfferRequest, WantUpdateListener wantUpdateListener);

    /**
     * Same parameter list as getProductById; only the name tells them apart.
     */
    void getProductBySlug(String productId, ProductChangeListener productChangeListener);

    void deactivateOwn(int productId, ProductPublishListener productPublishListener);

    /**
     * The five boolean flags are positional and share one type, so swapping two of them still
     * compiles; callers must keep the order the implementation reads.
     */
    Observable<GoatProduct> updateProductDefects(int page, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, String currency);

    void getListings(int page, boolean refresh, ProductsListener productsListener);

    void putWantRead(int wantId, WantReadRequest wantReadRequest, OnRequestListener onRequestListener);

    /**
     * Takes only a query and a page.
     */
    void searchSellingListing(String query, int page, boolean refresh, ProductsListener productsListener);

    /**
     * Forwards to activateListing and passes productId as signed_listing_id.
     */
    default void observeProductUpdates(int productId, ProductUpdateListener productUpdateListener) { activateListing(productId, productUpdateListener); }

    /**
     * quantity is an int but price is still a float, with the same precision limits as
     * updateProductShoeCondition.
     */
    Observable<GoatProduct> createPendingProduct(int productId, int quantity, float price, String currency);

    void saveProduct(int productId, int page, ProductFetchListener productFetchListener);

    void deleteOwn(int userId, UserLoadListener userLoadListener);

    void getProductById(String productId, ProductChangeListener productChangeListener);

    /**
     * Forwards to deleteListing with the same id and listener.
     */
    default void refreshProduct(int productId, ProductRefreshListener productRefreshListener) { deleteListing(productId, productRefreshListener); }

    /**
     * Overload of getWant: Java picks it by argument types. A call with an int id and a
     * WantLoadListener lands here and forwards to deleteOffer with wantId as offerId, while a
     * String id with a WantChangeListener goes to the abstract getWant.
     */
    default void getWant(int wantId, WantLoadListener wantLoadListener) { deleteOffer(wantId, wantLoadListener); }

    void getRequestedPictures(String productId, PicturesListener picturesListener);

    /**
     * Forwards to deleteWant and passes userId as wantId.
     */
    default void updateUser(int userId, UserUpdateListener userUpdateListener) { deleteWant(userId, userUpdateListener); }

    /**
     * Also reached through observeProductUpdates, so changes here affect both entry points.
     */
    void activateListing(int signed_listing_id, ProductUpdateListener productUpdateListener);

    /**
     * Also reached through getWant(int, WantLoadListener).
     */
    void deleteOffer(int offerId, WantLoadListener wantLoadListener);

    /**
     * Also reached through updateUser, which passes a user id into wantId.
     */
    void deleteWant(int wantId, UserUpdateListener userUpdateListener);

    /**
     * Also reached through getProductDetail.
     */
    void deactivateListing(int productId, ProductDeleteListener productDeleteListener);

    /**
     * Also reached through refreshProduct.
     */
    void deleteListing(int productId, ProductRefreshListener productRefreshListener);

    /**
     * Also reached through getWantHistory, which passes a want id as productSlug.
     */
    void getWantWithHistoricalData(String productSlug, WantHistoricalListener wantHistoricalListener);
}
