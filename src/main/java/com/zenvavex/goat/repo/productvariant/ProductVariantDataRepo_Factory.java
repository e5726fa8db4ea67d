/*
 * Supplies ProductVariantDataRepo instances to Dagger by taking a ProductVariantRemoteRepo from
 * the stored provider and passing it to the constructor through newInstance. Each get() builds a
 * new data repository, so remote repositories are shared only if their provider is scoped.
 */
package com.zenvavex.goat.repo.productvariant;

import com.zenvavex.goat.repo.productvariant.remote.ProductVariantRemoteRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductVariantDataRepo_Factory implements Factory<ProductVariantDataRepo> {
  private final Provider<ProductVariantRemoteRepo> remoteRepoProvider;

  public ProductVariantDataRepo_Factory(Provider<ProductVariantRemoteRepo> remoteRepoProvider) {
    this.remoteRepoProvider = remoteRepoProvider;
  }

  @Override
  public ProductVariantDataRepo get() {
    return newInstance(remoteRepoProvider.get());
  }

  /**
   * Wraps the given provider without resolving it; the remote repository is requested only when
   * get() runs.
   */
  public static ProductVariantDataRepo_Factory create(Provider<ProductVariantRemoteRepo> remoteRepoProvider) {
    return new ProductVariantDataRepo_Factory(remoteRepoProvider);
  }

  /** Proxies {@link ProductVariantDataRepo#ProductVariantDataRepo(ProductVariantRemoteRepo)}. */
  public static ProductVariantDataRepo newInstance(ProductVariantRemoteRepo remoteRepo) {
    return new ProductVariantDataRepo(remoteRepo);
  }
}
