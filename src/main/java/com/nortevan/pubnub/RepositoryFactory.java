/*
 * Builds a PubNubManager from an AuthTokenSource, a user cache, a string and a user repository,
 * each taken from its own provider. get() resolves all four, in that order, on every call and
 * passes them to newRepository, so it returns a new manager each time. PubNubServiceComponent gets
 * a single shared manager by wrapping this factory in DoubleCheck.
 */
package com.nortevan.pubnub;

import javax.inject.Provider;

import com.zenvavex.goat.user.repo.UserRepository;
import com.zenvavex.goat.user.repo.cache.UserCache;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<PubNubManager> {
    private final Provider<AuthTokenSource> dependencyProvider;
    private final Provider<UserCache> cacheProvider;
    private final Provider<String> tokenProvider;
    private final Provider<UserRepository> repoProvider;

    public RepositoryFactory(Provider<AuthTokenSource> dependencyProvider, Provider<UserCache> cacheProvider, Provider<String> tokenProvider, Provider<UserRepository> repoProvider) {
        this.dependencyProvider = dependencyProvider;
        this.cacheProvider = cacheProvider;
        this.tokenProvider = tokenProvider;
        this.repoProvider = repoProvider;
    }

    public static RepositoryFactory create(Provider<AuthTokenSource> dependencyProvider, Provider<UserCache> cacheProvider, Provider<String> tokenProvider, Provider<UserRepository> repoProvider) {
        return new RepositoryFactory(dependencyProvider, cacheProvider, tokenProvider, repoProvider);
    }

    /**
     * This is the same construction path as get(), for callers that already hold the four values;
     * the argument order matches the PubNubManager constructor.
     */
    public static PubNubManager newRepository(AuthTokenSource dependencyProvider, UserCache cacheProvider, String tokenProvider, UserRepository repoProvider) {
        return new PubNubManager(dependencyProvider, cacheProvider, tokenProvider, repoProvider);
    }

    @Override
    public PubNubManager get() {
        return newRepository(this.dependencyProvider.get(), this.cacheProvider.get(), this.tokenProvider.get(), this.repoProvider.get());
    }
}
