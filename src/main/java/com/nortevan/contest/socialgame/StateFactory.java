/*
 * Wraps a SocialGameRepository in a SocialGameRepositoryImpl. get asks its provider for a
 * repository and passes it to provide, which calls the constructor. Nothing is cached, so each get
 * creates a new wrapper and asks the provider again.
 */
package com.nortevan.contest.socialgame;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StateFactory implements Factory<SocialGameRepositoryImpl> {
    private final Provider<SocialGameRepository> socialGameRepositoryProvider;

    public StateFactory(Provider<SocialGameRepository> socialGameRepositoryProvider) {
        this.socialGameRepositoryProvider = socialGameRepositoryProvider;
    }

    public static StateFactory create(Provider<SocialGameRepository> socialGameRepositoryProvider) {
        return new StateFactory(socialGameRepositoryProvider);
    }

    public static SocialGameRepositoryImpl provide(SocialGameRepository socialGameRepository) {
        return new SocialGameRepositoryImpl(socialGameRepository);
    }

    @Override
    public SocialGameRepositoryImpl get() {
        return provide(socialGameRepositoryProvider.get());
    }
}
