/*
 * Builds HelpCenterInteractorImpl instances for Dagger. It creates the object with its empty
 * constructor, then fills in the REST interface, Rx transformers and error converter fields
 * through BaseInteractorMembersInjector. Until those three injections finish, the interactor has
 * no REST interface and cannot make requests.
 */
package com.zenvavex.goat.interactor.zendesk;

import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.base.interactor.BaseInteractorMembersInjector;
import com.zenvavex.goat.base.network.transformer.RxTransformers;
import com.zenvavex.goat.base.retrofit.RestInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class HelpCenterInteractorImpl_Factory implements Factory<HelpCenterInteractorImpl> {
  /**
   * Providers are kept rather than their values, so each get() reads the current binding.
   */
  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<RxTransformers> rxTransformersProvider;

  private final Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

  public HelpCenterInteractorImpl_Factory(
      Provider<RestInterface> restInterfaceProvider,
      Provider<RxTransformers> rxTransformersProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider) {
    this.restInterfaceProvider = restInterfaceProvider;
    this.rxTransformersProvider = rxTransformersProvider;
    this.errorConverterProvider = errorConverterProvider;
  }

  @Override
  public HelpCenterInteractorImpl get() {
    // Every call builds a new interactor; nothing is cached here.
    HelpCenterInteractorImpl instance = newInstance();
    // The three injections run right after construction and before the instance is returned, so
    // callers never see it half filled.
    BaseInteractorMembersInjector.injectRestInterface(instance, restInterfaceProvider.get());
    BaseInteractorMembersInjector.injectRxTransformers(instance, rxTransformersProvider.get());
    BaseInteractorMembersInjector.injectErrorConverter(instance, errorConverterProvider.get());
    return instance;
  }

  public static HelpCenterInteractorImpl_Factory create(
      Provider<RestInterface> restInterfaceProvider,
      Provider<RxTransformers> rxTransformersProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider) {
    return new HelpCenterInteractorImpl_Factory(
        restInterfaceProvider, rxTransformersProvider, errorConverterProvider);
  }

  /**
   * Constructs the object only, with no injection; callers using this directly must inject the
   * members themselves.
   */
  public static HelpCenterInteractorImpl newInstance() {
    return new HelpCenterInteractorImpl();
  }
}
