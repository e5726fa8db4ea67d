/*
 * Drives a share menu whose view state is built from dependencies passed to initialize, which must
 * run first because the state, reducer inputs and bindings all read its lateinit fields.
 * bindIntents starts loading the content image and video and turns the results into intents, which
 * the reducer folds into ViewState. Each option in the initial state pushes its ShareOption into
 * shareEvents when clicked. bindEvents sends those through ShareHandler and merges the results
 * with events pushed into eventSubject from other steps.
 */
package com.nortevan.legacysharing.viewmodel

import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.resources.ResourceProvider
import com.zenvavex.goat.utils.downloadAsset
import com.nortevan.flyknit.StateViewModel
import com.nortevan.imageloader.ImageLoader
import com.zenvavex.goat.contest.StringIds
import com.nortevan.legacysharing.ShareContentType
import com.nortevan.legacysharing.ShareHandler
import com.nortevan.legacysharing.ShareOption
import com.nortevan.legacysharing.di.LegacySharingComponent
import com.nortevan.legacysharing.epoxy.ShareOptionModel
import com.nortevan.utils.core.Result2
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Callable
import javax.inject.Provider
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.rx2.rxObservable

open class ShareMenuBlackFridayViewModel : StateViewModel<ShareMenuBlackFridayViewModel.ViewState, ShareMenuBlackFridayViewModel.Intent, ShareMenuBlackFridayViewModel.Event>() {

    companion object

    class Factory(
        private val component: LegacySharingComponent,
        private val contentType: ShareContentType
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val viewModel = component.shareViewModel()
            return viewModel as T
        }
    }

    /**
     * isLoading starts true and is cleared by whichever image or video intent is reduced first;
     * shareVideoAssetFilePath stays "" until a downloaded path arrives.
     */
    data class ViewState(
        val isLoading: Boolean,
        val titleText: String?,
        val explanationText: String?,
        val shareSubjectImageDrawable: Drawable?,
        val shareVideoAssetUrl: String?,
        val shareVideoAssetFilePath: String,
        val shareOptions: List<ShareOptionModel.OptionData>
    )

    sealed class Intent {
        object ShareRequested : Intent()
        data class UpdateShareContentImage(val drawable: Drawable) : Intent()
        data class UpdateShareContentVideo(val videoFilePath: String) : Intent()
        object NoOp : Intent()
    }

    /**
     * ImageLoadedError and ShareFlowFinished are pushed through eventSubject, while ShareEvent is
     * built from each ShareHandler state in bindEvents.
     */
    sealed class Event {
        data class ImageLoadedError(private val ex: Throwable) : Event()
        object ShareFlowFinished : Event()
        data class ShareEvent(val shareResult: ShareHandler.ShareState, val shareOption: ShareOption) : Event()
    }

    /**
     * As a PublishSubject it drops anything pushed before bindEvents subscribes, so an image error
     * raised earlier is lost.
     */
    protected val eventSubject = PublishSubject.create<ShareMenuBlackFridayViewModel.Event>()
    /**
     * Fed by the option click lambdas in createInitialState; clicks made while bindEvents is not
     * subscribed are dropped.
     */
    private val shareEvents = PublishSubject.create<ShareOption>()

    protected lateinit var contentType: ShareContentType
    protected lateinit var shareOptions: List<ShareOption>
    /**
     * When true, every option title except the last gets the points wording.
     */
    private var shouldRewardForSharing: Boolean = false
    protected lateinit var resources: ResourceProvider
    protected lateinit var imageLoader: ImageLoader
    protected lateinit var shareInteractor: ShareHandler
    protected lateinit var cacheDirectoryPath: String
    protected lateinit var productSlug: String

    override fun getInitialStateCallable() = Callable {
        createInitialState()
    }

    override fun getReducer(): (ShareMenuBlackFridayViewModel.ViewState, ShareMenuBlackFridayViewModel.Intent) -> ShareMenuBlackFridayViewModel.ViewState =
        { viewState, intent ->
            when (intent) {
                is Intent.UpdateShareContentImage -> {
                    // An image clears isLoading even if the video download is still running.
                    viewState.copy(
                        shareSubjectImageDrawable = intent.drawable,
                        isLoading = false
                    )
                }
                is Intent.UpdateShareContentVideo -> {
                    viewState.copy(
                        shareVideoAssetFilePath = intent.videoFilePath,
                        isLoading = false
                    )
                }
                else -> viewState.copy()
            }
        }

    override fun bindEvents(): Observable<ShareMenuBlackFridayViewModel.Event> {
        val prizeId = when (contentType) {
            is ShareContentType.Raffle -> (contentType as ShareContentType.Raffle).prizeId
            is ShareContentType.SurpriseDrop -> (contentType as ShareContentType.SurpriseDrop).dropId
            else -> null
        }
        
        // switchMap drops the share still running for an earlier option when another option is
        // tapped. Errors are turned into ShareState.Error so one failed share does not end the
        // event stream. A tap made while the image drawable is not in state is ignored.
        val shareEvents = this.shareEvents.switchMap { shareOption ->
            val shareImage = state.value?.shareSubjectImageDrawable
                ?: return@switchMap Observable.empty<Event.ShareEvent>()
            // Every ShareState the handler emits for this option becomes its own ShareEvent tagged
            // with that option.
            shareInteractor
                .share(
                    contentType = contentType,
                    shareOption = shareOption,
                    shareImage = shareImage
                )
                .onErrorReturn { throwable -> ShareHandler.ShareState.ERROR(throwable) }
                .map { shareState -> Event.ShareEvent(shareState, shareOption) }
                .doOnNext { event ->

                }
        }

        // hide() keeps subscribers from casting the stream back to a subject and pushing events
        // into it.
        return Observable.merge(
            eventSubject.hide(),
            shareEvents
        )
    }

    override fun bindIntents(obs: Observable<ShareMenuBlackFridayViewModel.Intent>): Observable<ShareMenuBlackFridayViewModel.Intent> {
        // publish gives the branches one shared subscription to obs, but only shareRequest reads
        // it; the image and video loads start as soon as the result is subscribed, without waiting
        // for any intent.
        val shared = obs.publish { selector ->
            val shareRequest = selector
                .compose<Intent.ShareRequested> { upstream -> upstream.ofType(Intent.ShareRequested::class.java) }
                .doOnNext { eventSubject.onNext(Event.ShareFlowFinished) }
                .map { Intent.NoOp }

            // Throws while the selector runs for any contentType other than Link, since
            // loadContentImage checks that before building its observable.
            val deferredContentImage = loadContentImage(contentType)
                .map { Intent.UpdateShareContentImage(it) }

            // Only the video branch maps errors to NoOp; an error from the image branch reaches
            // the merged stream unchanged.
            val deferredContentVideo = loadStyledVideo(contentType)
                .map<Intent> { Intent.UpdateShareContentVideo(it) }
                .onErrorReturn { Intent.NoOp }

            val sharedObservables = Observable.merge(shareRequest, deferredContentImage, deferredContentVideo)
            // NoOp is an object, so this drops it by identity and it never reaches the reducer,
            // including every NoOp that ShareRequested maps to.
            sharedObservables.filter { it != Intent.NoOp }
        }

        return shared
    }

    fun initialize(
        options: Provider<List<ShareOption>>,
        resourcesProvider: ResourceProvider,
        contentType: ShareContentType,
        shareInteractor: ShareHandler,
        imageLoader: ImageLoader,
        shouldRewardForSharing: Boolean,
        productSlug: String,
        cacheDirectoryPath: String
    ) {
        // The provider is read once, so the option list is fixed from here on.
        shareOptions = options.get()
        this.resources = resourcesProvider
        this.contentType = contentType
        this.shareInteractor = shareInteractor
        this.imageLoader = imageLoader
        this.productSlug = productSlug
        this.cacheDirectoryPath = cacheDirectoryPath
        this.shouldRewardForSharing = shouldRewardForSharing
    }

    private fun loadContentImage(contentType: ShareContentType): Observable<Drawable> {
        // Reached only through bindIntents, so every non-Link contentType fails there.
        if (contentType !is ShareContentType.Link) throw NoWhenBranchMatchedException()
        return imageLoader
            .loadImageObservable(contentType.imageUrl)
            .switchMap { loadResult ->
                when (loadResult) {
                    is ImageLoader.LoadResult.OK -> Observable.just(loadResult.drawable)
                    is ImageLoader.LoadResult.Error -> {
                        // The failure is reported as an event, and never() then keeps this branch
                        // open without emitting an intent. isLoading can then be cleared only by
                        // the video intent. For example, with a Link whose videoUrl is empty,
                        // UpdateShareContentVideo("") still sets isLoading to false.
                        eventSubject.onNext(Event.ImageLoadedError(loadResult.error))
                        Observable.never()
                    }
                }
            }
    }

    // Downloads the video into the cache directory and emits its file path, or "" when there is none or it failed.
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun loadStyledVideo(contentType: ShareContentType): Observable<String> {
        // A null videoUrl, an empty videoUrl and a non-Link type all give "", which the reducer
        // still stores and uses to clear isLoading.
        val url = (contentType as? ShareContentType.Link)?.videoUrl ?: return Observable.just("")
        if (url.isEmpty()) return Observable.just("")

        // The coroutine runs on subscription, sends the single download result and then completes.
        val downloadResult = rxObservable<Result2<String, Throwable>> {
            // Every download uses the same file name inside cacheDirectoryPath.
            send(downloadAsset(cacheDirectoryPath, "styleVideo.mp4", url))
        }

        return downloadResult
            .map { result ->
                when (result) {
                    is Result2.Success -> result.data
                    is Result2.Error -> ""
                }
            }
            .subscribeOn(Schedulers.io())
    }

    private fun createInitialState(): ShareMenuBlackFridayViewModel.ViewState {
        // orEmpty makes a null URL or a non-Link type become "".
        val videoUrl = (contentType as? ShareContentType.Link)?.videoUrl.orEmpty()
        
        return ViewState(
            isLoading = true,
            titleText = resources.getFormattedString(StringIds.shareMenuTitle, 250),
            explanationText = resources.getFormattedString(StringIds.shareMenuExplanation, 50, 250), 
            shareSubjectImageDrawable = null,
            shareVideoAssetUrl = videoUrl,
            shareVideoAssetFilePath = "",
            shareOptions = shareOptions.mapIndexed { index, shareOption ->
                if (index != shareOptions.size - 1) {
                    var title = resources.getString(shareOption.title)

                    if (shouldRewardForSharing) {
                        // The translated title is passed in as a format argument, so the points
                        // wording wraps it rather than replacing it.
                        title = resources.getFormattedString(StringIds.shareOptionPoints, title, 50)
                    }

                    ShareOptionModel.OptionData(shareOption.icon, title) {
                        // Only queues the option; the share itself starts in bindEvents'
                        // switchMap.
                        shareEvents.onNext(shareOption)
                    }
                } else {
                    // The last option is shown without an icon.
                    ShareOptionModel.OptionData(0, resources.getString(shareOption.title)) {
                        shareEvents.onNext(shareOption)
                    }
                }
            }
        )
    }
}
