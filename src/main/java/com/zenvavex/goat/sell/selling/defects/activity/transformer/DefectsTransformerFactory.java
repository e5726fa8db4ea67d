/*
 * Builds a defects transformer on each get() call using the no-argument constructor. It then fills
 * in the inherited error-resolution members and the product interactor from the providers. The
 * transformer reads the interactor only when a submit event is mapped, so setting fields after
 * construction is enough. Each get() call asks every provider again.
 */
package com.zenvavex.goat.sell.selling.defects.activity.transformer;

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

public final class DefectsTransformerFactory implements Factory<DefectsTransformerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthPrefs> sharedPrefsProvider;

  private final Provider<RestInterface> restProvider;

  private final Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

  private final Provider<ProductInteractor> interactorProvider;

  public DefectsTransformerFactory(Provider<Context> contextProvider,
      Provider<AuthPrefs> sharedPrefsProvider, Provider<RestInterface> restProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider,
      Provider<ProductInteractor> interactorProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.restProvider = restProvider;
    this.errorConverterProvider = errorConverterProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DefectsTransformerImpl get() {
    DefectsTransformerImpl instance = newInstance();
    // These four values go to the inherited resolver members; the load mapper calls
    // getErrorMessage on this instance to build failure states.
    ErrorMessageResolverMembersInjector.injectContext(instance, contextProvider.get());
    ErrorMessageResolverMembersInjector.injectSessionManager(instance, sharedPrefsProvider.get());
    ErrorMessageResolverMembersInjector.injectRestInterface(instance, restProvider.get());
    ErrorMessageResolverMembersInjector.injectErrorConverter(instance, errorConverterProvider.get());
    // Set last. The load mapper reads it on each event, so it must be non-null before the
    // transformer sees a submit.
    DefectsTransformerMembersInjector.injectProductInteractor(instance, interactorProvider.get());
    return instance;
  }

  public static DefectsTransformerFactory create(Provider<Context> contextProvider,
      Provider<AuthPrefs> sharedPrefsProvider, Provider<RestInterface> restProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider,
      Provider<ProductInteractor> interactorProvider) {
    return new DefectsTransformerFactory(contextProvider, sharedPrefsProvider, restProvider, errorConverterProvider, interactorProvider);
  }

  /**
   * Returns an instance with all injected fields unset.
   */
  public static DefectsTransformerImpl newInstance() {
    return new DefectsTransformerImpl();
  }
}
