package com.zenvavex.goat.search.search.fragment.interactor;

import com.zenvavex.goat.algolia.AlgoliaResponseListener;
import com.zenvavex.goat.base.interactor.BaseInteractor;
import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate;
import com.zenvavex.goat.models.ConfirmNewProductTemplateRequest;
import com.zenvavex.goat.models.ConfirmNewProductTemplateRequestBody;
import com.algolia.search.saas.AlgoliaException;
import com.algolia.search.saas.g;
import com.algolia.search.saas.i;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProductSearchInteractor extends BaseInteractor implements SearchInteractor {

    /**
     * Package-private so the members injector can assign it after construction. It is null until
     * then.
     */
    g index;

    public interface ConfirmTemplateListener extends OnRequestListener {
        void onConfirmed(ProductTemplate pt);
    }

    @Override
    public void searchProducts(int page, String query, JSONArray attributes, JSONArray filters,
                               AlgoliaResponseListener listener) {

        Flowable<JSONObject> observable = Flowable.d(() -> searchObservable(query, attributes, filters, page))
                .u(Schedulers.b())
                .m(AndroidSchedulers.mainThread());

        // Responses go straight to the listener; errors are routed through onSearchError.
        addDisposable(observable.subscribe(
                listener::onResponse,
                throwable -> onSearchError(listener, throwable)
                )
        );
    }

    private Flowable<JSONObject> searchObservable(String query, JSONArray attributes, JSONArray filters, int page) throws Exception {

        // An AlgoliaException thrown here is printed and handled locally, never passed to
        // onSearchError.
        try {
            return Flowable.k(index.i(
                    new i(query)
                            .m(filters)
                            .i(attributes)
                            .l(25)
                            .h(1)
                            .n(page))
            );
        } catch (AlgoliaException e) {
            e.printStackTrace();
            return Flowable.e();
        }
    }

    private void onSearchError(AlgoliaResponseListener listener, Throwable e) throws Exception {

        e.printStackTrace();
        // Each error path passes its own tag to handleError.
        handleError(e, listener, "TAG_SEARCH_PRODUCTS");
    }

    @Override
    public void confirmProductTemplate(String cleanUrl, ConfirmTemplateListener listener) {
        // Fixed values: every confirmation is sent with these, whatever page the URL came from.
        String categoryId = "sneakers";
        String sizeSystem = "numeric_sizes";

        ConfirmNewProductTemplateRequestBody requestData = new ConfirmNewProductTemplateRequestBody(
                cleanUrl,
                categoryId,
                sizeSystem
        );

        ConfirmNewProductTemplateRequest request = new ConfirmNewProductTemplateRequest(requestData);

        // A confirmed template goes to onConfirmed, a failure to onConfirmError.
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
