package com.zenvavex.goat.maintenance

import com.zenvavex.goat.api.MobileConfigApiService
import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.zenvavex.goat.api2.error.NetworkError
import com.zenvavex.goat.api2.pxErrorTransformer
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import mobile.api.v1.GetCacheInfoResponse
import okhttp3.ResponseBody
import retrofit2.Converter
import java.util.concurrent.TimeUnit

class MaintenanceChecker(private var view: MaintenanceView?, private val configApiService: MobileConfigApiService, private val errorConverter: Converter<ResponseBody, ErrorResponse2>, private val pXErrorHandler: PerimeterXHandler) {

    private var subscription: Disposable? = null

    private val attachedView: MaintenanceView? = view

    /**
     * Start polling the config API for shed_load to determine whether to show/hide maintenance mode.
     */
    fun startPolling() {
        // If the first fetch reports no shed load, the stream completes without showing anything.
        // Otherwise it shows maintenance, refetches every minute, and dismisses on the first
        // false. For example, true at start, true at 1 min and false at 2 min shows at start and
        // dismisses at about 2 min.
        view = attachedView
        subscription = fetchShedLoad()
                .filter({ shedLoad -> shedLoad })
                .doOnNext({ showView() })
                .flatMap({
                    Observable.interval(1, TimeUnit.MINUTES)
                        .flatMap({ time -> this.fetchShedLoad() })
                        .takeUntil(Predicate { shed -> !shed })
                        .doOnComplete({ dismissView() })
                })
                .subscribe()
    }

    /**
     * Stop config API polling.
     */
    fun stopPolling() {
        // Also clears view, so until polling starts again showView and dismissView do nothing.
        if (subscription != null) {
            if (!subscription!!.isDisposed()) {
                subscription!!.dispose()
            }
            subscription = null
            dismissView()
            view = null
        }
    }

    /**
     * Network call to fetch the shed_load field, used to determine whether to show maintenance.
     * Server errors (5xx) are treated as a shed load as well.
     */
    private fun fetchShedLoad(): Observable<Boolean> {
        return configApiService.getCacheInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(pxErrorTransformer<GetCacheInfoResponse>(pXErrorHandler, errorConverter))
                .toObservable()
                .map({ response -> response.shed_load == true })
                .onErrorReturn({ e -> e is NetworkError && e.errorCode?.startsWith("5") ?: false })
    }

    private fun dismissView() {
        view?.dismissMaintenance()
    }

    private fun showView() {
        view?.showMaintenance()
    }

    interface MaintenanceView {
        fun showMaintenance()
        fun dismissMaintenance()
    }
}
