/*
 * Adapts RankingsFactory to the RankingsPresenter.Factory interface by passing create's five
 * arguments to createRequest unchanged and in the same order.
 */
package com.nortevan.contest.rankings;

import javax.inject.Provider;

public final class RankingsFactoryImpl implements RankingsPresenter.Factory {
    private final RankingsFactory factory;
    RankingsFactoryImpl(RankingsFactory factory) {
        this.factory = factory;
    }
    /**
     * Wraps one new adapter in an InstanceFactory, so every get on the returned provider yields
     * that same adapter.
     */
    public static Provider<RankingsPresenter.Factory> provide(
        RankingsFactory factory
    ) {
        return dagger.internal.InstanceFactory.create(new RankingsFactoryImpl(factory));
    }
    @Override
    public RankingsPresenter create(
        int viewSelector,
        String trackingSessionId,
        String userId,
        boolean displayAnswer,
        boolean isLive
    ) {
        return factory.createRequest(
            viewSelector,
            trackingSessionId,
            userId,
            displayAnswer,
            isLive
        );
    }
}
