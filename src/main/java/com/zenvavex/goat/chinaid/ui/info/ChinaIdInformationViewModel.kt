/*
 * Drives the China ID information screen as a state machine over RxJava streams. In bindIntents,
 * UI intents are merged with intents built from the repository's enabled and info streams.
 * Side-effect handlers push one-off navigation events into eventsSubject, and repository calls
 * return follow-up intents. The intents left after dropping NoOp go back to the base class, which
 * is also given ViewStateReducer. The repository is held as chinaIdContext, and the handler
 * classes reach it through the view model passed to their constructors.
 */
package com.zenvavex.goat.chinaid.ui.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.chinaid.ChinaIdNavigator
import com.zenvavex.goat.chinaid.domain.ChinaIdRepository
import com.zenvavex.goat.chinaid.model.ChinaIdPhotoType
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Callable

class ChinaIdInformationViewModel(internal val chinaIdContext: ChinaIdRepository
) : StateViewModel<ChinaIdInformationViewModel.ViewState, ChinaIdInformationViewModel.Intent, ChinaIdInformationViewModel.Event>() {

    /**
     * A PublishSubject keeps no backlog, so an event pushed before anyone subscribes through
     * bindEvents is lost; handlers call onNext on it directly from inside the intent stream.
     */
    internal val eventsSubject = PublishSubject.create<Event>()

    /**
     * hide() exposes only an Observable, so subscribers cannot push events themselves.
     */
    override fun bindEvents(): Observable<Event> = eventsSubject.hide()

    /**
     * Each call builds a fresh ViewState with all defaults: save disabled, no photo URIs and no
     * errors.
     */
    private val initialStateCallable = Callable(this::createInitialState)

    private fun createInitialState(): ViewState = ViewState()

    override fun getInitialStateCallable(): Callable<ViewState> = initialStateCallable

    private val reducer: (ViewState, Intent) -> ViewState = ViewStateReducer

    override fun getReducer() = reducer

    override fun bindIntents(obs: Observable<Intent>): Observable<Intent> {
        // Repeated equal values are collapsed, so true followed by true yields a single
        // EnableSaveButton(true).
        val enableSave = chinaIdContext.observeEnabled()
            .distinctUntilChanged()
            .map(EnableSaveMapper)

        // publish shares one observeInfo subscription among the three branches. switchMap drops a
        // card-number check still in flight when a newer number arrives. Each photo branch skips
        // items without a URI, then emits only when the URI differs from the last one it
        // forwarded; for example, front URIs a, a, b give LoadFrontPhoto for a and then for b.
        val serverValidation = chinaIdContext.observeInfo()
            .publish { info ->
                Observable.merge(
                    // the first item is skipped, only later card number changes are validated
                    info.skip(1)
                        .distinctUntilChanged(ChineseIdNumberMapper)
                        .switchMap(ChineseIdValidator(this)),
                    info
                        .filter(HasFrontPhotoFilter)
                        .distinctUntilChanged(FrontPhotoUriMapper)
                        .map(FrontPhotoLoadedMapper),
                    info
                        .filter(HasBackPhotoFilter)
                        .distinctUntilChanged(BackPhotoUriMapper)
                        .map(BackPhotoLoadedMapper)
                )
                }

        // publish lets every branch split the same intents from one upstream subscription. In each
        // photo branch, withLatestFrom drops items until its other stream has emitted. When
        // takeUntil ends the branch, repeat resubscribes it with that latest value cleared, so
        // after a ConfirmIntent the front branches wait again for a new CancelPhotoCapture. Taps
        // and picks pass through unchanged. The flatMap branches let repository calls overlap.
        val input = obs.publish { input ->
            Observable.merge(
                listOf(
                    input
                        .compose(BackPressedSource)
                        .doOnNext(BackPressedHandler(this))
                        .map(BackPressedToNoOpMapper),
                    input
                        .compose(ChineseIdNumberChangedSource)
                        .flatMap(ChineseIdNumberChangedHandler(this)),
                    input
                        .compose(CancelPhotoCaptureSource)
                        .doOnNext(CancelPhotoCaptureHandler(this))
                        .map(CancelToNoOpMapper),
                    input
                        .compose(ConfirmSource)
                        .doOnNext(ConfirmHandler(this))
                        .map(ConfirmToNoOpMapper),
                    // taps and picked photos go to the front side after the latest CancelPhotoCapture
                    // and to the back side after the latest ConfirmIntent
                    input
                        .compose(PhotoTappedSource)
                        .withLatestFrom(input.compose(CancelPhotoCaptureSource)) { m, _ -> m }
                        .doOnNext(FrontPhotoTappedHandler(this))
                        .takeUntil(input.compose(ConfirmSource))
                        .repeat(),
                    input
                        .compose(PhotoTappedForBackSource)
                        .withLatestFrom(input.compose(ConfirmSource)) { m, _ -> m }
                        .doOnNext(BackPhotoTappedHandler(this))
                        .takeUntil(input.compose(CancelPhotoCaptureSource))
                        .repeat(),
                    input
                        .compose(PhotoPickedSource)
                        .withLatestFrom(input.compose(CancelPhotoCaptureSource)) { j, _ -> j }
                        .doOnNext(FrontPhotoPickedHandler(this))
                        .takeUntil(input.compose(ConfirmSource))
                        .repeat(),
                    input
                        .compose(PhotoPickedForBackSource)
                        .withLatestFrom(input.compose(ConfirmSource)) { j, _ -> j }
                        .doOnNext(BackPhotoPickedHandler(this))
                        .takeUntil(input.compose(CancelPhotoCaptureSource))
                        .repeat(),
                    input
                        .compose(LoadInitialStateSource)
                        .flatMap(LoadInitialStateHandler(this))
                )
            )
        }

        // NoOp from every branch is removed here, so it never leaves bindIntents.
        return Observable.merge(
            enableSave,
            serverValidation,
            input
        ).filter(NotNoOpFilter)

    }

    sealed class Event {
        object CloseScreen : Event()
        data class ShowChinaIdPhotoCapture(val chinaIdPhotoType: ChinaIdPhotoType) : Event()
        data class ShowPhotoCropper(val chinaIdPhotoType: ChinaIdPhotoType,
                                    val photoUriString: String) : Event()
        object ProceedToNext: Event()
        object ShowCNIdInfoDialog: Event()
        object ShowPhotoSourceDialog: Event()
    }

    /**
     * The view model is not built here: create returns what the navigator's openInfoScreen yields,
     * cast unchecked to the requested type, without reading modelClass.
     */
    class Factory(private val component: ChinaIdNavigator) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = component.openInfoScreen() as T
    }

    /**
     * EnableSaveButton, ChineseIdNumberValid, CnIdValidation and the two photo-load intents are
     * produced inside bindIntents rather than by the UI.
     */
    sealed class Intent {
        object LoadInitialState: Intent()
        object NoOp: Intent()
        object BackPressed: Intent()
        object ConfirmIntent: Intent()
        object CancelPhotoCapture: Intent()
        data class EnableSaveButton(val enabled: Boolean) : Intent()
        data class ChineseIdNumberChanged(val chineseIdNumber: String): Intent()
        data class ChineseIdNumberValid(val isCnIdValid: Boolean): Intent()
        data class PhotoPickedFromGalleryIntent(val photoUriString: String): Intent()
        data class CnIdValidation(val isCnIdValid: Boolean, val isFrontPhotoValid: Boolean,
                                   val isBackPhotoValid: Boolean): Intent()
        data class LoadFrontPhoto(val frontPhotoUriString: String): Intent()
        data class LoadBackPhoto(val backPhotoUriString: String): Intent()
        object PhotoTapped: Intent()
    }

    /**
     * Each error flag is cleared when a photo for that side loads and is set from validation
     * results.
     */
    data class ViewState(
        val enableSave: Boolean = false,
        val frontPhotoUriString: String? = null,
        val backPhotoUriString: String? = null,
        val showCnIdError: Boolean = false,
        val showFrontPhotoError: Boolean = false,
        val showBackPhotoError: Boolean = false
    )
}
