/*
 * Supplies the product-template database by resolving a DriverFactory from its provider and
 * handing it to the module singleton's provideProductTemplateDatabase. checkNotNullFromProvides
 * turns a null return into an immediate failure. Each get() calls the module again, so sharing one
 * database across injections depends on how this factory is scoped in the graph, not on anything
 * here.
 */
package com.nortevan.producttemplate.db;

import com.nortevan.db.DriverFactory;
import com.nortevan.producttemplate.ProductTemplateDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductTemplateDbModule_ProvideProductTemplateDatabaseFactory implements Factory<ProductTemplateDatabase> {
  private final Provider<DriverFactory> sqlDriverFactoryProvider;

  public ProductTemplateDbModule_ProvideProductTemplateDatabaseFactory(
      Provider<DriverFactory> sqlDriverFactoryProvider) {
    this.sqlDriverFactoryProvider = sqlDriverFactoryProvider;
  }

  public static ProductTemplateDbModule_ProvideProductTemplateDatabaseFactory create(
      Provider<DriverFactory> sqlDriverFactoryProvider) {
    return new ProductTemplateDbModule_ProvideProductTemplateDatabaseFactory(sqlDriverFactoryProvider);
  }

  public static ProductTemplateDatabase provideProductTemplateDatabase(
      DriverFactory sqlDriverFactory) {
    return Preconditions.checkNotNullFromProvides(ProductTemplateDbModule.INSTANCE.provideProductTemplateDatabase(sqlDriverFactory));
  }

  @Override
  public ProductTemplateDatabase get() {
    return provideProductTemplateDatabase(sqlDriverFactoryProvider.get());
  }
}
