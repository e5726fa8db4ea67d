/*
 * Assembles the OkHttp Interceptor set for Dagger. Each get() resolves a Context, a
 * ConnectivityInterceptor, a HeadersInterceptor, a GrpcErrorInterceptor and a Boolean from five
 * providers, then hands them to ApiModule2.provideInterceptors, which decides the contents of the
 * set; a null set is turned into a NullPointerException.
 */
package com.zenvavex.goat.dagger;

import android.content.Context;

import com.zenvavex.goat.error.GrpcErrorInterceptor;
import com.zenvavex.goat.network.ConnectivityInterceptor;
import com.zenvavex.goat.network.HeadersInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class InterceptorSetFactory implements Factory<Set<Interceptor>> {
    /**
     * Supplies the HeadersInterceptor passed as the third argument of provideInterceptors.
     */
    private final Provider<HeadersInterceptor> cacheInterceptorProvider;
    private final Provider<Context> contextProvider;
    /**
     * Unboxed with booleanValue() in get(), so a null Boolean from this provider throws
     * NullPointerException before provideInterceptors runs.
     */
    private final Provider<Boolean> debugProvider;
    private final Provider<GrpcErrorInterceptor> errorInterceptorProvider;
    /**
     * Supplies the ConnectivityInterceptor passed as the second argument.
     */
    private final Provider<ConnectivityInterceptor> networkInterceptorProvider;

    /**
     * The constructor and create() take the providers in context, connectivity, headers,
     * grpc-error, debug order, which differs from the field declaration order.
     */
    public InterceptorSetFactory(Provider<Context> contextProvider, Provider<ConnectivityInterceptor> networkInterceptorProvider, Provider<HeadersInterceptor> cacheInterceptorProvider, Provider<GrpcErrorInterceptor> errorInterceptorProvider, Provider<Boolean> debugProvider) {
        this.contextProvider = contextProvider;
        this.networkInterceptorProvider = networkInterceptorProvider;
        this.cacheInterceptorProvider = cacheInterceptorProvider;
        this.errorInterceptorProvider = errorInterceptorProvider;
        this.debugProvider = debugProvider;
    }

    @Override
    public Set<Interceptor> get() {
        return provideInterceptors(this.contextProvider.get(), this.networkInterceptorProvider.get(), this.cacheInterceptorProvider.get(), this.errorInterceptorProvider.get(), this.debugProvider.get().booleanValue());
    }

    public static InterceptorSetFactory create(Provider<Context> contextProvider, Provider<ConnectivityInterceptor> networkInterceptorProvider, Provider<HeadersInterceptor> cacheInterceptorProvider, Provider<GrpcErrorInterceptor> errorInterceptorProvider, Provider<Boolean> debugProvider) {
        return new InterceptorSetFactory(contextProvider, networkInterceptorProvider, cacheInterceptorProvider, errorInterceptorProvider, debugProvider);
    }

    public static Set<Interceptor> provideInterceptors(Context context, ConnectivityInterceptor connectivityInterceptor, HeadersInterceptor headersInterceptor, GrpcErrorInterceptor grpcErrorInterceptor, boolean debug) {
        return Preconditions.checkNotNullFromProvides(ApiModule2.provideInterceptors(context, connectivityInterceptor, headersInterceptor, grpcErrorInterceptor, debug));
    }
}
