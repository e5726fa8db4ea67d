/*
 * Wraps an AddWantsRemoteRepository from the injected provider in a new AddWantsRepositoryImpl
 * through the static provideAddWantsRepo. No instance is kept, so each get yields a new repository
 * unless a caller memoizes it, as AddWantsRepoComponent2 does with DoubleCheck.
 */
package com.zenvavex.goat.wants.add.repo.android;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddWantsRepoFactory implements Factory<AddWantsRepositoryImpl> {
    private final Provider<AddWantsRemoteRepository> remoteRepositoryProvider;

    public AddWantsRepoFactory(Provider<AddWantsRemoteRepository> remoteRepositoryProvider) {
        this.remoteRepositoryProvider = remoteRepositoryProvider;
    }

    public static AddWantsRepoFactory create(Provider<AddWantsRemoteRepository> remoteRepositoryProvider) {
        return new AddWantsRepoFactory(remoteRepositoryProvider);
    }

    public static AddWantsRepositoryImpl provideAddWantsRepo(AddWantsRemoteRepository addWantsRemoteRepository) {
        return new AddWantsRepositoryImpl(addWantsRemoteRepository);
    }

    @Override
    public AddWantsRepositoryImpl get() {
        return provideAddWantsRepo(this.remoteRepositoryProvider.get());
    }
}
