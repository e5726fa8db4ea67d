/*
 * Supplies the SupportSQLiteOpenHelper.Factory from AndroidModule.provideDatabaseFactory. It needs
 * no inputs, so one shared provider instance serves all callers.
 */
package com.zenvavex.goat.inject.android;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SqliteFactoryProvider
        implements Factory<androidx.sqlite.db.SupportSQLiteOpenHelper.Factory> {
    public static SqliteFactoryProvider create() {
        // Returns the same instance every time, created when InstanceHolder is first used, rather
        // than a new provider.
        return InstanceHolder.getInstance();
    }

    public static androidx.sqlite.db.SupportSQLiteOpenHelper.Factory provideSqliteFactory() {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideDatabaseFactory());
    }

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper.Factory get() {
        // The module is called on every get(), because the provider keeps no cached factory of its
        // own.
        return provideSqliteFactory();
    }

    private static final class InstanceHolder {
        private static final SqliteFactoryProvider INSTANCE = new SqliteFactoryProvider();

        static SqliteFactoryProvider getInstance() {
            return INSTANCE;
        }
    }
}
