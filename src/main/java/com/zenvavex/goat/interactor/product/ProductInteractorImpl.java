/*
 * Connects product, listing, want, offer and order screens to the REST interface and several
 * repositories through RxJava streams. Most methods build a request, apply one of the inherited
 * rxTransformers, subscribe, and register the subscription with addDisposable so the base class
 * can dispose it. Each result goes to a single listener callback, and each failure goes to a
 * matching on...Error handler that passes a tag to the inherited handleError. The three update
 * methods and createPendingProduct instead return the raw Observable for the caller to subscribe
 * to. Several flows join two responses into an android.util.Pair, and getOrders adds
 * size-conversion metadata based on the cached user's size preferences.
 */
package com.zenvavex.goat.interactor.product;

import android.util.Pair;

import com.zenvavex.goat.base.interactor.BaseInteractor;
import com.zenvavex.goat.base.network.OnRequestListener;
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
import com.zenvavex.goat.interactor.product.listener.PicturesListener;
import com.zenvavex.goat.interactor.product.listener.PresenterListener;
import com.zenvavex.goat.interactor.product.listener.UserLoadListener;
import com.zenvavex.goat.interactor.product.listener.UserUpdateListener;
import com.zenvavex.goat.interactor.product.listener.WantChangeListener;
import com.zenvavex.goat.interactor.product.listener.WantFetchListener;
import com.zenvavex.goat.interactor.product.listener.WantHistoricalListener;
import com.zenvavex.goat.interactor.product.listener.WantLoadListener;
import com.zenvavex.goat.interactor.product.listener.WantUpdateListener;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.order.Order;
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate;
import com.zenvavex.goat.legacy.models.want.Want;
import com.zenvavex.goat.models.offer.request.CreateOfferRequest;
import com.zenvavex.goat.models.orders.response.OrdersResponse;
import com.zenvavex.goat.models.product.request.CreateMultiProductsRequest;
import com.zenvavex.goat.models.product.request.CreateProductRequest;
import com.zenvavex.goat.models.product.request.ProductReadRequest;
import com.zenvavex.goat.models.product.request.SaveProductRequest;
import com.zenvavex.goat.models.product.request.UpdateBoxConditionRequest;
import com.zenvavex.goat.models.product.request.UpdateBoxConditionRequestBody;
import com.zenvavex.goat.models.product.request.UpdateProductDefectsRequest;
import com.zenvavex.goat.models.product.request.UpdateProductDefectsRequestBody;
import com.zenvavex.goat.models.product.request.UpdateShoeConditionRequest;
import com.zenvavex.goat.models.product.request.UpdateShoeConditionRequestBody;
import com.zenvavex.goat.models.want.WantReadRequest;
import com.zenvavex.goat.order.orders.fragment.presenter.OrdersListOrderEntity;
import com.zenvavex.goat.order.orders.fragment.presenter.OrdersPresenter2;
import com.zenvavex.goat.owns.models.DeleteOwnResult;
import com.zenvavex.goat.owns.repo.OwnsRepository;
import com.zenvavex.goat.offers.repo.OffersRepository;
import com.zenvavex.goat.sell.mgmt.sellerListing.fragment.mapper.RequestedPictureMapper;
import com.zenvavex.goat.sell.mgmt.sellerListing.fragment.mapper.SellerListingMapper;
import com.zenvavex.goat.size.conversion.extensions.ConvertedSizeDisplayKt;
import com.zenvavex.goat.size.conversion.models.SizeConversionEntity;
import com.zenvavex.goat.size.conversion.models.SizeMetaEntity;
import com.zenvavex.goat.size.conversion.models.request.SizeConversionMapRequest;
import com.zenvavex.goat.size.conversion.repo.SizeConversionRepository;
import com.zenvavex.goat.user.interactor.CurrentUserInteractor;
import com.zenvavex.goat.user.models.User;
import com.zenvavex.goat.user.repo.cache.UserCache;
import com.zenvavex.goat.user.wants.models.DeleteWantResult;
import com.zenvavex.goat.user.wants.models.mapper.LegacyWantMapperKt;
import com.zenvavex.goat.user.wants.repo.WantsRepository;
import com.nortevan.product.core.ProductRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.reactivestreams.Publisher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;
import javax.inject.Inject;

/**
 * Implements ProductInteractor on top of BaseInteractor, which supplies the restInterface,
 * rxTransformers, addDisposable and handleError members used throughout this class.
 */
public final class ProductInteractorImpl extends BaseInteractor implements ProductInteractor {

    /**
     * All collaborators are final and set only in the constructor. Calls these repositories do not
     * cover go straight to the inherited restInterface instead.
     */
    private final OffersRepository offerRepo;
    private final OwnsRepository ownRepo;
    private final WantsRepository wantRepo;
    private final SizeConversionRepository sizeConversionRepo;
    private final UserCache userCache;
    private final CurrentUserInteractor userInteractor;
    private final ProductRepository productRepository;

    @Inject
    ProductInteractorImpl(SizeConversionRepository sizeConversionRepo,
                          UserCache userCache,
                          OwnsRepository ownRepo,
                          WantsRepository wantRepo,
                          OffersRepository offerRepo,
                          CurrentUserInteractor userInteractor,
                          ProductRepository productRepository) {
        this.sizeConversionRepo = sizeConversionRepo;
        this.userCache = userCache;
        this.ownRepo = ownRepo;
        this.wantRepo = wantRepo;
        this.offerRepo = offerRepo;
        this.userInteractor = userInteractor;
        this.productRepository = productRepository;
    }

    /**
     * Reads the current user from the cache on every call, so userCache.read() must already hold a
     * user, or the getter calls throw a NullPointerException. The user's size gender and converted
     * size unit form the conversion request, whose third argument is always null here. The result
     * is turned into an Observable so that mapOrdersResponse can flatMap it inside the
     * Observable-based getOrders chain.
     */
    private Observable<SizeConversionEntity> getSizeConversions() {
        User u = userCache.read();
        return sizeConversionRepo
                .getConvertedSizes(new SizeConversionMapRequest(
                        u.getSizeGender(),
                        u.getConvertedSizeUnit(),
                        null
                ))
                .toObservable();
    }

    /// region Rx Handlers

    private void onProductReadError(final OnRequestListener onRequestListener, Throwable e) throws Exception {
        // Every on...Error handler in this class does the same two steps: it prints the stack
        // trace, then passes the throwable, its listener and a tag string to the inherited
        // handleError. Each handler declares throws Exception to match the RxJava Consumer
        // signature, so it can be called from the subscribe error lambdas.
        e.printStackTrace();
        handleError(e, onRequestListener, "TAG_PRODUCT_READ");
    }

    /**
     * Success consumer for putProductRead. It takes Object so it fits as a method reference
     * whatever the response type is, ignores the value and only writes a debug log. The caller's
     * OnRequestListener hears nothing on success.
     */
    private static void logProductReadSuccess(Object o) throws Exception { Timber.d("TAG_PRODUCT_READ"); }

    private void onGetProductByIdError(final ProductChangeListener productChangeListener, Throwable e) throws Exception {
        e.printStackTrace();
        handleError(e, productChangeListener, "TAG_GET_PRODUCT_BY_ID");
    }

    private void onWantReadError(final OnRequestListener onRequestListener, Throwable e) throws Exception {
        e.printStackTrace();
        handleError(e, onRequestListener, "TAG_WANT_READ");
    }

    /**
     * Success consumer for putWantRead, with the same contract as logProductReadSuccess: it only
     * logs, and the listener is used only on failure.
     */
    private static void logWantReadSuccess(Object o) throws Exception { Timber.d("TAG_WANT_READ"); }

    private void onGetProductBySlugError(final ProductChangeListener productChangeListener, Throwable e) throws Exception {
        e.printStackTrace();
        handleError(e, productChangeListener, "TAG_GET_PRODUCT_BY_ID");
    }

    private void onUpdateOfferError(final WantFetchListener wantFetchListener, Throwable e) throws Exception {
        e.printStackTrace();
        handleError(e, wantFetchListener, "TAG_UPDATE_OFFER");
    }

    private void onGetWantError(final WantChangeListener wantChangeListener, Throwable e) throws Exception {
        e.printStackTrace();
        handleError(e, wantChangeListener, "TAG_GET_WANT");
    }

    private void onCreateProductError(final ProductSaveListener productSaveListener, Throwable e) throws Exception {
        e.printStackTrace();
        handleError(e, productSaveListener, "TAG_CREATE_AND_SAVE_PRODUCT");
    }

    private void onSaveProductError(final ProductFetchListener productFetchListener, Throwable e) throws Exception {
        e.printStackTrace();
        handleError(e, productFetchListener, "TAG_SAVE_PRODUCT");
    }

    private void onCreateOfferError(final WantUpdateListener wantUpdateListener, Throwable e) throws Exception {
        e.printStackTrace();
        handleError(e, wantUpdateListener, "TAG_CREATE_OFFER");
    }

    private void onDeleteOfferError(final WantLoadListener wantLoadListener, Throwable e) throws Exception {
        e.printStackTrace();
        handleError(e, wantLoadListener, "TAG_DELETE_OFFER");
    }

    private void onDeleteWantError(UserUpdateListener userUpdateListener, Throwable e) throws Exception {
        e.printStackTrace();
        handleError(e, userUpdateListener, "TAG_DELETE_WANT");
    }

    private void onDeactivateListingError(final ProductDeleteListener productDeleteListener, Throwable e) throws Exception {
        e.printStackTrace();
        handleError(e, productDeleteListener, "TAG_DEACTIVATE_OWN");
    }

    private void onDeactivateOwnError(final ProductPublishListener productPublishListener, Throwable e) throws Exception {
        e.printStackTrace();
        handleError(e, productPublishListener, "TAG_DEACTIVATE_OWN");
    }

    private void onActivateListingError(final ProductUpdateListener productUpdateListener, Throwable e) throws Exception {
        e.printStackTrace();
        handleError(e, productUpdateListener, "TAG_ACTIVATE_LISTING");
    }

    private void onDeleteListingError(final ProductRefreshListener productRefreshListener, Throwable e) throws Exception {
        e.printStackTrace();
        handleError(e, productRefreshListener, "TAG_DELETE_LISTING");
    }

    private void onDeleteOwnError(final UserLoadListener userLoadListener, Throwable e) throws Exception {
        e.printStackTrace();
        handleError(e, userLoadListener, "TAG_DELETE_OWN");
    }

    private void onGetSellerListingProductError(final ProductPicturesUpdateListener productPicturesUpdateListener, Throwable e) throws Exception {
        e.printStackTrace();
        handleError(e, productPicturesUpdateListener, "TAG_GET_SELLER_LISTING_PRODUCT");
    }

    private void onGetListingsError(final ProductsListener productsListener, Throwable e) throws Exception {
        e.printStackTrace();
        handleError(e, productsListener, "TAG_GET_LISTINGS");
    }

    private void onSearchListingsError(final ProductsListener productsListener, Throwable e) throws Exception {
        e.printStackTrace();
        handleError(e, productsListener, "TAG_GET_LISTINGS");
    }

    private void onSetProductNoTagError(final ProductPicturesListener productPicturesListener, Throwable e) throws Exception {
        e.printStackTrace();
        handleError(e, productPicturesListener, "TAG_SET_PRODUCT_NO_TAG");
    }

    private void onGetRequestedPicturesError(final PicturesListener picturesListener, Throwable e) throws Exception {
        e.printStackTrace();
        handleError(e, picturesListener, "TAG_GET_REQUESTED_PICTURES");
    }

    private void onCreateMultiProductsError(final ProductLoadListener productLoadListener, Throwable e) throws Exception {
        e.printStackTrace();
        handleError(e, productLoadListener, "TAG_CREATE_MULTI_PRODUCTS");
    }

    private void onDeleteTestListingError(final ProductUserListener productUserListener, Throwable e) throws Exception {
        e.printStackTrace();
        handleError(e, productUserListener, "TAG_DELETE_TEST_LISTING");
    }

    /**
     * Mapper for the flatMap in deleteTestListing. For each item the delete emits, it requests the
     * current user from CurrentUserInteractor and converts it with toFlowable, so it fits the
     * Flowable chain.
     */
    private Publisher<User> fetchTestListingPublisher(GoatProduct product) throws Exception {
        return userInteractor.getCurrentUser()
                .toFlowable();
    }

    //endregion

    @Override
    public void activateListing(final int signed_listing_id,
                                final ProductUpdateListener productUpdateListener) {
        // Loads the listing with ownRepo.getProduct and converts it with SellerListingMapper
        // before the Single transformer is applied. The GoatProduct then reaches onProductUpdated.
        // The listing id is passed to the repository unchanged.
        this.addDisposable(this.ownRepo.getProduct(signed_listing_id)
                .map(SellerListingMapper::toGoatProduct)
                .compose(this.rxTransformers.getSingleTransformer())
                .subscribe(
                        productUpdateListener::onProductUpdated,
                        throwable -> this.onActivateListingError(productUpdateListener, throwable))
        );
    }

    @Override
    public void getProductBySlug(final String slug,
                                 final ProductChangeListener productChangeListener) {
        // Fetches through productRepository with the same two flag values that
        // getSellerListingProduct uses. Here the transformer is composed before the mapping to
        // GoatProduct, so the order differs from activateListing, where the mapper runs first. A
        // successful result reaches the same onProductChanged callback that getProductById uses.
        this.addDisposable(this.productRepository.getProduct(slug,false,true)
                .compose(this.rxTransformers.getSingleTransformer())
                .map(ProductEntityMapperKt::toGoatProduct)
                .subscribe(
                        productChangeListener::onProductChanged,
                        throwable -> this.onGetProductBySlugError(productChangeListener, throwable))
        );
    }

    @Override
    public Observable<GoatProduct> updateProductShoeCondition(final int productId, final float size, final String shoeCondition) {
        // Builds the request body and returns the REST Observable untouched. No transformer, no
        // addDisposable and no error handler are attached, so the subscriber picks the schedulers,
        // must dispose the subscription and must handle errors. Nothing is sent until someone
        // subscribes.
        final UpdateShoeConditionRequestBody body = new UpdateShoeConditionRequestBody();

        body.setSize(size);
        body.setShoeConditon(shoeCondition);

        final UpdateShoeConditionRequest shoeConditionRequest = new UpdateShoeConditionRequest(body);

        return this.restInterface.updateProductShoeCondition(productId, shoeConditionRequest);
    }

    @Override
    public Observable<GoatProduct> updateProductDefects(final int id,
                                                        final boolean discoloration,
                                                        final boolean insoles,
                                                        final boolean scuffs,
                                                        final boolean defects,
                                                        final boolean tears,
                                                        final String missingItems) {
        // Each boolean is copied onto the body field with the matching meaning; for example,
        // insoles sets hasMissingInsoles and tears sets hasTears. missingItems goes through as
        // given. Like the other update methods, the request runs only when the caller subscribes.
        final UpdateProductDefectsRequestBody body = new UpdateProductDefectsRequestBody();

        body.setHasDiscoloration(discoloration);
        body.setHasMissingInsoles(insoles);
        body.setHasScuffs(scuffs);
        body.setHasDefects(defects);
        body.setHasTears(tears);
        body.setMissingItems(missingItems);

        final UpdateProductDefectsRequest productDefectsRequest =
                new UpdateProductDefectsRequest(body);

        return this.restInterface.updateProductDefects(id, productDefectsRequest);
    }

    @Override
    public Observable<GoatProduct> updateProductBoxCondition(final int productId, final String boxCondition) {
        // The box condition string is sent as given. The returned Observable carries no scheduling
        // or error handling from this class.
        final UpdateBoxConditionRequestBody body = new UpdateBoxConditionRequestBody();

        body.setBoxCondition(boxCondition);

        final UpdateBoxConditionRequest boxConditionRequest = new UpdateBoxConditionRequest(body);

        return this.restInterface.updateProductBoxCondition(productId, boxConditionRequest);
    }

    @Override
    public void putProductRead(final String slug,
                               final ProductReadRequest productReadRequest,
                               final OnRequestListener onRequestListener) {
        // Fire-and-forget read marker: success is only logged, and the listener is called only on
        // failure. The flowable transformer is used, because the REST call here is composed as a
        // Flowable rather than a Single.
        this.addDisposable(
                this.restInterface.putProductRead(slug, productReadRequest)
                        .compose(this.rxTransformers.getFlowableTransformer())
                        .subscribe(
                                ProductInteractorImpl::logProductReadSuccess,
                                throwable -> this.onProductReadError(onRequestListener, throwable)

                        )
        );
    }

    @Override
    public void putWantRead(final int productId, final WantReadRequest wantReadRequest, final OnRequestListener
            onRequestListener) {
        // Same pattern as putProductRead, but keyed by a numeric product id and with the want-read
        // tag on failure.
        this.addDisposable(
                this.restInterface.putWantRead(productId, wantReadRequest)
                        .compose(this.rxTransformers.getFlowableTransformer())
                        .subscribe(
                                ProductInteractorImpl::logWantReadSuccess,
                                throwable -> this.onWantReadError(onRequestListener, throwable)
                        )
        );
    }

    @Override
    public Observable<GoatProduct> createPendingProduct(final int productId,
                                                        final int userId,
                                                        final float size,
                                                        final String shoeCondition) {
        // The productId argument is stored through setProductTemplateId. The request is fixed to
        // status "sale" with sale status "pending". As with the update methods, the Observable is
        // returned unsubscribed, so nothing is created until the caller subscribes.
        final CreateProductRequest productRequest =
                CreateProductRequest.newInstance().setProductTemplateId(productId)
                        .setUserId(userId)
                        .setSize(size)
                        .setShoeConditon(shoeCondition)
                        .setStatus("sale")
                        .setSaleStatus("pending");

        return this.restInterface.createProduct(productRequest);
    }

    @Override
    public void getProductById(final String id,
                               final ProductChangeListener productChangeListener) {
        // Passes the string id straight to the REST call. Each emission of the Flowable goes to
        // onProductChanged, so a stream that emits more than once calls the listener more than
        // once.
        this.addDisposable(
                this.restInterface.getProductById(id)
                        .compose(this.rxTransformers.getFlowableTransformer())
                        .subscribe(
                                productChangeListener::onProductChanged,
                                throwable -> this.onGetProductByIdError(productChangeListener, throwable))
        );
    }

    @Override
    public void getWant(final String wantId,
                        final WantChangeListener wantChangeListener) {
        // Integer.parseInt runs while the chain is being built, before any subscription. A
        // non-numeric wantId, such as "abc", therefore throws NumberFormatException to the caller
        // instead of reaching onGetWantError. The repository's want is converted to the legacy
        // Want model after the transformer.
        this.addDisposable(
                this.wantRepo.getWant(Integer.parseInt(wantId))
                        .compose(this.rxTransformers.getSingleTransformer())
                        .map(LegacyWantMapperKt::toLegacyWant)
                        .subscribe(
                                wantChangeListener::onWantChanged,
                                throwable -> this.onGetWantError(wantChangeListener, throwable))
        );
    }

    @Override
    public void saveProduct(final int userId,
                            final int newPrice,
                            final ProductFetchListener productFetchListener) {
        // newPrice is sent as the request's price-in-cents field with no conversion, and userId is
        // the first argument of the REST saveProduct call. The Observable transformer matches the
        // Observable type that this REST call returns.
        final SaveProductRequest saveProductRequest = SaveProductRequest.newInstance()
                .setPriceCents(newPrice);

        this.addDisposable(
                this.restInterface.saveProduct(userId, saveProductRequest)
                        .compose(this.rxTransformers.getObservableTransformer())
                        .subscribe(
                                productFetchListener::onProductFetched,
                                throwable -> this.onSaveProductError(productFetchListener, throwable)
                        )
        );
    }

    @Override
    public void createAndSaveProduct(final int userId,
                                     final GoatProduct goatProduct,
                                     final ProductSaveListener productSaveListener) {
        // Copies the listing fields from goatProduct. The product template is read first, so it
        // must be non-null or a NullPointerException is thrown before any request. The condition
        // flags come from public fields and the other values from getters. Status is always forced
        // to "sale", sale status is taken from the product, and the owner comes from the userId
        // argument rather than from goatProduct.
        final CreateProductRequest createProductRequest =
                CreateProductRequest.newInstance()
                        .setProductTemplateId(goatProduct.getProductTemplate().getId())
                        .setSize(goatProduct.getSize())
                        .setShoeConditon(goatProduct.getShoeCondition())
                        .setBoxCondition(goatProduct.getBoxCondition())
                        .setPriceCents(goatProduct.getPriceCents())
                        .setHasDiscoloration(goatProduct.hasDiscoloration)
                        .setHasMissingInsoles(goatProduct.hasMissingInsoles)
                        .setHasScuffs(goatProduct.hasScuffs)
                        .setHasDefects(goatProduct.hasDefects)
                        .setHasTears(goatProduct.hasTears)
                        .setHasOdor(goatProduct.hasOdor)
                        .setMissingItems(goatProduct.getMissingItems())
                        .setSaleStatus(goatProduct.getSaleStatus())
                        .setStatus("sale")
                        .setUserId(userId);

        this.addDisposable(
                this.restInterface.createProduct(createProductRequest)
                        .compose(this.rxTransformers.getObservableTransformer())
                        .subscribe(
                                productSaveListener::onProductSaved,
                                throwable -> this.onCreateProductError(productSaveListener, throwable)
                        )
        );
    }

    @Override
    public void createOffer(final CreateOfferRequest createOfferRequest,
                            final WantUpdateListener wantUpdateListener) {
        // The offer-creation response is delivered to a want listener's onWantUpdated. Offer flows
        // in this class report through want listener types.
        this.addDisposable(
                this.restInterface.createOffer(createOfferRequest)
                        .compose(this.rxTransformers.getFlowableTransformer())
                        .subscribe(
                                wantUpdateListener::onWantUpdated,
                                throwable -> this.onCreateOfferError(wantUpdateListener, throwable)
                        )
        );
    }

    @Override
    public void updateOffer(final int offerId,
                            final CreateOfferRequest createOfferRequest,
                            final WantFetchListener wantFetchListener) {
        // Same shape as createOffer: the REST call is keyed by offerId, and success is reported
        // through onWantFetched.
        this.addDisposable(
                this.restInterface.updateOffer(offerId, createOfferRequest)
                        .compose(this.rxTransformers.getFlowableTransformer())
                        .subscribe(
                                wantFetchListener::onWantFetched,
                                throwable -> this.onUpdateOfferError(wantFetchListener, throwable)
                        )
        );
    }

    @Override
    public void deleteOffer(final int offerId,
                            final WantLoadListener wantLoadListener) {
        // Goes through offerRepo, which returns a Single, rather than restInterface, which is why
        // the Single transformer is used. The repository's result is handed to onWantLoaded
        // without mapping.
        this.addDisposable(
                this.offerRepo.deleteOffer(offerId)
                        .compose(this.rxTransformers.getSingleTransformer())
                        .subscribe(
                                wantLoadListener::onWantLoaded,
                                throwable -> this.onDeleteOfferError(wantLoadListener, throwable)
                        )
        );
    }

    @Override
    public void deleteWant(final int wantId,
                           final UserUpdateListener userUpdateListener) {
        // The map step runs before the transformer, so the listener receives the user carried
        // inside DeleteWantResult rather than the result wrapper itself.
        this.addDisposable(
                this.wantRepo.deleteWant(wantId)
                        .map(DeleteWantResult::getUser)
                        .compose(this.rxTransformers.getSingleTransformer())
                        .subscribe(
                                userUpdateListener::onUserUpdated,
                                throwable -> this.onDeleteWantError(userUpdateListener, throwable)
                        )
        );
    }

    @Override
    public void getListings(final int userId,
                            final boolean isConsigned,
                            final ProductsListener productsListener) {
        // Chooses the sale type from the flag: true sends "consigned" and false sends "selling".
        // No other values are produced.
        final String saleType = isConsigned ? "consigned" : "selling";

        this.addDisposable(
                this.restInterface.getListings(userId, saleType)
                        .compose(this.rxTransformers.getFlowableTransformer())
                        .subscribe(
                                productsListener::onProductsLoaded,
                                throwable -> this.onGetListingsError(productsListener, throwable))
        );
    }

    @Override
    public void searchSellingListing(final String keyword,
                                     final int userId,
                                     final boolean isConsigned,
                                     final ProductsListener productsListener) {
        // Uses the same two-value sale-type mapping as getListings, adds the keyword, and reports
        // through the same onProductsLoaded callback.
        final String saleType = isConsigned ? "consigned" : "selling";

        this.addDisposable(
                this.restInterface.searchSellingListing(keyword, userId, saleType)
                        .compose(this.rxTransformers.getFlowableTransformer())
                        .subscribe(
                                productsListener::onProductsLoaded,
                                throwable -> this.onSearchListingsError(productsListener, throwable))
        );
    }

    @Override
    public void getSellerListingProduct(final String id, final ProductPicturesUpdateListener productPicturesUpdateListener) {
        // Fetches the product and its requested pictures, each with its own Single transformer,
        // and zips them into Pair(product, pictures). zipWith subscribes to both, so the requests
        // are not run one after the other, and the listener fires once both succeed. If either
        // request fails, the zipped Single fails and the listener gets only the error path.
        this.addDisposable(this.productRepository.getProduct(id, false, true)
                .compose(this.rxTransformers.getSingleTransformer())
                .map(ProductEntityMapperKt::toGoatProduct)
                .zipWith(
                        this.restInterface.getRequestedPicturesWithSlug(id)
                                .compose(this.rxTransformers.getSingleTransformer())
                                .map(RequestedPictureMapper::toRequestedPictures),
                        Pair::new
                )
                .subscribe(
                        productPicturesUpdateListener::onProductWithPicturesUpdated,
                        throwable -> this.onGetSellerListingProductError(productPicturesUpdateListener, throwable))
        );
    }

    @Override
    public void deleteOwn(final int productId,
                          final UserLoadListener userLoadListener) {
        // As in deleteWant, the result is reduced to its user before the transformer, so
        // onUserLoaded receives the user carried in DeleteOwnResult.
        this.addDisposable(this.ownRepo.deleteOwn(productId)
                .map(DeleteOwnResult::getUser)
                .compose(this.rxTransformers.getSingleTransformer())
                .subscribe(
                        userLoadListener::onUserLoaded,
                        throwable -> this.onDeleteOwnError(userLoadListener, throwable)
                ));

    }

    @Override
    public void deactivateOwn(int productId, ProductPublishListener productPublishListener) {
        // Calls the same ownRepo.deactivateListing as deactivateListing and applies the same
        // mapping. Only the listener callback, onProductPublished, and the error handler differ
        // between the two.
        this.addDisposable(this.ownRepo.deactivateListing(productId)
                .compose(this.rxTransformers.getSingleTransformer())
                .map(SellerListingMapper::toGoatProduct)
                .subscribe(
                        productPublishListener::onProductPublished,
                        throwable -> this.onDeactivateOwnError(productPublishListener, throwable)
                ));
    }


    @Override
    public void deactivateListing(int productId,
                                  final ProductDeleteListener productDeleteListener) {
        // Deactivates through ownRepo, maps the returned seller listing to GoatProduct after the
        // transformer, and reports it to onProductDeleted.
        this.addDisposable(this.ownRepo.deactivateListing(productId)
                .compose(this.rxTransformers.getSingleTransformer())
                .map(SellerListingMapper::toGoatProduct)
                .subscribe(
                        productDeleteListener::onProductDeleted,
                        throwable -> this.onDeactivateListingError(productDeleteListener, throwable)
                ));
    }

    @Override
    public void deleteListing(int productId,
                              final ProductRefreshListener productRefreshListener) {
        // Unlike the two deactivate methods, this goes through restInterface and the Flowable
        // transformer. Each emitted value is passed directly to onProductRefreshed.
        this.addDisposable(this.restInterface.deleteListing(productId)
                .compose(this.rxTransformers.getFlowableTransformer())
                .subscribe(
                        productRefreshListener::onProductRefreshed,
                        throwable -> this.onDeleteListingError(productRefreshListener, throwable)
                ));
    }

    @Override
    public void getRequestedPictures(final String id, final PicturesListener picturesListener) {
        // Uses the same request-and-map steps that getSellerListingProduct and setProductNoTag zip
        // in, here on its own with a single callback.
        this.addDisposable(this.restInterface.getRequestedPicturesWithSlug(id)
                .compose(this.rxTransformers.getSingleTransformer())
                .map(RequestedPictureMapper::toRequestedPictures)
                .subscribe(
                        picturesListener::onPicturesLoaded,
                        throwable -> this.onGetRequestedPicturesError(picturesListener, throwable)
                ));
    }

    @Override
    public void setProductNoTag(String id, ProductPicturesListener productPicturesListener) {
        // Sends the no-tag update with the value true and zips it with a fresh requested-pictures
        // fetch into Pair(product, pictures). Both Singles are subscribed together, so the
        // pictures request is not ordered after the update. Either failure routes to
        // onSetProductNoTagError.
        this.addDisposable(this.productRepository.setProductNoTag(id, true)
                .compose(this.rxTransformers.getSingleTransformer())
                .map(ProductEntityMapperKt::toGoatProduct)
                .zipWith(
                        this.restInterface.getRequestedPicturesWithSlug(id)
                                .compose(this.rxTransformers.getSingleTransformer())
                                .map(RequestedPictureMapper::toRequestedPictures),
                        Pair::new
                )
                .subscribe(
                        productPicturesListener::onProductWithPicturesLoaded,
                        throwable -> this.onSetProductNoTagError(productPicturesListener, throwable)
                ));
    }

    @Override
    public void createMultiProducts(final CreateMultiProductsRequest createMultiProductsRequest,
                                    final ProductLoadListener productLoadListener) {
        // Passes the batch request through unchanged. Each value the Flowable emits goes to
        // onProductLoaded.
        this.addDisposable(
                this.restInterface.createMultiProducts(createMultiProductsRequest)
                        .compose(this.rxTransformers.getFlowableTransformer())
                        .subscribe(
                                productLoadListener::onProductLoaded,
                                throwable -> this.onCreateMultiProductsError(productLoadListener, throwable)
                        )
        );
    }

    @Override
    public void deleteTestListing(final int productId, final ProductUserListener productUserListener) {
        // For each item the delete call emits, flatMap fetches the current user and the combiner
        // Pair::new pairs that item with the user. The listener therefore gets the delete response
        // and the refreshed user together. A failure in either call goes to the single error
        // handler.
        this.addDisposable(
                this.restInterface.deleteTestListing(productId)
                        .flatMap(this::fetchTestListingPublisher, Pair::new)
                        .compose(this.rxTransformers.getFlowableTransformer())
                        .subscribe(
                                productUserListener::onProductAndUserLoaded,
                                throwable -> this.onDeleteTestListingError(productUserListener, throwable)
                        )
        );
    }

    @Override
    public void getWantWithHistoricalData(final String productSlug, final WantHistoricalListener wantHistoricalListener) {
        // Loads the want by slug, then flatMap fetches historical and listing-price data for it.
        // The combiner builds Pair(want, Pair(historical, listingPrice)), so the listener receives
        // all three values in one nested pair.
        this.addDisposable(
                this.restInterface.getWant(productSlug)
                        .flatMap(this::fetchHistoricalWantData, Pair::new)
                        .compose(this.rxTransformers.getFlowableTransformer())
                        .subscribe(
                                wantHistoricalListener::onWantWithHistoricalDataLoaded,
                                throwable -> this.onGetWantWithHistoricalDataError(wantHistoricalListener, throwable)
                        )
        );
    }

    /**
     * Derives the historical-data query from the want's product: the template slug, the shoe
     * condition, the box condition passed as packaging, the physical-defects flag and the size.
     * want.getProduct() and its template must be non-null, or the getters throw before any request
     * is made.
     */
    private Publisher<Pair<com.zenvavex.goat.models.domain.productTemplate.HistoricalDataResponse, com.zenvavex.goat.models.domain.productTemplate.ListingPriceResponse>> fetchHistoricalWantData(Want want) throws Exception {
        final ProductTemplate productTemplate = want.getProduct().getProductTemplate();
        final String slug = productTemplate.getSlug(), shoeCondition = want.getProduct().getShoeCondition(), packaging = want.getProduct().getBoxCondition();
        final boolean temp = want.getProduct().hasPhysicalDefects();
        final float size = want.getProduct().getSize();

        // The listing-price call takes the template id as a string, so an id of 1234 is sent as
        // "1234". zipWith emits one Pair(historical, listingPrice) only after both calls emit.
        return this.restInterface.getHistoricalData(slug, shoeCondition, packaging, temp, size)
                .zipWith(
                        this.restInterface.getListingPriceData(String.valueOf(productTemplate.getId())),
                        Pair::new
                );
    }

    private void onGetWantWithHistoricalDataError(final WantHistoricalListener wantHistoricalListener, Throwable e) throws Exception {
        e.printStackTrace();
        handleError(e, wantHistoricalListener, "TAG_GET_WANT_WITH_HISTORICAL_DATA");
    }

    @Override
    public void getOrders(final String orderStatus,
                          final String currentActiveUserId,
                          final int currentOrderPage,
                          final PresenterListener presenterListener) {
        // The fetch runs under the network-on-IO and error-handling transformers.
        // onErrorReturnItem then replaces any fetch error with a default-constructed
        // OrdersResponse, so mapping still runs instead of the error handler. Each response is
        // flatMapped into size conversions and an OrdersPresenter2. observeOn moves delivery to
        // the Android main thread before onPresenterReady. Only failures after onErrorReturnItem,
        // such as the size-conversion request or mapping, reach onGetOrdersError.
        this.addDisposable(
                this.restInterface.getOrders(orderStatus, currentActiveUserId, currentOrderPage)
                        .compose(this.rxTransformers.getNetworkOnIoTransformer())
                        .compose(this.rxTransformers.getErrorHandlingTransformer())
                        .onErrorReturnItem(new OrdersResponse())
                        .flatMap(this::mapOrdersResponse)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                presenterListener::onPresenterReady,
                                throwable -> this.onGetOrdersError(presenterListener, throwable)
                        )
        );
    }

    /**
     * Starts a new size-conversion request for every orders response, then builds the presenter
     * from that response and the conversion entity.
     */
    private ObservableSource<OrdersPresenter2> mapOrdersResponse(OrdersResponse response) throws Exception {
        return this.getSizeConversions()
                .map(sizeConversionMapEntity -> this.mapOrderWithSize(response, sizeConversionMapEntity));
    }

    /**
     * Delegates to buildOrdersPresenter. It declares throws Exception so it can be used inside the
     * RxJava map lambda in mapOrdersResponse.
     */
    private OrdersPresenter2 mapOrderWithSize(
            OrdersResponse response, SizeConversionEntity sizeConversionMapEntity
    ) throws Exception {
        return this.buildOrdersPresenter(response, sizeConversionMapEntity);
    }

    private OrdersPresenter2 buildOrdersPresenter(
            OrdersResponse response, SizeConversionEntity sizeConversionMapEntity
    ) {

        // Converts the conversion entity into a nested lookup map keyed by brand, then by gender,
        // then by size. The map is built once per response and reused for every order.
        final Map<String, Map<String, Map<Float, SizeMetaEntity>>> brandMap = ConvertedSizeDisplayKt.toBrandSizeMap(
                sizeConversionMapEntity
        );

        final List<OrdersListOrderEntity> orderAdapterEntities = new ArrayList<>();
        for (Order o : response.getOrders()) {
            // Looks up the size table for this order's template size brand and single gender. The
            // lookup may yield null when there is no matching brand or gender.
            final Map<Float, SizeMetaEntity> genederMap = ConvertedSizeDisplayKt.findSizeMetaMap(
                    brandMap,
                    o.getGoatProduct().getProductTemplate().getSizeBrand(),
                    o.getGoatProduct().getProductTemplate().getSingleGender()
            );
            // The size lookup uses the boxed Float as a key, so it needs an exact match: a product
            // size of 10.5f finds a 10.5f key, while 10.49f finds nothing. A missing gender map or
            // missing size both give null metadata.
            final SizeMetaEntity sizeMeta = genederMap != null ? genederMap.get(o.getGoatProduct().getSize()) : null;

            // Every order produces exactly one entity, even when its metadata is null, so the list
            // keeps the response's order and count.
            orderAdapterEntities.add(new OrdersListOrderEntity(o, sizeMeta));
        }

        return new OrdersPresenter2(orderAdapterEntities);
    }

    /**
     * Errors from the orders fetch itself never reach this handler, because onErrorReturnItem
     * replaces them first. Only failures in the later conversion and mapping steps, or in the
     * transformers after that point, arrive here.
     */
    private void onGetOrdersError(final PresenterListener presenterListener, Throwable e) throws Exception {
        e.printStackTrace();
        handleError(e, presenterListener, "TAG_GET_ORDERS");
    }
}
