/*
 * Dagger factory that builds a CreditsInteractorImpl in two steps. It first constructs the object
 * with the current-user interactor, then sets the inherited rest interface, Rx transformers and
 * error converter through BaseInteractorMembersInjector. Each get() call reads every provider
 * again and returns a new instance; nothing is cached between calls.
 */
package com.zenvavex.goat.interactor.credits;

import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.base.interactor.BaseInteractorMembersInjector;
import com.zenvavex.goat.base.network.transformer.RxTransformers;
import com.zenvavex.goat.base.retrofit.RestInterface;
import com.zenvavex.goat.user.interactor.CurrentUserInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class CreditsInteractorFactory implements Factory<CreditsInteractorImpl> {
  private final Provider<CurrentUserInteractor> userInteractorProvider;

  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<RxTransformers> rxTransformersProvider;

  private final Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

  public CreditsInteractorFactory(Provider<CurrentUserInteractor> userInteractorProvider,
      Provider<RestInterface> restInterfaceProvider, Provider<RxTransformers> rxTransformersProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.restInterfaceProvider = restInterfaceProvider;
    this.rxTransformersProvider = rxTransformersProvider;
    this.errorConverterProvider = errorConverterProvider;
  }

  /**
   * Static counterpart of the constructor that wraps the same four providers, so generated
   * component code can build the factory without calling new.
   */
  public static CreditsInteractorFactory create(Provider<CurrentUserInteractor> userInteractorProvider,
      Provider<RestInterface> restInterfaceProvider, Provider<RxTransformers> rxTransformersProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider) {
    return new CreditsInteractorFactory(userInteractorProvider, restInterfaceProvider,
        rxTransformersProvider, errorConverterProvider);
  }

  /**
   * Sets only the constructor argument, so the inherited restInterface, rxTransformers and error
   * converter stay unset until injected, as get() does. An instance from this method alone is not
   * ready for its request methods.
   */
  public static CreditsInteractorImpl newInstance(CurrentUserInteractor userInteractor) {
    return new CreditsInteractorImpl(userInteractor);
  }

  @Override
  public CreditsInteractorImpl get() {
    CreditsInteractorImpl instance = newInstance(userInteractorProvider.get());
    // Member injection has to come after construction because it writes fields on the instance
    // just built. Every request method of the interactor reads restInterface and rxTransformers.
    BaseInteractorMembersInjector.injectRestInterface(instance, restInterfaceProvider.get());
    BaseInteractorMembersInjector.injectRxTransformers(instance, rxTransformersProvider.get());
    BaseInteractorMembersInjector.injectErrorConverter(instance, errorConverterProvider.get());
    return instance;
  }
}
