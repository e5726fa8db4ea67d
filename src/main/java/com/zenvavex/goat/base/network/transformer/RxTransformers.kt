/*
 * Supplies Rx transformers that subscribe upstream work on the IO scheduler, and in most cases
 * deliver results on the Android main thread. The error-handling transformer unwraps Retrofit
 * responses: it passes bodies through, turns a 401 into an HttpException that also signals
 * UnauthorizedState, and turns other failures into a NetworkError built from the error body.
 */
package com.zenvavex.goat.base.network.transformer

import com.zenvavex.goat.api2.UnauthorizedState
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.zenvavex.goat.api2.error.NetworkError
import io.reactivex.FlowableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Response

open class RxTransformers(
    private val httpErrorConverter: Converter<ResponseBody, ErrorResponse2>
) {

    /**
     * Upstream subscription runs on the IO scheduler and downstream callbacks run on the Android
     * main thread; the observable and single variants below do the same for their types.
     */
    open fun <T> getFlowableTransformer(): FlowableTransformer<T, T> {
        return FlowableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    open fun <T> getObservableTransformer(): ObservableTransformer<T, T> {
        return ObservableTransformer { observable ->
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    open fun <T> getSingleTransformer(): SingleTransformer<T, T> {
        return SingleTransformer { single ->
            single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Only moves subscription to IO, so downstream receives items on the IO thread rather than the
     * main thread.
     */
    fun <T> getNetworkOnIoTransformer(): ObservableTransformer<T, T> {
        return ObservableTransformer {
            it.subscribeOn(Schedulers.io())
        }
    }

    fun <T> getNetworkOnIoMaybeTransformer(): MaybeTransformer<T, T> {
        return MaybeTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
        }
    }

    fun <U> getErrorHandlingTransformer(): ObservableTransformer<Response<U>, U> {
        return ObservableTransformer { responseObservable ->
            responseObservable
                .flatMap { apiResponse ->
                    when {
                        // A successful response passes its body through as the emitted item.
                        apiResponse.isSuccessful -> Observable.just(apiResponse.body()!!)
                        apiResponse.code() == 401 -> Observable.error(HttpException(apiResponse))
                        else -> Observable.error(NetworkError(apiResponse.errorBody()?.let {
                            // Uses the first message of the converted error body; a missing body,
                            // a null conversion or an empty message list falls back to the generic
                            // text.
                            httpErrorConverter.convert(it)?.messages?.firstOrNull()
                        } ?: "Oops an error occurred"))
                    }
                }
                .doOnError { throwable ->
                    if (throwable is HttpException && throwable.code() == 401) {
                        // Any 401 HttpException that reaches this point, including one raised
                        // further upstream, signals the unauthorized state before the error
                        // continues downstream.
                        UnauthorizedState.emitUnauthorized()
                    }
                }
        }
    }

    companion object {
        /**
         * Same scheduling as getObservableTransformer, but callable without an instance.
         */
        fun <T> applyObservableTransformer(): ObservableTransformer<T, T> {
            return ObservableTransformer { upstream ->
                upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }
    }
}
