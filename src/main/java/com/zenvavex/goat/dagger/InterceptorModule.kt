package com.zenvavex.goat.dagger

import android.content.Context
import com.zenvavex.goat.network.ConnectivityInterceptor
import com.zenvavex.goat.network.ContextService
import okhttp3.Interceptor

/**
 * The interceptor the image client shares with the API client: it fails a request at once when
 * the device has no connection.
 */
object InterceptorModule {
    @JvmStatic
    fun provideInterceptor(context: Context): Interceptor = ConnectivityInterceptor(context, ContextService(context))
}
