package com.nortevan.network

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * Debug builds only: logs each call's method, address, status and time taken.
 */
class GoatNetworkInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - start) / 1_000_000
        Timber.tag("Network").d("%s %s -> %d (%d ms)", request.method, request.url, response.code, tookMs)
        return response
    }
}
