/*
 * Turns streams of Retrofit Response into streams of bodies and maps failed responses to typed
 * errors. A 401 becomes UnauthorizedNetworkError, and other failures become NetworkError with a
 * message and code parsed by the supplied converter. The Single path also routes a 403 body that
 * mentions a captcha through the PerimeterX handler's transformer, and uses the status code when
 * no usable error code was sent. Both paths broadcast 401s through UnauthorizedState.
 */
package com.zenvavex.goat.api2

import com.zenvavex.goat.api2.error.ErrorResponse2
import com.zenvavex.goat.api2.error.NetworkError
import com.zenvavex.goat.api2.error.PerimeterXError
import com.zenvavex.goat.api2.error.UnauthorizedNetworkError
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response

/**
 * Apply with compose on an Observable of Response; downstream receives only bodies or a mapped
 * error.
 */
fun <U : Any> httpErrorTransformer(httpErrorConverter: Converter<ResponseBody,ErrorResponse2>): ObservableTransformer<Response<U>, U>{
    return ObservableTransformer {
            upstream -> applyErrorConversion(httpErrorConverter,upstream)
    }
}

private fun <U> applyErrorConversion(httpErrorConverter: Converter<ResponseBody,ErrorResponse2>,
                             upstream: Observable<Response<U>>)
                                 : ObservableSource<U> = upstream.flatMap {
    val observable: Observable<U> = if(it.isSuccessful){
       // A successful response with a null body fails the stream with a NullPointerException here.
       Observable.just(it.body()!!)
    }else if(it.code()==401){
        Observable.error(UnauthorizedNetworkError(it))
    }else{
        var errorCode: String? = null
        var errorMessage = "Oops an error occurred"
        it.errorBody()?.let { body ->
           val converted = httpErrorConverter.convert(body)
            // Only the first message is kept; a null converter result or null messages leaves the
            // default text.
            errorMessage =  converted?.messages?.get(0) ?: errorMessage
            errorCode = converted?.errorCode
        }

        Observable.error(NetworkError(errorMessage,errorCode))
    }
    // The broadcast is attached to each inner Observable, so it fires once per failed response,
    // before the error reaches the outer stream.
    observable.doOnError { error ->
        if(error is UnauthorizedNetworkError){
            UnauthorizedState.emitUnauthorized()
        }
    }
}

fun <U> pxErrorTransformer(pxErrorHandler: PerimeterXHandler?=null,
                           httpErrorConverter: Converter<ResponseBody,ErrorResponse2>): SingleTransformer<Response<U>, U>
    = SingleTransformer {
            upstream -> applyPxErrorChain(pxErrorHandler,httpErrorConverter,upstream)
}

private fun <U> applyPxErrorChain(pxErrorHandler: PerimeterXHandler?,
                          httpErrorConverter: Converter<ResponseBody,ErrorResponse2>,
                          upstream: Single<Response<U>>): SingleSource<U>
    = upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
    .flatMap {
        when {
            it.isSuccessful ->
                return@flatMap Single.just(it.body()!!)
            it.code() == 401 ->
                return@flatMap Single.error<U>(UnauthorizedNetworkError(it))
            it.code() == 403 -> {
                // The body is read once into a string, because a ResponseBody stream cannot be
                // read twice; the converter below gets a new body built from that text.
                val errorText = it.errorBody()?.string()
                // A 403 whose body mentions a captcha is a PerimeterX challenge
                return@flatMap if(errorText!=null && errorText.contains("captcha") && pxErrorHandler!=null){
                    // The PerimeterXError goes through the handler's own transformer, so the
                    // handler can act on it before it reaches subscribers.
                    Single.error<U>(PerimeterXError(errorText))
                        .compose(pxErrorHandler.getErrorTransformer())
                }else{
                    var errorCode: String? = null
                    var errorMessage = "Oops an error occurred"
                    // Without body text, no conversion happens and the default message stays.
                    errorText?.let { text -> ResponseBody.create(it.errorBody()?.contentType(), text) }?.let { body ->
                        val converted = httpErrorConverter.convert(body)
                        errorMessage =  converted?.messages?.get(0) ?: errorMessage
                        errorCode = converted?.errorCode
                    }
                    Single.error<U>(NetworkError(errorMessage,errorCode))
                }
            }
            else -> {
                var errorCode: String? = null
                var errorMessage = "Oops an error occurred"
                it.errorBody()?.let { body ->
                    val converted = httpErrorConverter.convert(body)
                    errorMessage =  converted?.messages?.get(0) ?: errorMessage
                    errorCode = converted?.errorCode
                }
                // Fall back to the HTTP status code when no usable error code was sent
                if(errorCode.isNullOrBlank() || errorCode == "unknown"){
                    // For example, a 500 whose converted errorCode is "unknown" yields a
                    // NetworkError with code "500".
                    errorCode = it.code().toString()
                }

                return@flatMap Single.error<U>(NetworkError(errorMessage,errorCode))
            }
        }
    }.doOnError {
        if(it is UnauthorizedNetworkError){
            UnauthorizedState.emitUnauthorized()
        }
    }
