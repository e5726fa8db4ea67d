package com.zenvavex.goat.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The cropping step of the image client (GOATAppGlideModule adds it after ImageHostInterceptor).
 * The code gives no cropping rule for image requests, so each request goes on as it is.
 */
class ImageCropInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
