/*
 * Dagger factory for UserRepositoryImpl2, a repository built over the user API service together
 * with a user cache, a scheduler, a PerimeterX handler and an error-body converter. get() takes
 * one value from each of the five providers on every call and passes them to newInstance, so each
 * call builds a new repository unless the caller scopes it. In DaggerUserRepoComponent it stays
 * unscoped, but the only reader is the scoped provider for UserRepositoryImpl, so a single
 * instance results there. create and newInstance build the factory or a repository directly.
 */
package com.zenvavex.goat.user.repo.android;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.zenvavex.goat.user.api.UserApiService;
import com.zenvavex.goat.user.repo.cache.UserCache;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class UserRemoteRepoFactory implements Factory<UserRepositoryImpl2> {
  private final Provider<UserApiService> apiServiceProvider;

  private final Provider<UserCache> cacheProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<PerimeterXHandler> apiProvider;

  private final Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider;

  public UserRemoteRepoFactory(Provider<UserApiService> apiServiceProvider,
      Provider<UserCache> cacheProvider, Provider<Scheduler> schedulerProvider,
      Provider<PerimeterXHandler> apiProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
    this.apiProvider = apiProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public UserRepositoryImpl2 get() {
    // Argument order must match the UserRepositoryImpl2 constructor: service, cache, scheduler,
    // handler, converter; swapping two providers of the same type would compile and pass the wrong
    // value.
    return newInstance(apiServiceProvider.get(), cacheProvider.get(), schedulerProvider.get(), apiProvider.get(), converterProvider.get());
  }

  public static UserRemoteRepoFactory create(Provider<UserApiService> apiServiceProvider,
      Provider<UserCache> cacheProvider, Provider<Scheduler> schedulerProvider,
      Provider<PerimeterXHandler> apiProvider,
      Provider<Converter<ResponseBody, ErrorResponse2>> converterProvider) {
    return new UserRemoteRepoFactory(apiServiceProvider, cacheProvider, schedulerProvider, apiProvider, converterProvider);
  }

  /**
   * Construction path without providers, for callers that already hold all five values.
   */
  public static UserRepositoryImpl2 newInstance(UserApiService apiService, UserCache cache,
      Scheduler scheduler, PerimeterXHandler api,
      Converter<ResponseBody, ErrorResponse2> errorConverter) {
    return new UserRepositoryImpl2(apiService, cache, scheduler, api, errorConverter);
  }
}
