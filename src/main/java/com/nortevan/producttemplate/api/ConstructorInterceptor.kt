package com.nortevan.producttemplate.api

import okhttp3.Interceptor
import okhttp3.Response

class ConstructorInterceptor : Interceptor {
    // Turns encoded '&' (%26) and '=' (%3D) in the request URL back into literal characters.
    override fun intercept(chain: Interceptor.Chain): Response {
        // Only these two escapes are decoded; every other percent-encoding in the URL is left as
        // built.
        val originalURL = chain.request().url
            .toString()
            .replace("%26", "&")
            .replace("%3D", "=")
        // The rebuilt request keeps its method, headers and body; only the URL changes.
        return chain.proceed(
            chain
                .request()
                .newBuilder()
                .url(originalURL)
                .build())
    }
}
