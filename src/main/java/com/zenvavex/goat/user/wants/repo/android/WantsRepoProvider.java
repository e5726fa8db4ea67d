/*
 * Factory that builds a WantsRepositoryImpl from six providers: the API service, a scheduler, an
 * error-body converter, a PerimeterX handler, the user repository and the size conversion
 * repository. get() queries all six and constructs a new instance on every call, so it caches
 * nothing; WantsRepoModule wraps it in DoubleCheck to get one instance per component. The static
 * newInstance() builds one directly from values already at hand.
 */
package com.zenvavex.goat.user.wants.repo.android;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.size.conversion.repo.SizeConversionRepository;
import com.zenvavex.goat.user.repo.UserRepository;
import com.zenvavex.goat.user.wants.api.WantsApiService;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class WantsRepoProvider implements Factory<WantsRepositoryImpl> {
  private final Provider<WantsApiService> wantsApiServiceProvider;

  /**
   * WantsRepoModule passes SchedulerProvider.create() here; the repository receives its result as
   * the ioScheduler argument.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider;

  private final Provider<PerimeterXHandler> pxErrorHandlerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SizeConversionRepository> sizeConversionRepositoryProvider;

  public WantsRepoProvider(Provider<WantsApiService> wantsApiServiceProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider,
      Provider<PerimeterXHandler> pxErrorHandlerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SizeConversionRepository> sizeConversionRepositoryProvider) {
    this.wantsApiServiceProvider = wantsApiServiceProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.errorConverterProvider = errorConverterProvider;
    this.pxErrorHandlerProvider = pxErrorHandlerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sizeConversionRepositoryProvider = sizeConversionRepositoryProvider;
  }

  public static WantsRepoProvider create(
      Provider<WantsApiService> wantsApiServiceProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> errorConverterProvider,
      Provider<PerimeterXHandler> pxErrorHandlerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SizeConversionRepository> sizeConversionRepositoryProvider) {
    // create() is a plain alias for the constructor, matching how the module code builds its
    // factories.
    return new WantsRepoProvider(wantsApiServiceProvider, ioSchedulerProvider, errorConverterProvider, pxErrorHandlerProvider, userRepositoryProvider, sizeConversionRepositoryProvider);
  }

  public static WantsRepositoryImpl newInstance(WantsApiService wantsApiService, Scheduler ioScheduler,
      Converter<ResponseBody, ErrorResponse2> errorConverter,
      PerimeterXHandler pxErrorHandler, UserRepository userRepository,
      SizeConversionRepository sizeConversionRepository) {
    // Arguments pass straight through positionally, so the order here must match the
    // WantsRepositoryImpl constructor.
    return new WantsRepositoryImpl(wantsApiService, ioScheduler, errorConverter, pxErrorHandler, userRepository, sizeConversionRepository);
  }

  @Override
  public WantsRepositoryImpl get() {
    // Providers are resolved left to right on each call; a provider that throws stops construction
    // before WantsRepositoryImpl is created.
    return newInstance(wantsApiServiceProvider.get(), ioSchedulerProvider.get(), errorConverterProvider.get(), pxErrorHandlerProvider.get(), userRepositoryProvider.get(), sizeConversionRepositoryProvider.get());
  }
}
