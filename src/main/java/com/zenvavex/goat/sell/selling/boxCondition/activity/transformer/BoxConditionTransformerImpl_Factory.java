/*
 * Creates transformer instances for dependency injection. It calls the no-argument constructor,
 * then uses five providers to set the members inherited from ErrorMessageResolver and the product
 * interactor. Because the constructor takes nothing, an instance is complete only after get has
 * run all five injections.
 */
package com.zenvavex.goat.sell.selling.boxCondition.activity.transformer;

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

public final class BoxConditionTransformerImpl_Factory implements Factory<BoxConditionTransformerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthPrefs> sharedPrefsProvider;

  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  public BoxConditionTransformerImpl_Factory(Provider<Context> contextProvider,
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

  @Override
  public BoxConditionTransformerImpl get() {
    BoxConditionTransformerImpl instance = newInstance();
    // These four calls fill the members that ErrorMessageResolver declares. The product interactor
    // is set next through its own injector, because that field is declared on the transformer
    // class itself.
    ErrorMessageResolverMembersInjector.injectContext(instance, contextProvider.get());
    ErrorMessageResolverMembersInjector.injectSessionManager(instance, sharedPrefsProvider.get());
    ErrorMessageResolverMembersInjector.injectRestInterface(instance, restInterfaceProvider.get());
    ErrorMessageResolverMembersInjector.injectErrorConverter(instance, errorConverterProvider.get());
    ProductInteractorInjector.injectProductInteractor(instance, productInteractorProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the five providers; nothing is resolved until get is
   * called.
   */
  public static BoxConditionTransformerImpl_Factory create(
      Provider<Context> contextProvider, Provider<AuthPrefs> sharedPrefsProvider,
      Provider<RestInterface> restInterfaceProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider,
      Provider<ProductInteractor> productInteractorProvider) {
    return new BoxConditionTransformerImpl_Factory(contextProvider, sharedPrefsProvider, restInterfaceProvider, errorConverterProvider, productInteractorProvider);
  }

  /**
   * Returns a bare instance whose injected fields are all still unset, so callers must inject its
   * members before the transformer receives events.
   */
  public static BoxConditionTransformerImpl newInstance() {
    return new BoxConditionTransformerImpl();
  }
}
