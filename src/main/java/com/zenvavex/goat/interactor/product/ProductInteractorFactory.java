/*
 * Builds ProductInteractorImpl objects for Dagger from ten providers. Seven dependencies are
 * resolved and passed to the constructor through newProductInteractor. The other three (REST
 * interface, Rx transformers and error-body converter) are set afterward through
 * BaseInteractorMembersInjector. The constructor and create only store the providers, and nothing
 * is resolved until get() runs.
 */
package com.zenvavex.goat.interactor.product;

import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.base.interactor.BaseInteractorMembersInjector;
import com.zenvavex.goat.base.network.transformer.RxTransformers;
import com.zenvavex.goat.base.retrofit.RestInterface;
import com.zenvavex.goat.offers.repo.OffersRepository;
import com.zenvavex.goat.owns.repo.OwnsRepository;
import com.zenvavex.goat.size.conversion.repo.SizeConversionRepository;
import com.zenvavex.goat.user.interactor.CurrentUserInteractor;
import com.zenvavex.goat.user.repo.cache.UserCache;
import com.zenvavex.goat.user.wants.repo.WantsRepository;
import com.nortevan.product.core.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ProductInteractorFactory implements Factory<ProductInteractorImpl> {
  /**
   * Each provider is kept unresolved, so its dependency is fetched only when get() builds an
   * interactor.
   */
  private final Provider<SizeConversionRepository> sizeConversionRepo;

  private final Provider<UserCache> userCacheRepo;

  private final Provider<OwnsRepository> ownsRepo;

  private final Provider<WantsRepository> wantsRepo;

  private final Provider<OffersRepository> offersRepo;

  private final Provider<CurrentUserInteractor> userInteractor;

  private final Provider<ProductRepository> productRepo;

  private final Provider<RestInterface> restInterface;

  private final Provider<RxTransformers> rxTransformers;

  /**
   * Converts an error response body into ErrorResponse2. It is injected into the base class after
   * construction, not passed to the constructor.
   */
  private final Provider<Converter<ResponseBody, ErrorResponse2>> errorConverter;

  public ProductInteractorFactory(
      Provider<SizeConversionRepository> sizeConversionRepo,
      Provider<UserCache> userCacheRepo,
      Provider<OwnsRepository> ownsRepo,
      Provider<WantsRepository> wantsRepo,
      Provider<OffersRepository> offersRepo,
      Provider<CurrentUserInteractor> userInteractor,
      Provider<ProductRepository> productRepo,
      Provider<RestInterface> restInterface,
      Provider<RxTransformers> rxTransformers,
      Provider<Converter<ResponseBody, ErrorResponse2>> errorConverter) {
    this.sizeConversionRepo = sizeConversionRepo;
    this.userCacheRepo = userCacheRepo;
    this.ownsRepo = ownsRepo;
    this.wantsRepo = wantsRepo;
    this.offersRepo = offersRepo;
    this.userInteractor = userInteractor;
    this.productRepo = productRepo;
    this.restInterface = restInterface;
    this.rxTransformers = rxTransformers;
    this.errorConverter = errorConverter;
  }

  /**
   * Same as calling the constructor; no provider is queried here.
   */
  public static ProductInteractorFactory create(
      Provider<SizeConversionRepository> sizeConversionRepo,
      Provider<UserCache> userCacheRepo,
      Provider<OwnsRepository> ownsRepo,
      Provider<WantsRepository> wantsRepo,
      Provider<OffersRepository> offersRepo,
      Provider<CurrentUserInteractor> userInteractor,
      Provider<ProductRepository> productRepo,
      Provider<RestInterface> restInterface,
      Provider<RxTransformers> rxTransformers,
      Provider<Converter<ResponseBody, ErrorResponse2>> errorConverter) {
    return new ProductInteractorFactory(
        sizeConversionRepo,
        userCacheRepo,
        ownsRepo,
        wantsRepo,
        offersRepo,
        userInteractor,
        productRepo,
        restInterface,
        rxTransformers,
        errorConverter);
  }

  /**
   * Builds the interactor from already-resolved dependencies but leaves the three base members
   * unset. A caller using it directly has to inject those itself.
   */
  public static ProductInteractorImpl newProductInteractor(
      SizeConversionRepository sizeConversionRepo,
      UserCache userCacheRepo,
      OwnsRepository ownsRepo,
      WantsRepository wantsRepo,
      OffersRepository offersRepo,
      CurrentUserInteractor userInteractor,
      ProductRepository productRepo) {
    return new ProductInteractorImpl(
        sizeConversionRepo,
        userCacheRepo,
        ownsRepo,
        wantsRepo,
        offersRepo,
        userInteractor,
        productRepo);
  }

  @Override
  public ProductInteractorImpl get() {
    // Each call constructs a new ProductInteractorImpl and asks every provider for a value once.
    ProductInteractorImpl instance =
        newProductInteractor(
            sizeConversionRepo.get(),
            userCacheRepo.get(),
            ownsRepo.get(),
            wantsRepo.get(),
            offersRepo.get(),
            userInteractor.get(),
            productRepo.get());
    // These three injections run only after construction, so until they finish the instance has no
    // REST interface, transformers or error converter. They must complete before the instance is
    // returned.
    BaseInteractorMembersInjector.injectRestInterface(instance, restInterface.get());
    BaseInteractorMembersInjector.injectRxTransformers(instance, rxTransformers.get());
    BaseInteractorMembersInjector.injectErrorConverter(instance, errorConverter.get());
    return instance;
  }
}
