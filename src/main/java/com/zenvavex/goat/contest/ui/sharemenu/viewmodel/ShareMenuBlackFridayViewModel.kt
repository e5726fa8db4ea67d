/*
 * Runs a contest share menu as a state machine: it builds the opening view state from the current
 * contest, loads the share image and an optional video, and turns option taps into share results.
 * Every dependency is lateinit, so initialize must run before the state, intents or events are
 * bound, or reading them throws. Taps push a ShareTarget into shareEventSubject, and bindEvents
 * turns each one into a ShareInteractor2 call that uses the drawable held in the current state.
 * bindIntents merges close, image and video intents, and the reducer folds the loaded media into
 * the state.
 */
package com.zenvavex.goat.contest.ui.sharemenu.viewmodel

import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.contest.StringIds
import com.zenvavex.goat.contest.di.ShareMenuComponent
import com.zenvavex.goat.contest.helper.isFirstRoundStarted
import com.zenvavex.goat.contest.interactor.ShareInteractor2
import com.zenvavex.goat.contest.ui.sharemenu.ShareContentType
import com.zenvavex.goat.contest.ui.sharemenu.ShareTarget
import com.zenvavex.goat.contest.ui.sharemenu.epoxy.ShareOptionModel
import com.zenvavex.goat.repo.contest.ContestRepository
import com.zenvavex.goat.repo.contest.model.ContestEntity
import com.zenvavex.goat.resources.ResourceProvider
import com.zenvavex.goat.utils.downloadAsset
import com.nortevan.flyknit.StateViewModel
import com.nortevan.imageloader.ImageLoader
import com.nortevan.utils.core.Result2
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxObservable
import java.util.concurrent.Callable
import javax.inject.Provider

open class ShareMenuBlackFridayViewModel :
    StateViewModel<ShareMenuBlackFridayViewModel.ViewState, ShareMenuBlackFridayViewModel.Intent2, ShareMenuBlackFridayViewModel.Event>() {

    // ---------- Initialize (dependencies) ----------
    protected lateinit var shareOptions: List<ShareTarget>
    protected lateinit var resources: ResourceProvider
    protected lateinit var contentType: ShareContentType
    protected lateinit var shareInteractor: ShareInteractor2
    protected lateinit var imageLoader: ImageLoader
    protected lateinit var contestRepository: ContestRepository
    protected lateinit var productSlug: String
    protected lateinit var cacheDirectoryPath: String

    fun initialize(
        options: Provider<List<ShareTarget>>,
        resourcesProvider: ResourceProvider,
        contentType: ShareContentType,
        shareInteractor: ShareInteractor2,
        imageLoader: ImageLoader,
        contestRepository: ContestRepository,
        productSlug: String,
        cacheDirectoryPath: String,
    ) {
        // The provider is read once here, so the option list and its indices stay fixed for the
        // life of this view model.
        this.shareOptions = options.get()
        this.resources = resourcesProvider
        this.contentType = contentType
        this.shareInteractor = shareInteractor
        this.imageLoader = imageLoader
        this.contestRepository = contestRepository
        this.productSlug = productSlug
        this.cacheDirectoryPath = cacheDirectoryPath
    }

    // ---------- API models ----------
    sealed class Event {
        object ShareMenuDismissed : Event()
        data class ImageLoadedError(val ex: Throwable) : Event()
        data class ShareEvent(val shareResult: ShareInteractor2.ShareResult, val shareOption: ShareTarget) : Event()
    }

    sealed class Intent2 {
        object ShareMenuClosed : Intent2()
        object NoOp : Intent2()
        data class UpdateShareContentImage(val drawable: Drawable) : Intent2()
        data class UpdateShareContentVideo(val videoFilePath: String) : Intent2()
    }

    data class ViewState(
        val isLoading: Boolean,
        val titleText: String?,
        val explanationText: String?,
        val shareSubjectImageDrawable: Drawable?,
        val shareVideoAssetUrl: String?,
        val shareVideoAssetFilePath: String,
        val shareOptions: List<ShareOptionModel.OptionData>
    )

    // ---------- Wiring ----------
    override fun bindEvents(): Observable<Event> {
        /**
         * blockingFirst holds the calling thread until the contest stream emits its first value.
         */
        val roundId = contestRepository.contestObs().blockingFirst().activeRoundId
        val prizeId = (contentType as? ShareContentType.Raffle)?.prizeId

        val surpriseDropId = (contentType as? ShareContentType.SurpriseDrop)?.dropId

        /**
         * Because of switchMap, a new tap drops any share still running from an earlier tap, so
         * only the latest tap yields a ShareEvent. Mapping errors to ShareResult.Error keeps the
         * stream alive after a failed share.
         */
        val shareResult = shareEventSubject
            .switchMap { itShareOption ->
                val interactor = shareInteractor
                val type = contentType
                // A share tapped while the drawable is still null is ignored.
                val drawable = state.value?.shareSubjectImageDrawable
                    ?: return@switchMap Observable.empty<Event.ShareEvent>()
                interactor.share(type, itShareOption, drawable)
                    .onErrorReturn { ShareInteractor2.ShareResult.Error(it) }
                    .map { shareResult -> Event.ShareEvent(shareResult = shareResult, shareOption = itShareOption) }
                    .doOnNext { }
            }

        /**
         * Merges the dismissal and image-error events pushed into eventSubject with the share
         * results; hide keeps subscribers from reaching the subject itself.
         */
        return Observable.merge(eventSubject.hide(), shareResult)
    }

    override fun bindIntents(obs: Observable<Intent2>): Observable<Intent2> {
        // publish lets the branches share one subscription to the intent stream. The image and
        // video loads do not depend on intents and start as soon as this is subscribed.
        return obs.publish { shared ->
            val shareMenuClosed = shared.ofType(Intent2.ShareMenuClosed::class.java)
                .doOnNext { eventSubject.onNext(Event.ShareMenuDismissed) }
                .map<Intent2> {
                    // The close intent only emits the dismissal event; the NoOp it maps to is
                    // filtered out below, so it never reaches the reducer.
                    Intent2.NoOp
                }

            // Image errors are not caught here because getContentImage already reports them as
            // events instead of failing.
            val loadImage = contentType.getContentImage()
                .map<Intent2> { Intent2.UpdateShareContentImage(it) }

            // A failed video load becomes NoOp and is dropped, so it leaves the state unchanged.
            val loadVideo = contentType.getContentVideo()
                .map<Intent2> { Intent2.UpdateShareContentVideo(it) }
                .onErrorReturn { Intent2.NoOp }

            Observable.merge(shareMenuClosed, loadImage, loadVideo)
                .filter { it != Intent2.NoOp }
        }
    }

    override fun getInitialStateCallable(): Callable<ViewState> {
        return createInitialState
    }

    override fun getReducer(): (ViewState, Intent2) -> ViewState {
        // Either media result sets isLoading to false. If the image arrives first, loading ends
        // even while the video download is still running. Any other intent returns an equal copy.
        fun reduce(currentState: ViewState, intent: Intent2): ViewState {
            return when (intent) {
                is Intent2.UpdateShareContentImage -> currentState.copy(
                    isLoading = false, shareSubjectImageDrawable = intent.drawable
                )

                is Intent2.UpdateShareContentVideo -> {
                    currentState.copy(
                        isLoading = false,
                    shareVideoAssetFilePath = intent.videoFilePath,

                    )
                }

                else -> currentState.copy()
            }
        }
        return ::reduce
    }

    // ---------- Private implementation ----------
    protected val eventSubject = io.reactivex.subjects.PublishSubject.create<Event>()
    private val shareEventSubject = io.reactivex.subjects.PublishSubject.create<ShareTarget>()

    /**
     * Points depend on whether the contest's first round has started. If it has, each share is
     * worth 25 and the title shows 125; if not, 50 and 250. The explanation is formatted with both
     * numbers, and each option gets the per-share value.
     */
    private val createInitialState = Callable<ViewState> {
        val contest: ContestEntity = contestRepository.contestObs().blockingFirst()
        val firstRoundStarted = contest.isFirstRoundStarted()
        val videoUrl = (contentType as? ShareContentType.Link)?.videoUrl ?: ""
        val sharePoints = if (firstRoundStarted) 25 else 50
        val maxPoints = if (firstRoundStarted) 125 else 250
        val titleText = resources.getFormattedString(StringIds.shareMenuTitle, maxPoints)
        val explanationText = resources.getFormattedString(StringIds.shareMenuExplanation, sharePoints, maxPoints)
        ViewState(
            isLoading = true,
            titleText = titleText,
            explanationText = explanationText,
            shareSubjectImageDrawable = null,
            shareVideoAssetUrl = videoUrl,
            shareVideoAssetFilePath = "",
            shareOptions = shareOptions.mapIndexed { index, option -> option.createShareOptions(index, sharePoints) }
        )
    }

    // The last option gets no icon and no points text
    private fun ShareTarget.createShareOptions(index: Int, points: Int): ShareOptionModel.OptionData = if (index == shareOptions.size - 1) {
        // The index is compared with shareOptions.size - 1, so with four targets only index 3
        // takes this branch.
        ShareOptionModel.OptionData(
            icon = 0, text = resources.getString(title)
        ) {
            // The click handler pushes this ShareTarget into shareEventSubject, where bindEvents
            // turns it into a share.
            shareEventSubject.onNext(this)
        }
    } else {
        ShareOptionModel.OptionData(
            icon = icon, text = resources.getFormattedString(StringIds.shareOptionPoints, resources.getString(title), points)
        ) {
            shareEventSubject.onNext(this)
        }
    }

    /**
     * A Link loads its imageUrl through the image loader, and each OK result emits that result's
     * drawable.
     */
    private fun ShareContentType.getContentImage(): Observable<Drawable> = when (val shareType = this) {
        is ShareContentType.Link -> {
            imageLoader.loadImageObservable(shareType.imageUrl).switchMap { loaderResult ->
                when (loaderResult) {
                    is ImageLoader.LoadResult.OK -> {
                        Observable.just(loaderResult.drawable)
                    }
                    is ImageLoader.LoadResult.Error -> {
                        // On error the failure is reported through eventSubject, and never() keeps
                        // this stream open without a value, so the drawable stays null and later
                        // share taps are ignored.
                        eventSubject.onNext(Event.ImageLoadedError(loaderResult.error))
                        Observable.never<Drawable>()
                    }
                }
            }
        }
    }

    /**
     * Content that is not a Link, or a Link with an empty videoUrl, emits an empty path at once;
     * the reducer stores it and clears isLoading.
     */
    private fun ShareContentType.getContentVideo(): Observable<String> {
        val videoUrl = (this as? ShareContentType.Link)?.videoUrl ?: ""
        val fileName = "styleVideo.mp4"

        return if (videoUrl.isEmpty()) {
            Observable.just("")
        } else {
            // rxObservable runs the suspending downloadAsset in a coroutine and emits its single
            // result. The subscribeOn below moves the subscription to the io scheduler.
            rxObservable {
                send(downloadAsset(cacheDirectoryPath, fileName, videoUrl))
            }.map { result ->
                when (result) {
                    is Result2.Success -> {
                        // Only a successful download gives a real path; an error becomes an empty
                        // string, the same as having no video.
                        result.data
                    }
                    is Result2.Error -> {
                        ""
                    }
                }
            }.subscribeOn(Schedulers.io())
        }
    }

    // ---------- ViewModel factory ----------
    class ShareMenuViewModelFactory(
        private val component: ShareMenuComponent, private val contentType: ShareContentType
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The component's shareViewModel is returned whatever modelClass is requested; because
            // the cast is unchecked, a mismatched class only fails where the result is used.
            return (component.shareViewModel) as T
        }
    }

    companion object
}
