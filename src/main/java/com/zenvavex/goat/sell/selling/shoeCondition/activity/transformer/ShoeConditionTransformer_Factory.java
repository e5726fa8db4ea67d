/*
 * Dagger factory that builds a ShoeConditionTransformerImpl and then fills its fields: four
 * ErrorMessageResolver dependencies through that class's members injector, then the product
 * interactor through ShoeConditionTransformer_MembersInjector. The providers are stored at
 * construction and queried on every get call, so each call yields a new, fully injected instance.
 */
package com.zenvavex.goat.sell.selling.shoeCondition.activity.transformer;

import android.content.Context;

import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.base.retrofit.RestInterface;
import com.zenvavex.goat.base.transformer.ErrorMessageResolverMembersInjector;
import com.zenvavex.goat.interactor.product.ProductInteractor;
import com.zenvavex.goat.sharedprefs.AuthPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ShoeConditionTransformer_Factory implements Factory<ShoeConditionTransformerImpl> {
    private final Provider<Context> contextProvider;
    private final Provider<AuthPrefs> sharedPrefsProvider;
    private final Provider<RestInterface> restInterfaceProvider;
    private final Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;
    private final Provider<ProductInteractor> productInteractorProvider;

    /**
     * Only stores the providers; nothing is resolved until get runs.
     */
    public ShoeConditionTransformer_Factory(Provider<Context> contextProvider,
                                            Provider<AuthPrefs> sharedPrefsProvider,
                                            Provider<RestInterface> restInterfaceProvider,
                                            Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider,
                                            Provider<ProductInteractor> productInteractorProvider) {
        this.contextProvider = contextProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.restInterfaceProvider = restInterfaceProvider;
        this.errorConverterProvider = errorConverterProvider;
        this.productInteractorProvider = productInteractorProvider;
    }

    /**
     * Static entry point with the same effect as the constructor.
     */
    public static ShoeConditionTransformer_Factory create(Provider<Context> contextProvider,
                                                          Provider<AuthPrefs> sharedPrefsProvider,
                                                          Provider<RestInterface> restInterfaceProvider,
                                                          Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider,
                                                          Provider<ProductInteractor> productInteractorProvider) {
        return new ShoeConditionTransformer_Factory(contextProvider, sharedPrefsProvider, restInterfaceProvider, errorConverterProvider, productInteractorProvider);
    }

    /**
     * Runs only the no-argument constructor, so the returned object has no dependencies set and
     * needs its fields injected before it handles any event.
     */
    public static ShoeConditionTransformerImpl newInstance() {
        return new ShoeConditionTransformerImpl();
    }

    @Override
    public ShoeConditionTransformerImpl get() {
        // The object is built first so the fields can be written. All five are set before it is
        // returned, so a caller of get never sees a partly injected transformer.
        ShoeConditionTransformerImpl instance = newInstance();
        ErrorMessageResolverMembersInjector.injectContext(instance, contextProvider.get());
        ErrorMessageResolverMembersInjector.injectSessionManager(instance, sharedPrefsProvider.get());
        ErrorMessageResolverMembersInjector.injectRestInterface(instance, restInterfaceProvider.get());
        ErrorMessageResolverMembersInjector.injectErrorConverter(instance, errorConverterProvider.get());
        // productInteractor is written through the transformer's own members injector, not the
        // resolver's, since that field belongs to the subclass.
        ShoeConditionTransformer_MembersInjector.injectProductInteractor(instance, productInteractorProvider.get());
        return instance;
    }
}
