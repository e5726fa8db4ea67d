/*
 * Rewrites each outgoing request URL by replacing the exact, case-sensitive sequences %26 and %3D
 * before passing the request on, so "a%26b" is sent as "a&b" while "%3d" stays untouched.
 */
package com.nortevan.search

import okhttp3.Interceptor
import okhttp3.Response

class UrlEncodingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Turns percent-encoded '&' and '=' back into raw query separators
        val url = chain.request().url.toString()
            .replace("%26", "&")
            .replace("%3D", "=")
        val request = chain.request().newBuilder()
            .url(url)
            .build()
        return chain.proceed(request)
    }
}
