/*
 * Runs the screen that captures one side of an ID card, the side chosen by the photo type passed
 * in. bindIntents shares the view intents and turns back presses, retakes and confirmations into
 * one-off events. It also writes a confirmed photo to the repository. The intents it passes on
 * drive the reducer, which switches between capture mode and a preview of the taken photo.
 */
package com.zenvavex.goat.chinaid.ui.capture

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.chinaid.PhotoCaptureModule
import com.zenvavex.goat.chinaid.domain.ChinaIdRepository
import com.zenvavex.goat.chinaid.model.ChinaIdPhotoType
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import java.util.concurrent.Callable

class ChinaIdPhotoCaptureViewModel (
    private val chinaIdContext: ChinaIdRepository,
    private val chinaIdPhotoType: ChinaIdPhotoType
): StateViewModel<
    ChinaIdPhotoCaptureViewModel.ChinaIdPhotoCaptureViewState,
        ChinaIdPhotoCaptureViewModel.ChinaIdPhotoCaptureIntent,
        ChinaIdPhotoCaptureViewModel.ChinaIdPhotoCaptureEvent
>() {
    override fun getInitialStateCallable() = Callable {
        ChinaIdPhotoCaptureViewState(chinaIdPhotoType = chinaIdPhotoType)
    }

    // Publishes one-off events; as a PublishSubject it does not replay, so events sent before
    // anyone subscribes through bindEvents are lost.
    private val eventsSubject = io.reactivex.subjects.PublishSubject.create<ChinaIdPhotoCaptureEvent>()

    // PhotoTaken leaves capture mode and keeps the new URI; RetakeRequested re-enters capture mode
    // but keeps the old URI; every other intent returns the state unchanged.
    override fun getReducer(): (ChinaIdPhotoCaptureViewState, ChinaIdPhotoCaptureIntent) -> ChinaIdPhotoCaptureViewState = { viewState, intent ->
        when (intent) {
            is ChinaIdPhotoCaptureIntent.PhotoTaken -> {
                viewState.copy(
                    isCaptureMode = false,
                    photoUriString = intent.photoUriString
                )
            }
            is ChinaIdPhotoCaptureIntent.RetakeRequested -> {
                viewState.copy(
                    isCaptureMode = true
                )
            }
            else -> viewState
        }
    }

    override fun bindEvents(): Observable<ChinaIdPhotoCaptureEvent> {
        // hide() exposes only the Observable side, so callers cannot push events into the subject.
        return eventsSubject.hide()
    }

    override fun bindIntents(obs: Observable<ChinaIdPhotoCaptureIntent>): Observable<ChinaIdPhotoCaptureIntent> {
        // publish shares one subscription to the view intents among all branches, so
        // viewPhotoTaken serves both as output and as the source for withLatestFrom.
        val internalIntents = obs.publish { sharedIntents ->
            val viewBack = sharedIntents.compose { upstream -> upstream.ofType(ChinaIdPhotoCaptureIntent.BackPressed::class.java) }
                .doOnNext { eventsSubject.onNext(ChinaIdPhotoCaptureEvent.CloseRequested) }
                .map<ChinaIdPhotoCaptureIntent> { ChinaIdPhotoCaptureIntent.NoOp }

            val viewPhotoTaken = sharedIntents.compose { upstream -> upstream.ofType(ChinaIdPhotoCaptureIntent.PhotoTaken::class.java) }

            val viewRetakeRequested = sharedIntents.compose { upstream -> upstream.ofType(ChinaIdPhotoCaptureIntent.RetakeRequested::class.java) }
                .doOnNext { eventsSubject.onNext(ChinaIdPhotoCaptureEvent.CaptureModeEntered) }

            // A confirmation applies to the most recently taken photo
            val viewConfirmRequested =
                sharedIntents.compose { upstream -> upstream.ofType(ChinaIdPhotoCaptureIntent.ConfirmRequested::class.java) }
                    .withLatestFrom(viewPhotoTaken) {
                            // The confirm intent itself carries nothing; a confirm that arrives
                            // before any PhotoTaken is dropped by withLatestFrom.
                            _,
                            photoTaken,
                        ->
                        photoTaken
                    }
            // Stores the photo for the side being captured, then reports it as processed
            val internalConfirmPhoto = viewConfirmRequested.flatMap { photoTaken ->
                val setPhotoCompletable = if (chinaIdPhotoType == ChinaIdPhotoType.FRONT) {
                    chinaIdContext.setFrontPhoto(photoTaken.photoUriString)
                } else {
                    chinaIdContext.setBackPhoto(photoTaken.photoUriString)
                }

                // The NoOp is emitted only after the store completes, so PhotoProcessed follows a
                // finished write; if the Completable errors, the error passes into the merged
                // stream.
                return@flatMap setPhotoCompletable.andThen(Observable.just(ChinaIdPhotoCaptureIntent.NoOp))
                    .doOnNext { eventsSubject.onNext(ChinaIdPhotoCaptureEvent.PhotoProcessed) }
            }
            // BackPressed and the confirm path emit NoOp, while PhotoTaken and RetakeRequested
            // pass through unchanged.
            Observable.merge(viewBack, viewPhotoTaken, viewRetakeRequested, internalConfirmPhoto)
        }

        // Drops the NoOp markers, so only PhotoTaken and RetakeRequested leave this method.
        return internalIntents.filter { it != ChinaIdPhotoCaptureIntent.NoOp }
    }

    // Starts in capture mode with no photo; photoUriString stays set after a retake until the next
    // PhotoTaken.
    data class ChinaIdPhotoCaptureViewState (
        val isCaptureMode: Boolean = true,
        val chinaIdPhotoType: ChinaIdPhotoType,
        val photoUriString: String? = null
    )


    sealed class ChinaIdPhotoCaptureIntent {
        object NoOp: ChinaIdPhotoCaptureIntent()
        data class PhotoTaken(val photoUriString: String): ChinaIdPhotoCaptureIntent()
        object RetakeRequested: ChinaIdPhotoCaptureIntent()
        object ConfirmRequested: ChinaIdPhotoCaptureIntent()
        object BackPressed: ChinaIdPhotoCaptureIntent()
    }


    sealed class ChinaIdPhotoCaptureEvent {
        object PhotoProcessed: ChinaIdPhotoCaptureEvent()
        object CloseRequested: ChinaIdPhotoCaptureEvent()
        object CaptureModeEntered: ChinaIdPhotoCaptureEvent()
    }


    class Factory(private val component: PhotoCaptureModule): ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not consulted; whatever getCaptureScreen returns is cast to T without
            // a check.
            return component.getCaptureScreen() as T
        }
    }
}
