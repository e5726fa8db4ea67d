/*
 * Supplies a ServerUrlSource, built by ApiModule2.provideNetworkMonitor from the Context resolved
 * on each get().
 */
package com.zenvavex.goat.dagger;

import android.content.Context;

import com.zenvavex.goat.network.ServerUrlSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkManagerFactory implements Factory<ServerUrlSource> {
    private final Provider<Context> contextProvider;

    public NetworkManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ServerUrlSource get() {
        return provideNetworkManager(this.contextProvider.get());
    }

    public static NetworkManagerFactory create(Provider<Context> contextProvider) {
        return new NetworkManagerFactory(contextProvider);
    }

    /**
     * The Context is the only input; a null ServerUrlSource from ApiModule2 is turned into a
     * NullPointerException rather than injected.
     */
    public static ServerUrlSource provideNetworkManager(Context context) {
        return Preconditions.checkNotNullFromProvides(ApiModule2.provideNetworkMonitor(context));
    }
}
