/*
 * Loads the logged-in user's slug and QR code image bytes and keeps them in an immutable view
 * state. A LoadBarCode intent subscribes to the user repository. For each logged-in result it
 * fetches the QR code from the API and emits BarCodeLoaded. Failures are turned into ErrorIntent
 * rather than ending the stream, and the reducer folds both kinds of intent into ViewState,
 * starting from an empty state.
 */
package com.zenvavex.goat.newSell.sellerid

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.api.GoatApiClient
import com.zenvavex.goat.user.models.UserResult
import com.zenvavex.goat.user.repo.UserRepository
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Callable

class SellerIdViewModel(
    private val userRepository: UserRepository,
    private val goatApiClient: GoatApiClient
) : StateViewModel<SellerIdViewModel.ViewState, SellerIdViewModel.Intent, SellerIdViewModel.Event>() {

    private val eventsSubject: PublishSubject<Event> = PublishSubject.create()

    override fun getInitialStateCallable() = Callable { createInitialState() }

    override fun getReducer(): (ViewState, Intent) -> ViewState = ViewStateReducer

    override fun bindEvents(): Observable<Event> = eventsSubject

    /**
     * Publish shares one upstream subscription with everything composed inside the lambda, so the
     * intent source is subscribed only once.
     */
    override fun bindIntents(obs: Observable<Intent>): Observable<Intent> = obs.publish { intentObs ->
        Observable.mergeArray(
            intentObs.compose(LoadBarCodeTransformer)
                .flatMap {
                    // The user stream can emit more than once, and flatMap keeps earlier requests
                    // running, so each logged-in emission starts another QR fetch. Results that
                    // are not LoggedIn are dropped, so a guest gets neither data nor an error.
                    userRepository.observeUser()
                        .filter(IsLoggedInFilter)
                        .flatMap<Intent> { userResult ->
                            val user = userResult.toUser()
                            goatApiClient.getUserQrCode().toObservable().map {
                                Intent.BarCodeLoaded(user.slug, it.bytes())
                            }
                        }.onErrorReturn(ThrowableToErrorMapper)
                }
                .onErrorReturn(ErrorIntentMapper)
        )
    }

    private fun createInitialState(): ViewState {
        return ViewState()
    }

    data class ViewState(
        val qrCodeByteStream: ByteArray? = null,
        val userSlug: String? = null,
        val error: Throwable? = null
    ) {
        override fun toString(): String {
            // The default data-class toString would print only the array reference.
            // contentToString lists the bytes, or prints "null" before a code has loaded.
            return "ViewState(qrCodeByteStream=${qrCodeByteStream.contentToString()}, userSlug=$userSlug, error=$error)"
        }
    }

    sealed class Event

    sealed class Intent {
        object LoadBarCode : Intent()

        data class BarCodeLoaded(
            val userSlug: String,
            val byteStream: ByteArray
        ) : Intent() {
            override fun toString(): String {
                return "BarCodeLoaded(userSlug=$userSlug, byteStream=${byteStream.contentToString()})"
            }
        }

        data class ErrorIntent(val e: Throwable) : Intent() {
            override fun toString(): String {
                return "Error(e=$e)"
            }
        }
    }

    class Factory(private val component: SellerIdInjector) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored and the cast is unchecked, so a mismatched request fails only
            // where the result is used.
            return component.viewModel() as T
        }
    }

    private object LoadBarCodeTransformer : ObservableTransformer<SellerIdViewModel.Intent, SellerIdViewModel.Intent.LoadBarCode> {
        override fun apply(upstream: Observable<SellerIdViewModel.Intent>): ObservableSource<SellerIdViewModel.Intent.LoadBarCode> =
            upstream.ofType(SellerIdViewModel.Intent.LoadBarCode::class.java)
    }

    private object IsLoggedInFilter : (UserResult) -> Boolean {
        override fun invoke(userResult: UserResult): Boolean {
            return userResult is UserResult.LoggedIn
        }
    }

    private object ViewStateReducer : (ViewState, Intent) -> ViewState {
        /**
         * An ErrorIntent keeps the slug and bytes already loaded. BarCodeLoaded leaves any earlier
         * error in place. For example, ErrorIntent(e) followed by BarCodeLoaded("a", b) gives
         * ViewState(b, "a", e). LoadBarCode returns the state unchanged.
         */
        override fun invoke(viewState: ViewState, intent: Intent): ViewState {
            var newViewState = viewState
            if (intent is Intent.ErrorIntent) {
                newViewState = newViewState.copy(error = intent.e)
            } else if (intent is Intent.BarCodeLoaded) {
                newViewState = newViewState.copy(
                    qrCodeByteStream = intent.byteStream,
                    userSlug = intent.userSlug
                )
            }
            return newViewState
        }
    }

    private object ThrowableToErrorMapper : (Throwable) -> Intent {
        override fun invoke(throwable: Throwable): Intent {
            return Intent.ErrorIntent(throwable)
        }
    }

    private object ErrorIntentMapper : (Throwable) -> Intent {
        override fun invoke(throwable: Throwable): Intent {
            return Intent.ErrorIntent(throwable)
        }
    }

}
