/*
 * Dagger factory for DataScienceProductTemplateRepo. Each get() pulls a PointsApiService from the
 * provider and passes it to newInstance, so every call builds a new repo unless the caller wraps
 * this factory in a scoping provider.
 */
package com.zenvavex.goat.product.template.repo.android;

import com.zenvavex.goat.product.template.api.PointsApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PointsRepoFactory implements Factory<DataScienceProductTemplateRepo> {
  private final Provider<PointsApiService> serviceProvider;

  public PointsRepoFactory(Provider<PointsApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DataScienceProductTemplateRepo get() {
    return newInstance(serviceProvider.get());
  }

  public static PointsRepoFactory create(Provider<PointsApiService> serviceProvider) {
    return new PointsRepoFactory(serviceProvider);
  }

  public static DataScienceProductTemplateRepo newInstance(PointsApiService service) {
    return new DataScienceProductTemplateRepo(service);
  }
}
