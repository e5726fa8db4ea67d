/*
 * Builds ProductSearchInteractor for Dagger. get creates a fresh instance and then sets its
 * fields: first the REST interface, transformers and error converter that BaseInteractor declares,
 * then the Algolia Index. Each get asks every provider again, so whether instances share
 * dependencies depends on what the providers return.
 */
package com.zenvavex.goat.search.search.fragment.interactor;

import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.base.interactor.BaseInteractorMembersInjector;
import com.zenvavex.goat.base.network.transformer.RxTransformers;
import com.zenvavex.goat.base.retrofit.RestInterface;
import com.algolia.search.saas.Index;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ProductSearchInteractorFactory implements Factory<ProductSearchInteractor> {

    private final Provider<RestInterface> restInterface;

    private final Provider<RxTransformers> rxTransformers;

    private final Provider<Converter<ResponseBody, ErrorResponse2>> errorConverter;

    private final Provider<Index> algoliaClient;

    public ProductSearchInteractorFactory(Provider<RestInterface> restInterface, Provider<RxTransformers> rxTransformers, Provider<Converter<ResponseBody, ErrorResponse2>> errorConverter, Provider<Index> algoliaClient) {

        this.restInterface = restInterface;
        this.rxTransformers = rxTransformers;
        this.errorConverter = errorConverter;
        this.algoliaClient = algoliaClient;
    }

    public static ProductSearchInteractorFactory create(Provider<RestInterface> restInterface, Provider<RxTransformers> rxTransformers, Provider<Converter<ResponseBody, ErrorResponse2>> errorConverter, Provider<Index> algoliaClient) {
        return new ProductSearchInteractorFactory(restInterface, rxTransformers, errorConverter, algoliaClient);
    }

    /**
     * The result has no fields set yet; they must be injected afterwards, as get does.
     */
    public static ProductSearchInteractor newInstance() {
        return new ProductSearchInteractor();
    }

    @Override
    public ProductSearchInteractor get() {

        ProductSearchInteractor instance = newInstance();
        BaseInteractorMembersInjector.injectRestInterface(instance, this.restInterface.get());
        BaseInteractorMembersInjector.injectRxTransformers(instance, this.rxTransformers.get());
        BaseInteractorMembersInjector.injectErrorConverter(instance, this.errorConverter.get());
        // The provider is named algoliaClient here but supplies the Index field.
        ProductSearchInteractorMembersInjector.injectIndex(instance, this.algoliaClient.get());
        return instance;
    }
}
