/*
 * Supplies the handler that the held ApiModule's provideApiClient returns, calling that method
 * again on every get and turning a null result into a NullPointerException.
 */
package com.zenvavex.goat.dagger;

import com.zenvavex.goat.api2.PerimeterXHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceFactory implements Factory<PerimeterXHandler> {
  /**
   * This is the module instance itself, not a Provider, so one module serves every get.
   */
  private final ApiModule apiComponentProvider;

  public ApiServiceFactory(ApiModule apiComponentProvider) {
    this.apiComponentProvider = apiComponentProvider;
  }

  public static ApiServiceFactory create(ApiModule apiComponentProvider) {
    return new ApiServiceFactory(apiComponentProvider);
  }

  public static PerimeterXHandler provideApiService(ApiModule apiComponentProvider) {
    return Preconditions.checkNotNullFromProvides(apiComponentProvider.provideApiClient());
  }

  @Override
  public PerimeterXHandler get() {
    return provideApiService(apiComponentProvider);
  }
}
