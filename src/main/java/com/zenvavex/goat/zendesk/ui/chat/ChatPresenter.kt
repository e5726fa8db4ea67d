/*
 * Turns the chat view's intents into CreateTicketIntent results, with one Rx stream per kind of
 * user action, merged in createViewStateObservable. Text and photo submissions go to the request
 * or comment use cases, and each response becomes CommentsLoaded, or Failed on error. The mutable
 * requestId is shared across streams: a create response fills it in, and comment, upload and
 * reload calls read it later. Reloads run only when attachView pushes into refreshSubject.
 */
package com.zenvavex.goat.zendesk.ui.chat

import com.zenvavex.goat.mvi.GoatStateReducingPresenter
import com.zenvavex.goat.zendesk.ZendeskEvent
import com.zenvavex.goat.zendesk.domain.CreateCommentUseCase
import com.zenvavex.goat.zendesk.domain.CreateCommentWithFileUseCase
import com.zenvavex.goat.zendesk.domain.CreateRequestUseCase
import com.zenvavex.goat.zendesk.domain.CreateRequestWithFileUseCase
import com.zenvavex.goat.zendesk.domain.GetRequestUseCase
import com.zenvavex.goat.zendesk.ui.chat.CreateTicketViewState.CreateTicketIntent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Callable

class ChatPresenter(
        private var requestId: String,
        private val getCommentsInteractor: GetRequestUseCase,
        private val createRequestInteractor: CreateRequestUseCase,
        private val createCommentInteractor: CreateCommentUseCase,
        private val uploadAttachmentToRequestInteractor: CreateRequestWithFileUseCase,
        private val uploadAttachmentToCommentInteractor: CreateCommentWithFileUseCase)
    : GoatStateReducingPresenter<ChatContract, CreateTicketViewState, CreateTicketIntent>() {

    /**
     * Creates a request with the image as a jpg attachment. A blank message falls back to the
     * image name for the first text argument and to "Photo Attached" for the last, so message "  "
     * with image "a.jpg" sends "a.jpg" and "Photo Attached". onErrorReturn sits inside flatMap, so
     * a failed upload yields Failed without ending the outer intent stream.
     */
    private fun uploadImageToRequestIntent(): Observable<CreateTicketIntent> = intent { view ->
        view.intents()
                .ofType(
                        ChatContract.ChatIntent.NewTicketWithPhotoIntent::class.java)
                .flatMap { newTicketIntentWithPhoto -> uploadAttachmentToRequestInteractor.createRequestWithAttachment(newTicketIntentWithPhoto.message.orIfBlank(newTicketIntentWithPhoto.image.name), newTicketIntentWithPhoto.image, "image/jpg", "YOUR TICKET", newTicketIntentWithPhoto.message.orIfBlank("Photo Attached"))
                        .map<CreateTicketIntent> { comments ->
                            if (requestId.isNullOrBlank() && !comments.requestId.isNullOrBlank()) {
                                // Only the first id is kept: once requestId is non-blank, later
                                // responses don't overwrite it.
                                requestId = requireNotNull(comments.requestId)
                            }
                            CreateTicketIntent.CommentsLoaded(comments)
                        }
                        .startWith(CreateTicketIntent.MessageCleared())
                        .onErrorReturn { CreateTicketIntent.Failed(it) }
                        }
    }

    /**
     * ReplyIntent goes to createRequest with a null second argument. The response is handled as in
     * the photo upload: requestId is filled once, MessageCleared comes first, and errors become
     * Failed.
     */
    private fun createRequestIntent(): Observable<CreateTicketIntent> = intent { view ->
        view.intents()
                .ofType(
                        ChatContract.ChatIntent.ReplyIntent::class.java)
                .flatMap { newTicketIntent ->
                    createRequestInteractor.createRequest(newTicketIntent.message, null)
                            .map<CreateTicketIntent> { comments ->
                                if (requestId.isNullOrBlank() && !comments.requestId.isNullOrBlank()) {
                                    requestId = requireNotNull(comments.requestId)
                                }
                                CreateTicketIntent.CommentsLoaded(comments)
                            }
                            .startWith(CreateTicketIntent.MessageCleared())
                            .onErrorReturn { CreateTicketIntent.Failed(it) }

                }
    }

    /**
     * distinctUntilChanged passes only the first true, so repeated attachView calls don't reload
     * again; requestId is read when the signal arrives, and results move to the main thread.
     */
    private fun loadCommentsIntent(): Observable<CreateTicketIntent> = intent { view ->
        refreshSubject.distinctUntilChanged()
                .flatMap {
                    getCommentsInteractor.getRequest(requestId)
                            .map<CreateTicketIntent> { CreateTicketIntent.CommentsLoaded(it) }
                            .startWith(CreateTicketIntent.MessageCleared())
                            .onErrorReturn { CreateTicketIntent.Failed(it) }
                            .observeOn(AndroidSchedulers.mainThread())
                }
    }

    /**
     * Results from all actions reach the reducer in arrival order; every value of the LCE stream
     * maps to Reset.
     */
    override fun createViewStateObservable(): Observable<CreateTicketIntent> = Observable.mergeArray(
            createLCEIntent({
                it.map { CreateTicketIntent.Reset }
            }),
            loadCommentsIntent(),
            createRequestIntent(),
            createCommentIntent(),
            navigateBackIntent(),
            uploadImageToRequestIntent(),
            uploadAttachmentToCommentIntent()
    )

    /**
     * Carries reload signals from attachView to loadCommentsIntent.
     */
    private val refreshSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val initialStateCallable:
            Callable<CreateTicketViewState> = Callable {
        createInitialState()
    }

    override fun getInitialStateCallable(): Callable<CreateTicketViewState> {
        return initialStateCallable
    }

    /**
     * A blank id means no request exists yet, so the state starts with false and nulls; otherwise
     * it starts with true.
     */
    private fun createInitialState(): CreateTicketViewState =
            if (requestId.isBlank())
                CreateTicketViewState(false, null, null)
            else
                CreateTicketViewState(true)

    override fun attachView(view: ChatContract) {
        super.attachView(view)
        // A PublishSubject hands a value only to subscribers already present, so the signal is
        // sent after super.attachView rather than before it.
        if (!requestId.isNullOrBlank()) refreshSubject.apply {
            onNext(true)
        }
    }

    private fun navigateBackIntent(): Observable<CreateTicketIntent> = intent { view ->
        view.intents()
                .ofType(ChatContract.ChatIntent.PickPhotoIntent::class.java)
                .doOnNext {
                    // Opening the picker is a side effect only; Keep is emitted so the stream
                    // still yields a result.
                    view.onNavigationEvent(ZendeskEvent.AttachmentIconClicked(true))
                }
                .map<CreateTicketIntent> { CreateTicketIntent.Keep }

    }

    /**
     * Posts a jpg attachment as a comment on requestId, with the same blank-message fallbacks.
     * Unlike the request upload, it leaves requestId unchanged and sends MessageCleared with
     * clearMessage = true.
     */
    private fun uploadAttachmentToCommentIntent(): Observable<CreateTicketIntent> = intent { view ->
        view.intents()
                .ofType(
                        ChatContract.ChatIntent.ReplyWithPhotoIntent::class.java)
                .flatMap { newTicketIntentWithPhoto ->
                    uploadAttachmentToCommentInteractor.createCommentWithAttachment(newTicketIntentWithPhoto.message.orIfBlank(newTicketIntentWithPhoto.image.name), newTicketIntentWithPhoto.image, "image/jpg", requestId, newTicketIntentWithPhoto.message.orIfBlank("Photo Attached"))
                            .map<CreateTicketIntent> {
                                CreateTicketIntent.CommentsLoaded(it)
                            }
                            .startWith(CreateTicketIntent.MessageCleared(clearMessage = true))
                            .onErrorReturn { CreateTicketIntent.Failed(it) }
                }
    }

    /**
     * NewTicketIntent posts a text comment on the current requestId; the response's second
     * component becomes CommentsLoaded, with no MessageCleared first.
     */
    private fun createCommentIntent(): Observable<CreateTicketIntent> = intent { view ->
        view.intents()
                .ofType(
                        ChatContract.ChatIntent.NewTicketIntent::class.java)
                .flatMap { newTicketIntent ->
                    createCommentInteractor.createComment(requestId, newTicketIntent.message, null)
                            .map<CreateTicketIntent> {
                                CreateTicketIntent.CommentsLoaded(it.second)
                            }
                            .onErrorReturn { CreateTicketIntent.Failed(it) }
                }
    }

    /**
     * Null, empty or whitespace-only text gives the fallback: null or "  " becomes that, and "hi"
     * stays "hi".
     */
    private fun String?.orIfBlank(that: String) = if (this.isNullOrBlank()) that else this
}
