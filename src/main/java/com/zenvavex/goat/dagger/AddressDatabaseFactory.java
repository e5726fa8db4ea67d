/*
 * Builds the AddressDatabase for Dagger from a Context and a SupportSQLiteOpenHelper.Factory,
 * pulled from its two providers and passed to DatabaseProvider.instance.createAddressDatabase.
 * get() resolves both providers afresh on every call and keeps no database, so any reuse of one
 * database has to come from scoping outside this class.
 */
package com.zenvavex.goat.dagger;

import android.content.Context;

import com.nortevan.address.db.AddressDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressDatabaseFactory implements Factory<AddressDatabase> {
    private final Provider<Context> contextProvider;
    private final Provider<androidx.sqlite.db.SupportSQLiteOpenHelper.Factory> openHelperFactoryProvider;

    public AddressDatabaseFactory(Provider<Context> contextProvider, Provider<androidx.sqlite.db.SupportSQLiteOpenHelper.Factory> openHelperFactoryProvider) {
        this.contextProvider = contextProvider;
        this.openHelperFactoryProvider = openHelperFactoryProvider;
    }

    public static AddressDatabase provideAddressDatabase(Context context, androidx.sqlite.db.SupportSQLiteOpenHelper.Factory openHelperFactory) {
        // checkNotNullFromProvides throws NullPointerException if createAddressDatabase returns
        // null, instead of letting null be injected.
        return Preconditions.checkNotNullFromProvides(DatabaseProvider.instance.createAddressDatabase(context, openHelperFactory));
    }

    public static AddressDatabaseFactory create(Provider<Context> contextProvider, Provider<androidx.sqlite.db.SupportSQLiteOpenHelper.Factory> openHelperFactoryProvider) {
        return new AddressDatabaseFactory(contextProvider, openHelperFactoryProvider);
    }

    @Override
    public AddressDatabase get() {
        return provideAddressDatabase(this.contextProvider.get(), this.openHelperFactoryProvider.get());
    }
}
