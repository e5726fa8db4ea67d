package com.zenvavex.goat.network

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends image requests to the image server that serverUrlSource names, keeping each request's
 * path and query; with no server named (or one that does not parse) the request goes out as given.
 */
class ImageHostInterceptor(private val serverUrlSource: ServerUrlSource) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val server = serverUrlSource.imageServerUrl?.toHttpUrlOrNull() ?: return chain.proceed(request)
        val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
