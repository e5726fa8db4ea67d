/*
 * Runs product searches against an injected Algolia Index and confirms new product templates
 * through the REST interface inherited from BaseInteractor. A search builds a Query from the given
 * facet and numeric filters with 25 hits per page and distinct set to 1. It runs searchSync on an
 * io thread and delivers the JSONObject on the main thread. Both calls register their subscription
 * with addDisposable and pass failures to handleError under their own tag. index must be set
 * before searchProducts runs, as the factory does.
 */
package com.zenvavex.goat.search.search.fragment.interactor;

import com.zenvavex.goat.algolia.AlgoliaResponseListener;
import com.zenvavex.goat.base.interactor.BaseInteractor;
import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate;
import com.zenvavex.goat.models.ConfirmNewProductTemplateRequest;
import com.zenvavex.goat.models.ConfirmNewProductTemplateRequestBody;
import com.algolia.search.saas.AlgoliaException;
import com.algolia.search.saas.Index;
import com.algolia.search.saas.Query;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONArray;
import org.json.JSONObject;

import javax.inject.Inject;

public class ProductSearchInteractor extends BaseInteractor implements SearchInteractor {

    @Inject
    Index index;

    @Inject
    public ProductSearchInteractor() {
    }

    public interface ConfirmTemplateListener extends OnRequestListener {
        void onConfirmed(ProductTemplate pt);
    }

    @Override
    public void searchProducts(int page, String query, JSONArray attributes, JSONArray filters,
                               AlgoliaResponseListener listener) {

        // defer holds back the blocking searchSync until subscription, so it runs on the io
        // scheduler instead of the caller's thread.
        Flowable<JSONObject> observable = Flowable.defer(() -> searchObservable(query, attributes, filters, page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        addDisposable(observable.subscribe(
                listener::onResponse,
                throwable -> onSearchError(listener, throwable)
                )
        );
    }

    private Flowable<JSONObject> searchObservable(String query, JSONArray attributes, JSONArray filters, int page) throws Exception {

        // An AlgoliaException thrown here is printed and emitted as an error, so it reaches
        // onSearchError.
        try {
            // Algolia pages count from zero, so with 25 hits per page, page 2 covers hits 51 to
            // 75.
            return Flowable.just(index.searchSync(
                    new Query(query)
                            .setNumericFilters(filters)
                            .setFacetFilters(attributes)
                            .setHitsPerPage(25)
                            .setDistinct(1)
                            .setPage(page))
            );
        } catch (AlgoliaException e) {
            e.printStackTrace();
            return Flowable.error(e);
        }
    }

    private void onSearchError(AlgoliaResponseListener listener, Throwable e) throws Exception {

        e.printStackTrace();
        handleError(e, listener, "TAG_SEARCH_PRODUCTS");
    }

    @Override
    public void confirmProductTemplate(String cleanUrl, ConfirmTemplateListener listener) {
        // Category and size system are fixed, so every confirmation sends these two values
        // whatever the URL.
        String categoryId = "sneakers";
        String sizeSystem = "numeric_sizes";

        ConfirmNewProductTemplateRequestBody requestData = new ConfirmNewProductTemplateRequestBody(
                cleanUrl,
                categoryId,
                sizeSystem
        );

        ConfirmNewProductTemplateRequest request = new ConfirmNewProductTemplateRequest(requestData);

        addDisposable(
                restInterface.confirmProductTemplate(request)
                        .compose(rxTransformers.getFlowableTransformer())
                        .subscribe(
                                listener::onConfirmed,
                                throwable -> onConfirmError(listener, throwable))
        );
    }

    private void onConfirmError(ConfirmTemplateListener listener, Throwable throwable) throws Exception {

        throwable.printStackTrace();
        handleError(throwable, listener, "TAG_CONFIRM_PRODUCT_TEMPLATE");
    }
}
