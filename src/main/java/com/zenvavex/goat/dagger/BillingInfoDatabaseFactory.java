/*
 * Produces a BillingInfoDatabase by reading a Context and a c value from their providers and
 * passing both to DatabaseProvider.instance.createBillingInfoDatabase. A null database becomes a
 * NullPointerException. Nothing is cached here, so every get reaches the creation call again.
 */
package com.zenvavex.goat.dagger;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.nortevan.billinginfo.db.BillingInfoDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingInfoDatabaseFactory implements Factory<BillingInfoDatabase> {
  private final Provider<Context> contextProvider;

  private final Provider<c> sqliteOpenHelperFactoryProvider;

  public BillingInfoDatabaseFactory(Provider<Context> contextProvider,
      Provider<c> sqliteOpenHelperFactoryProvider) {
    this.contextProvider = contextProvider;
    this.sqliteOpenHelperFactoryProvider = sqliteOpenHelperFactoryProvider;
  }

  public static BillingInfoDatabase provideBillingInfoDatabase(Context context,
      c sqliteOpenHelperFactory) {
    // DatabaseProvider.instance is read on every call; if it is null, this line throws
    // NullPointerException before the null check on the result runs.
    return Preconditions.checkNotNullFromProvides(DatabaseProvider.instance.createBillingInfoDatabase(context, sqliteOpenHelperFactory));
  }

  public static BillingInfoDatabaseFactory create(Provider<Context> contextProvider,
      Provider<c> sqliteOpenHelperFactoryProvider) {
    return new BillingInfoDatabaseFactory(contextProvider, sqliteOpenHelperFactoryProvider);
  }

  @Override
  public BillingInfoDatabase get() {
    return provideBillingInfoDatabase(contextProvider.get(), sqliteOpenHelperFactoryProvider.get());
  }
}
