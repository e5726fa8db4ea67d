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

/**
 * Listener methods report results through callbacks. Methods returning Observable leave
 * subscribing to the caller.
 */
public interface ProductInteractor extends Clearable {
    /**
     * Product ids are int here but String in several other methods, so convert at the call site
     * when passing between them.
     */
    void getProductDetail(int productId, ProductDeleteListener productDeleteListener);

    void updateProduct(int productId, GoatProduct goatProduct, ProductSaveListener productSaveListener);

    void updateProductPictures(String productId, ProductPicturesUpdateListener productPicturesUpdateListener);

    /**
     * Takes a plain OnRequestListener, so success carries only what that interface declares.
     */
    void readProduct(String productId, ProductReadRequest productReadRequest, OnRequestListener onRequestListener);

    void observeWant(String wantId, WantChangeListener wantChangeListener);

    /**
     * price is a float, so amounts like 0.1 are not exact; compare with a tolerance, not ==.
     */
    Observable<GoatProduct> observeProductPrice(int productId, float price, String currency);

    void getWantHistory(String wantId, WantHistoricalListener wantHistoricalListener);

    void getProductUser(int productId, ProductUserListener productUserListener);

    void submitOffer(int productId, CreateOfferRequest createOfferRequest, WantFetchListener wantFetchListener);

    void getOrders(String orderStatus, String currentActiveUserId, int currentOrderPage, PresenterListener presenterListener);

    Observable<GoatProduct> observeProduct(int productId, String currency);

    void createMultipleProducts(CreateMultiProductsRequest createMultiProductsRequest, ProductLoadListener productLoadListener);

    void getProductPictures(String productId, ProductPicturesListener productPicturesListener);

    void createOffer(CreateOfferRequest createOfferRequest, WantUpdateListener wantUpdateListener);

    /**
     * Same parameter list as subscribeProductChanges; only the name tells them apart.
     */
    void observeProductChanges(String productId, ProductChangeListener productChangeListener);

    void publishProduct(int productId, ProductPublishListener productPublishListener);

    /**
     * The five flags are positional booleans. Swapping two compiles cleanly but changes the
     * request, so keep the order exactly.
     */
    Observable<GoatProduct> observeProducts(int page, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, String currency);

    void getProducts(int page, boolean refresh, ProductsListener productsListener);

    void readWant(int wantId, WantReadRequest wantReadRequest, OnRequestListener onRequestListener);

    /**
     * Takes only a query and a page.
     */
    void getProductsPage(String query, int page, boolean refresh, ProductsListener productsListener);

    void observeProductUpdates(int productId, ProductUpdateListener productUpdateListener);

    /**
     * quantity is an int but price is still a float, with the same precision limits as
     * observeProductPrice.
     */
    Observable<GoatProduct> observeProductByQuantity(int productId, int quantity, float price, String currency);

    /**
     * page comes after productId here; both are ints, so swapping them still compiles.
     */
    void fetchProduct(int productId, int page, ProductFetchListener productFetchListener);

    void getUser(int userId, UserLoadListener userLoadListener);

    void subscribeProductChanges(String productId, ProductChangeListener productChangeListener);

    void refreshProduct(int productId, ProductRefreshListener productRefreshListener);

    void getWant(int wantId, WantLoadListener wantLoadListener);

    void getPictures(String productId, PicturesListener picturesListener);

    void updateUser(int userId, UserUpdateListener userUpdateListener);

    void activateListing(int signed_listing_id, ProductUpdateListener productUpdateListener);

    void deleteOffer(int offerId, WantLoadListener wantLoadListener);

    void deleteWant(int wantId, UserUpdateListener userUpdateListener);

    void deactivateListing(int productId, ProductDeleteListener productDeleteListener);

    void deleteListing(int productId, ProductRefreshListener productRefreshListener);

    void getWantWithHistoricalData(String productSlug, WantHistoricalListener wantHistoricalListener);
}
