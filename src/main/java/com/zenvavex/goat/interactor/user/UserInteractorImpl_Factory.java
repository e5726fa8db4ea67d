/*
 * Builds UserInteractorImpl from seven providers in two stages. First the four constructor
 * dependencies are fetched and passed to newInstance. Then the REST interface, Rx transformers and
 * error converter are set on the new object through BaseInteractorMembersInjector. Each get call
 * asks every provider once and returns a new instance; whether the dependencies themselves are
 * shared depends on the providers. create only stores providers and calls none of them.
 */
package com.zenvavex.goat.interactor.user;

import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.base.interactor.BaseInteractorMembersInjector;
import com.zenvavex.goat.base.network.transformer.RxTransformers;
import com.zenvavex.goat.base.retrofit.RestInterface;
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository;
import com.zenvavex.goat.size.conversion.repo.SizeConversionRepository;
import com.zenvavex.goat.user.interactor.CurrentUserInteractor;
import com.zenvavex.goat.user.repo.cache.UserCache;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class UserInteractorImpl_Factory implements Factory<UserInteractorImpl> {
  private final Provider<UserCache> userCacheProvider;

  private final Provider<SizeConversionRepository> conversionRepoProvider;

  private final Provider<CurrencyRepository> currencyRepoProvider;

  private final Provider<CurrentUserInteractor> userInteractorProvider;

  private final Provider<RestInterface> restInterfaceProvider;

  private final Provider<RxTransformers> rxTransformersProvider;

  /**
   * Converter from a raw response body to ErrorResponse2, injected into the BaseInteractor part of
   * the instance.
   */
  private final Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

  public UserInteractorImpl_Factory(
      Provider<UserCache> userCacheProvider,
      Provider<SizeConversionRepository> conversionRepoProvider,
      Provider<CurrencyRepository> currencyRepoProvider,
      Provider<CurrentUserInteractor> userInteractorProvider,
      Provider<RestInterface> restInterfaceProvider,
      Provider<RxTransformers> rxTransformersProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider) {
    this.userCacheProvider = userCacheProvider;
    this.conversionRepoProvider = conversionRepoProvider;
    this.currencyRepoProvider = currencyRepoProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.restInterfaceProvider = restInterfaceProvider;
    this.rxTransformersProvider = rxTransformersProvider;
    this.errorConverterProvider = errorConverterProvider;
  }

  @Override
  public UserInteractorImpl get() {
    // Java evaluates the arguments left to right, so the providers are asked in constructor order:
    // cache, size conversion, currency, then the current-user interactor.
    UserInteractorImpl instance =
        newInstance(
            userCacheProvider.get(),
            conversionRepoProvider.get(),
            currencyRepoProvider.get(),
            userInteractorProvider.get());
    // Member injection must finish before the instance is returned, because its methods read
    // restInterface and rxTransformers and the constructor does not set them.
    BaseInteractorMembersInjector.injectRestInterface(instance, restInterfaceProvider.get());
    BaseInteractorMembersInjector.injectRxTransformers(instance, rxTransformersProvider.get());
    BaseInteractorMembersInjector.injectErrorConverter(instance, errorConverterProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; no provider is invoked here.
   */
  public static UserInteractorImpl_Factory create(
      Provider<UserCache> userCacheProvider,
      Provider<SizeConversionRepository> conversionRepoProvider,
      Provider<CurrencyRepository> currencyRepoProvider,
      Provider<CurrentUserInteractor> userInteractorProvider,
      Provider<RestInterface> restInterfaceProvider,
      Provider<RxTransformers> rxTransformersProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider) {
    return new UserInteractorImpl_Factory(
        userCacheProvider,
        conversionRepoProvider,
        currencyRepoProvider,
        userInteractorProvider,
        restInterfaceProvider,
        rxTransformersProvider,
        errorConverterProvider);
  }

  /**
   * Performs only constructor injection; an instance built here lacks the three members that get
   * sets afterwards.
   */
  public static UserInteractorImpl newInstance(
      UserCache userCache,
      SizeConversionRepository conversionRepo,
      CurrencyRepository currencyRepo,
      CurrentUserInteractor userInteractor) {
    return new UserInteractorImpl(userCache, conversionRepo, currencyRepo, userInteractor);
  }
}
