/*
 * Drives the screen for cropping one ID photo, front or back, by reducing view intents into a
 * ViewState and sending one-shot Events through a subject. bindIntents routes the incoming
 * intents: TakePhoto also asks the view to open the photo picker, and ConfirmCrop saves the latest
 * cropped URI to the repository, then emits PhotoTaken and ShowPhotoCropped. A ConfirmCrop only
 * has an effect after some PhotoCropped has arrived.
 */
package com.zenvavex.goat.chinaid.ui.cropper

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.chinaid.PhotoCropperModule
import com.zenvavex.goat.chinaid.domain.ChinaIdRepository
import com.zenvavex.goat.chinaid.model.ChinaIdPhotoType
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Callable

class ChinaIdPhotoCropperViewModel(
    private val chinaIdContext: ChinaIdRepository,
    private val chinaIdPhotoType: ChinaIdPhotoType
) :
    StateViewModel<ChinaIdPhotoCropperViewModel.ViewState, ChinaIdPhotoCropperViewModel.Intent, ChinaIdPhotoCropperViewModel.Event>() {

    sealed class Event {
        object ShowPhotoPicker : Event()
        object ShowPhotoCropped : Event()
    }

    sealed class Intent {
        object TakePhoto : Intent()
        object PhotoTaken : Intent()

        data class PhotoCropped(val croppedPhotoUriString: String) : Intent()
        object CropPhoto : Intent()
        object ConfirmCrop : Intent()
    }

    data class ViewState(
        val chinaIdPhotoType: ChinaIdPhotoType,
        val isLoading: Boolean = false,
        val isCroppingMode: Boolean = true,
        val croppedPhotoUriString: String? = null
    )

    override fun getInitialStateCallable() = Callable { createInitialState() }
    /**
     * TakePhoto only turns loading on. PhotoCropped turns it off, leaves cropping mode and records
     * the URI. CropPhoto re-enters cropping mode but keeps the earlier URI.
     */
    override fun getReducer() = { viewState: ViewState, intent: Intent ->
        when (intent) {
            is Intent.TakePhoto ->
                viewState.copy(isLoading = true)
            is Intent.PhotoCropped ->
                viewState.copy(
                    isLoading = false,
                    isCroppingMode = false,
                    croppedPhotoUriString = intent.croppedPhotoUriString)
            is Intent.CropPhoto ->
                viewState.copy(isCroppingMode = true)

            /**
             * No change to viewState
             */
            is Intent.PhotoTaken, is Intent.ConfirmCrop ->
                viewState
        }
    }

    /**
     * A PublishSubject does not replay, so an event emitted while no view is subscribed is lost.
     */
    private val eventsSubject = PublishSubject.create<Event>()

    private fun createInitialState(): ViewState { return ViewState(chinaIdPhotoType = chinaIdPhotoType)
    }

    override fun bindEvents(): Observable<Event> {
        return eventsSubject
    }

    override fun bindIntents(obs: Observable<Intent>): Observable<Intent> {
        // publish shares one subscription to the intent stream among all the ofType branches
        // below, so each intent reaches each branch once.
        return obs.publish {
            val takePhotoObservable = it.ofType(Intent.TakePhoto::class.java)
                .doOnNext { eventsSubject.onNext(Event.ShowPhotoPicker) }
            val photoCroppedObservable = it.ofType(Intent.PhotoCropped::class.java)
            val cropPhotoObservable = it.ofType(Intent.CropPhoto::class.java)
            val confirmCropObservable = it.ofType(Intent.ConfirmCrop::class.java)

            // ConfirmCrop is not passed on itself. withLatestFrom swaps it for the most recent
            // PhotoCropped and drops any ConfirmCrop that comes before the first PhotoCropped.
            Observable.merge(
                takePhotoObservable,
                photoCroppedObservable,
                cropPhotoObservable,
                confirmCropObservable.withLatestFrom(photoCroppedObservable) { _, imageCroppedIntent -> imageCroppedIntent }
                    .flatMap { intent ->
                        val repositoryCall =
                            if (chinaIdPhotoType == ChinaIdPhotoType.FRONT)
                                chinaIdContext.setFrontPhoto(intent.croppedPhotoUriString)
                            else
                                chinaIdContext.setBackPhoto(intent.croppedPhotoUriString)

                        // andThen emits PhotoTaken only after the repository call completes. An
                        // error from that call ends the whole merged intent stream.
                        repositoryCall.andThen(Observable.just(Intent.PhotoTaken)).doOnNext { eventsSubject.onNext(Event.ShowPhotoCropped) }
                    }
            )
        }
    }

    /**
     * The factory ignores modelClass and casts whatever the component returns to the requested
     * type.
     */
    class Factory(private val component: PhotoCropperModule) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return component.getCropperScreen() as T
        }
    }
}
