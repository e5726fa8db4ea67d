/*
 * Builds a VideoRepositoryImpl from an API service, a PerimeterX handler and an error converter,
 * each taken from its own provider. create only stores the three providers. get reads all three
 * and constructs a new repository on every call, with no caching and no null checks of its own.
 * provideRepository does the construction from values that are already resolved, and can be called
 * directly without providers.
 */
package com.nortevan.interactivevideo.repo.android;

import com.zenvavex.goat.api2.PerimeterXHandler;
import com.zenvavex.goat.api2.error.ErrorResponse2;
import com.nortevan.interactivevideo.api.InteractiveVideoApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class RepositoryFactory implements Factory<VideoRepositoryImpl> {
  private final Provider<InteractiveVideoApiService> apiService;

  private final Provider<PerimeterXHandler> client;

  private final Provider<Converter<ResponseBody, ErrorResponse2>> converter;

  public RepositoryFactory(
      Provider<InteractiveVideoApiService> apiService,
      Provider<PerimeterXHandler> client,
      Provider<Converter<ResponseBody, ErrorResponse2>> converter) {
    this.apiService = apiService;
    this.client = client;
    this.converter = converter;
  }

  public static RepositoryFactory create(
      Provider<InteractiveVideoApiService> apiService,
      Provider<PerimeterXHandler> client,
      Provider<Converter<ResponseBody, ErrorResponse2>> converter) {
    return new RepositoryFactory(apiService, client, converter);
  }

  public static VideoRepositoryImpl provideRepository(InteractiveVideoApiService apiService,
      PerimeterXHandler client, 
      Converter<ResponseBody, ErrorResponse2> converter) {
    return new VideoRepositoryImpl(apiService, client, converter);
  }

  @Override
  public VideoRepositoryImpl get() {
    // The providers are read in the order service, handler, converter, so if one throws, the ones
    // after it are not read and no repository is built.
    return provideRepository(apiService.get(), client.get(), converter.get());
  }
}
