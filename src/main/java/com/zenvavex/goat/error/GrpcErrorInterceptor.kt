/*
 * OkHttp interceptor that passes successful responses through unchanged and throws a NetworkError
 * for failed ones that carry a grpc-message header.
 */
package com.zenvavex.goat.error

import com.zenvavex.goat.api2.error.NetworkError
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class GrpcErrorInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val grpcResponse = chain.proceed(chain.request())

        return when (grpcResponse.isSuccessful) {
            true -> grpcResponse
            // Intercept and throw error message from grpc-message header
            false -> {
                // If that header is missing, the elvis return hands back the failed response, so
                // nothing is thrown. The HTTP code becomes the error code as text, for example 503
                // becomes "503".
                throw grpcResponse.header("grpc-message")
                    ?.let { NetworkError(it, grpcResponse.code.toString()) }
                    ?: return grpcResponse
            }
        }
    }
}
