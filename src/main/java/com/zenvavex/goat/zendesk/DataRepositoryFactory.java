/*
 * Adapts the ZendeskInterfaceProvider module to a Factory of SupportDataSource: get() pulls a
 * SupportDataSourceImpl from its provider and hands it to the module.
 */
package com.zenvavex.goat.zendesk;

import com.zenvavex.goat.zendesk.data.SupportDataSource;
import com.zenvavex.goat.zendesk.data.SupportDataSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataRepositoryFactory implements Factory<SupportDataSource> {

  @Override
  public SupportDataSource get() {
    return provideDataRepository(module, supportDataSource.get());
  }

  public static SupportDataSource provideDataRepository(
      ZendeskInterfaceProvider instance,
      SupportDataSourceImpl supportDataSource) {
    // The static form is what DaggerZendeskComponent calls directly; a null result from
    // asZendeskInterface throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.asZendeskInterface(supportDataSource));
  }

  private final ZendeskInterfaceProvider module;

  private final Provider<SupportDataSourceImpl> supportDataSource;

  private DataRepositoryFactory(
      ZendeskInterfaceProvider module,
      Provider<SupportDataSourceImpl> supportDataSource) {
    this.module = module;
    this.supportDataSource = supportDataSource;
  }
}
