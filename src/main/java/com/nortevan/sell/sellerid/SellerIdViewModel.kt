/*
 * Loads the current user's seller QR code through an intent and state loop. Load intents given to
 * processIntents become a user lookup and then a QR code fetch, which come out as BarCodeLoaded or
 * Error intents. The Reducer folds those intents into an immutable ViewState, starting from the
 * empty state that getInitialState supplies. Factory returns the instance built by
 * SellerIdComponent.
 */
package com.nortevan.sell.sellerid

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.nortevan.flyknit.BaseViewModel
import com.nortevan.sell.UserResult
import com.nortevan.user.User
import com.nortevan.user.UserManager
import com.nortevan.user.sell.SellUserManager
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.rx2.asObservable

class SellerIdViewModel(
    private val userManager: UserManager,
    private val sellUserManager: SellUserManager
) : BaseViewModel<SellerIdViewModel.ViewState, SellerIdViewModel.Intent>() {

    private val intents: io.reactivex.subjects.a<Intent> = io.reactivex.subjects.a.create()
    private val initialStateSupplier = Callable { createInitialState() }
    private val reducer = Reducer

    override fun getIntents(): Observable<Intent> {
        return intents
    }

    override fun processIntents(obs: Observable<Intent>): Observable<Intent> {
        // publish shares one subscription to the incoming intents among the merged branches, of
        // which only the Load branch exists. Its onErrorReturn turns a failure into a final Error
        // intent, after which that stream completes.
        return obs.publish { selector: Observable<Intent> ->
            Observable.mergeArray(
                selector.compose(LoadFilter)
                    .flatMap { loadIntent -> fetchQrCode(loadIntent) }
                    .onErrorReturn { error -> Intent.Error(error) }
            )
        }
    }

    override fun getInitialState(): Callable<ViewState> {
        return initialStateSupplier
    }

    override fun getReducer(): (ViewState, Intent) -> ViewState {
        return reducer
    }

    private fun createInitialState(): ViewState = ViewState()

    private fun fetchQrCode(load: Intent.Load): Observable<Intent> = userManager.getUser()
        .mapNotNull<User?, UserResult> {
            // A null user maps to UserResult.Empty instead of being dropped, so mapNotNull removes
            // nothing here and the filter below discards Empty.
            it?.let { user -> UserResult.Success(user) } ?: UserResult.Empty
        }
        .asObservable()
        // Only continue while a user is available
        .filter {
            it is UserResult.Success
        }
        .flatMap { userResult ->
            mapUserResult(userResult)
        }
        .onErrorReturn { error -> Intent.Error(error) }

    private fun mapUserResult(userResult: UserResult): Observable<Intent> {
        // userResult is a Success here because fetchQrCode filters out every other result before
        // calling this.
        val user = userResult.getUser()
        // The QR code is fetched inside a flow, so the call runs once per subscription, and its
        // bytes are paired with the user's slug in one BarCodeLoaded intent.
        return flow { emit(sellUserManager.getUserQrCode()) }.asObservable()
            .map<Intent> { qrCode -> Intent.BarCodeLoaded(user.slug, qrCode.bytes()) }
    }

    internal object LoadFilter : ObservableTransformer<Intent, Intent.Load> {
        override fun apply(upstream: Observable<Intent>): ObservableSource<Intent.Load> {
            // Only Load intents pass; BarCodeLoaded and Error intents are dropped at this point.
            return upstream.ofType(Intent.Load::class.java)
        }
    }

    sealed class Intent {
        object Load : Intent()
        data class BarCodeLoaded(val userSlug: String, val byteStream: ByteArray) : Intent()
        data class Error(val e: Throwable) : Intent()
    }

    /**
     * The generated equals compares ByteArray fields by reference, so two states holding equal
     * bytes in different arrays are not equal.
     */
    @Suppress("ArrayInDataClass")
    data class ViewState(val qrCodeByteStream: ByteArray? = null, val userSlug: String? = null, val error: Throwable? = null)

    private object Reducer : (ViewState, Intent) -> ViewState {
        override fun invoke(viewState: ViewState, intent: Intent): ViewState {
            // Error keeps any loaded code and slug, and BarCodeLoaded keeps any earlier error. For
            // example, a state with code X followed by Error(e) gives code X with error e. Load
            // leaves the state unchanged.
            return when (intent) {
                is Intent.Error -> viewState.copy(error = intent.e)
                is Intent.BarCodeLoaded -> viewState.copy(qrCodeByteStream = intent.byteStream, userSlug = intent.userSlug)
                else -> viewState
            }
        }
    }

    internal abstract class Contract {

    }

    class Factory(private val component: SellerIdComponent) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked, so the component's view model is returned for whatever class
            // is requested.
            return component.viewModel() as T
        }
    }
}
