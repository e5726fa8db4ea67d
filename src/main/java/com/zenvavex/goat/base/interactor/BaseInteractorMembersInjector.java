/*
 * Dagger members injector for BaseInteractor that sets three protected collaborators: the
 * error-body converter used by handleError, and the RestInterface and RxTransformers used for the
 * logout call. Each static inject method assigns one field, so generated code can inject the
 * fields one at a time.
 */
package com.zenvavex.goat.base.interactor;

import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.base.network.transformer.RxTransformers;
import com.zenvavex.goat.base.retrofit.RestInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class BaseInteractorMembersInjector implements MembersInjector<BaseInteractor> {
  private final Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<RxTransformers> rxTransformersProvider;

  public BaseInteractorMembersInjector(
      Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider,
      Provider<RestInterface> restInterfaceProvider,
      Provider<RxTransformers> rxTransformersProvider) {
    this.errorConverterProvider = errorConverterProvider;
    this.restInterfaceProvider = restInterfaceProvider;
    this.rxTransformersProvider = rxTransformersProvider;
  }

  @Override
  public void injectMembers(BaseInteractor instance) {
    // All three must be set before handleError runs: a 401 goes to logout, which dereferences
    // restInterface and rxTransformers, and non-null error bodies pass through errorConverter.
    injectErrorConverter(instance, errorConverterProvider.get());
    injectRestInterface(instance, restInterfaceProvider.get());
    injectRxTransformers(instance, rxTransformersProvider.get());
  }

  public static void injectErrorConverter(BaseInteractor instance,
      Converter<ResponseBody, ErrorResponse2> errorConverter) {
    instance.errorConverter = errorConverter;
  }

  public static void injectRestInterface(BaseInteractor instance, RestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  public static void injectRxTransformers(BaseInteractor instance, RxTransformers rxTransformers) {
    instance.rxTransformers = rxTransformers;
  }
}
