/*
 * Translates registration events into analytics and navigation for the account setup view. The
 * presenter emits no view states. While a view is attached, it subscribes to the context's
 * registration events on the main thread and disposes that subscription when the view detaches.
 */
package com.zenvavex.goat.registration.ui

import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.mvi.SimpleMviPresenter
import com.zenvavex.goat.registration.domain.RegistrationContext
import com.zenvavex.goat.registration.domain.RegistrationEvent
import com.nortevan.analytics.sizePrefTap

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class AccountSetupPresenter(
    private val registrationContext: RegistrationContext,
    private val analyticsLogger: AnalyticsListener
) : SimpleMviPresenter<AccountSetupView, InitialViewState>() {

    /**
     * Starting with an empty disposable means a detach with no prior attach disposes nothing.
     */
    private var viewSubscription: Disposable = Disposables.empty()

    override fun createViewStateObservable(): Observable<InitialViewState> {
        return Observable.empty()
    }

    override fun detachView() {
        super.detachView()
        // Disposing after detaching stops events from reaching a view that is gone.
        viewSubscription.dispose()
    }

    override fun attachView(view: AccountSetupView) {
        super.attachView(view)

        // Every attach opens a new subscription. With RegistrationContextImpl, each one starts
        // with EDIT_SIZE_SELECTIONS, so the analytics event and the size selection navigation fire
        // again on every attach. The controller skips the duplicate push.
        viewSubscription = registrationContext.registrationEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it) {
                    RegistrationEvent.EDIT_SIZE_SELECTIONS -> {
                        analyticsLogger.track(sizePrefTap("onboarding"))
                        view.onNavigationEvent(AccountSetupView.NavigationEvent.OpenSizeSelection)
                    }
                    RegistrationEvent.COMPLETED_FLOW -> {
                        view.onNavigationEvent(AccountSetupView.NavigationEvent.Completed)
                    }
                }
            }
    }
}
