/*
 * Supplies HistoricalDataInteractorImpl instances for Dagger. The implementation has a no-argument
 * constructor, so all three dependencies (REST interface, Rx transformers and error-body
 * converter) are set after construction through BaseInteractorMembersInjector. The constructor and
 * create only store the providers, and get() resolves each of them once per call.
 */
package com.zenvavex.goat.interactor.productTemplate;

import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.base.interactor.BaseInteractorMembersInjector;
import com.zenvavex.goat.base.network.transformer.RxTransformers;
import com.zenvavex.goat.base.retrofit.RestInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class HistoricalDataInteractorFactory
    implements Factory<HistoricalDataInteractorImpl> {
  private final Provider<RestInterface> restInterface;

  private final Provider<RxTransformers> rxTransformers;

  private final Provider<Converter<ResponseBody, ErrorResponse2>> errorConverter;

  public HistoricalDataInteractorFactory(Provider<RestInterface> restInterface,
      Provider<RxTransformers> rxTransformers,
      Provider<Converter<ResponseBody, ErrorResponse2>> errorConverter) {
    this.restInterface = restInterface;
    this.rxTransformers = rxTransformers;
    this.errorConverter = errorConverter;
  }

  public static HistoricalDataInteractorFactory create(Provider<RestInterface> restInterface,
      Provider<RxTransformers> rxTransformers,
      Provider<Converter<ResponseBody, ErrorResponse2>> errorConverter) {
    return new HistoricalDataInteractorFactory(restInterface, rxTransformers, errorConverter);
  }

  /**
   * Returns a bare instance whose base members stay unset until get() or the caller injects them.
   */
  public static HistoricalDataInteractorImpl newInstance() {
    return new HistoricalDataInteractorImpl();
  }

  @Override
  public HistoricalDataInteractorImpl get() {
    HistoricalDataInteractorImpl instance = newInstance();
    // Injection has to finish before the instance is returned, because loadHistoricalData reads
    // restInterface and rxTransformers.
    BaseInteractorMembersInjector.injectRestInterface(instance, restInterface.get());
    BaseInteractorMembersInjector.injectRxTransformers(instance, rxTransformers.get());
    BaseInteractorMembersInjector.injectErrorConverter(instance, errorConverter.get());
    return instance;
  }
}
