package com.zenvavex.goat.network

import android.content.Context
import com.zenvavex.goat.repo.commons.error.NetworkConnectivityError
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request with NetworkConnectivityError before it is sent when there is no connection.
 */
class ConnectivityInterceptor(
    private val context: Context,
    private val contextService: ContextService
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!contextService.isConnected()) {
            throw NetworkConnectivityError("No network connection")
        }
        return chain.proceed(chain.request())
    }
}
