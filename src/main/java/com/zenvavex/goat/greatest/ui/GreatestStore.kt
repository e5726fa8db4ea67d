/*
 * Drives the screen for one article, identified by greatestSlug: it loads the article from the
 * repository, merges like data from the DarkRoom interactor into style articles, and turns taps
 * into one-shot events. Incoming intents are shared once and fanned out to the click and like
 * handlers, while the refresh and load streams start as soon as the merged stream is subscribed,
 * without waiting for any input. Handlers either emit result intents, which getReducer folds into
 * ViewState, or push an Event onto eventsSubject and emit NoOp, which is dropped before reduction.
 */
package com.zenvavex.goat.greatest.ui

import android.view.View
import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.cms.feedmodels.PictureLikeData
import com.zenvavex.goat.darkroom.interactor.DarkRoomInteractor
import com.zenvavex.goat.darkroom.interactor.DarkRoomResult
import com.zenvavex.goat.greatest.domain.models.GreatestEntity
import com.zenvavex.goat.greatest.domain.models.ProductTemplateEntity
import com.zenvavex.goat.greatest.domain.repo.GreatestRepo
import com.nortevan.analytics.imageLikeTap
import com.nortevan.analytics.stylesPictureTap
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.featureflag.GoatFeatureFlag
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

class GreatestStore(
    private val greatestSlug: String,
    private val greatestRepository: GreatestRepo,
    private val darkRoomInteractor: DarkRoomInteractor,
    private val analyticsLogger: AnalyticsListener,
    private val featureFlagManager: FeatureFlagManager,
) : StateViewModel<GreatestStore.ViewState, GreatestStore.Intent, GreatestStore.Event>() {

    /**
     * Side channel for one-shot events; as a PublishSubject it replays nothing, so events pushed
     * before the view subscribes to bindEvents are lost.
     */
    private val eventsSubject: PublishSubject<Event> = PublishSubject.create()

    /**
     * The feature flag is read once, when the initial state is built, so later flag changes do not
     * reach the state.
     */
    override fun getInitialStateCallable(): Callable<ViewState> = Callable {
        ViewState(
            isLoading = true,
            data = null,
            videosEnabled = featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.VideosEnabled),
        )
    }

    /**
     * hide() hands out a plain Observable, so callers cannot push events into the subject.
     */
    override fun bindEvents(): Observable<Event> = eventsSubject.hide()

    /**
     * publish subscribes to the view's intents once and shares that subscription among the four
     * ofType handlers, rather than subscribing once per handler.
     */
    override fun bindIntents(obs: Observable<Intent>): Observable<Intent> {

        fun bindIntents(actions: Observable<Intent>): Observable<Intent> {
            // refreshGreatest and loadDetails ignore actions and run from subscription; handlers
            // that only push events emit NoOp, which the filter removes so the reducer never sees
            // it.
            return Observable.mergeArray(
                refreshGreatest(),
                loadDetails(),
                productTemplateClicked(actions),
                onCollectionClicked(actions),
                onShoppableImageClicked(actions),
                onShoppableImageLiked(actions),
            ).filter { intent -> intent != Intent.NoOp }
        }

        return obs.publish { actions ->
            bindIntents(actions)
        }
    }

    private fun refreshGreatest(): Observable<Intent> {
        // The refresh result is turned into an Observable so it can be merged with the other
        // intent streams.
        return greatestRepository.refreshGreatest(false, greatestSlug)
                .toObservable()
    }

    private fun loadDetails(): Observable<Intent> {
        // zip pairs entity and likes emissions one to one: an entity is emitted only once a
        // matching likes emission arrives, and the stream ends when either source completes.
        return greatestRepository
                .observeGreatest(greatestSlug)
                .zipWith(darkRoomInteractor.getArticleLikes(greatestSlug),
                         BiFunction<GreatestEntity, List<PictureLikeData>, GreatestEntity> { greatestEntity, likesData ->
                             if (greatestEntity.category.contains("style", true)) {
                                 // Updating style pictures likes count and liked status from the DarkRoom likes data;
                                 // pictures without likes data are dropped
                                 greatestEntity.copy(sections = greatestEntity.sections.map { sectionItem ->
                                     if (sectionItem is GreatestEntity.SectionItem.ShoppableImage) {

                                         // associateBy keeps the last entry when ids repeat; the
                                         // map is rebuilt for each ShoppableImage section.
                                         val picturesVotesMap = likesData.associateBy { it.id }
                                         // Example: pictures a and b with likes data only for a
                                         // leave a section holding just a, with a's voteCount and
                                         // isLiked copied in.
                                         sectionItem.copy(pictures = sectionItem.pictures
                                             .filter { picturesVotesMap[it.id] != null }
                                             .map { picture ->
                                                 val pictureVote = picturesVotesMap[picture.id]
                                                 if (pictureVote != null) {
                                                     picture.copy(likesCount = pictureVote.voteCount,
                                                                  isLiked = pictureVote.isLiked)
                                                 } else {
                                                     picture.copy()
                                                 }
                                             })
                                     } else {
                                         sectionItem
                                     }
                                 })

                             } else {
                                 greatestEntity
                             }
                         })
                .map<Intent> { Intent.GreatestLoaded(it) }
                .startWith(Intent.ShowLoading)
                .doOnError {
                    // The error is logged, and the view gets the wrapped cause if there is one,
                    // e.g. an exception wrapping an IOException shows the IOException.
                    Timber.d(it)
                    eventsSubject.onNext(
                        Event.ShowError(
                            it.cause ?: it
                        )
                    )
                }
                .onErrorReturn {
                    // Replacing the error with an intent completes this stream normally, so the
                    // merged intent stream keeps running.
                    Intent.ShowDetailsError
                }
    }

    private fun onShoppableImageLiked(actions: Observable<Intent>): Observable<out Intent> {
        // throttleFirst passes a tap and drops the next 500 ms of taps, e.g. taps at 0, 200 and
        // 600 ms let 0 and 600 through; analytics records the like count from before the like.
        return actions.ofType(Intent.ShoppableImageLikeIntent::class.java).throttleFirst(500, TimeUnit.MILLISECONDS)
            .doOnNext { (picture) ->
                analyticsLogger.track(
                    imageLikeTap(
                        pictureId = picture.id,
                        numberOfLikes = picture.likesCount,
                        location = "styles_article"
                    )
                )
            }
            .flatMap { intent ->
                darkRoomInteractor.likeImage(intent.picture, "Picture")
                    .map { result ->
                        when (result) {
                            is DarkRoomResult.Success -> Intent.PictureLiked(result.picture)
                            else -> {
                                // Any result other than Success opens authorization, passing the
                                // slug of the first containsList entry, or null when the list is
                                // empty.
                                eventsSubject.onNext(
                                    Event.ShowAuthorizationActivity(
                                        intent.picture.containsList.getOrNull(0)?.slug
                                    )
                                )
                                Intent.NoOp
                            }
                        }
                    }
            }
    }

    private fun onShoppableImageClicked(actions: Observable<Intent>): Observable<out Intent> {
        // Analytics is tracked for every tap that passes the throttle, even when no dialog is
        // shown.
        return actions.ofType(Intent.ShoppableImageClickIntent::class.java).throttleFirst(500, TimeUnit.MILLISECONDS)
            .doOnNext { intent ->
                analyticsLogger.track(
                    stylesPictureTap(
                        pictureId = intent.picture.id,
                        location = "styles_article",
                        hotspot = intent.isHotSpotClicked,
                        hotspotCount = intent.picture.totalItemCount
                    )
                )
                // The dialog opens only when the picture has at least one contains or related
                // item; the interactor's getLimit value is passed as draftId.
                if (intent.picture.containsList.size + intent.picture.relatedList.size > 0) {
                    eventsSubject.onNext(
                        Event.ShowShoppableDialog(
                            intent.picture,
                            intent.sectionId,
                            darkRoomInteractor.getLimit()
                        )
                    )
                }
            }
            .map<Intent> { Intent.NoOp }
    }

    private fun productTemplateClicked(actions: Observable<Intent>): Observable<Intent> {
        // Destructuring follows the data class order, so the first component is the template and
        // the second the view.
        return actions.ofType(Intent.ProductTemplateClickIntent::class.java)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .doOnNext { (productTemplate, productImage) ->
                eventsSubject.onNext(
                    Event.ShowProductTemplateActivity(
                        productTemplate,
                        productImage
                    )
                )
            }
            .map<Intent> { Intent.NoOp }
    }

    private fun onCollectionClicked(actions: Observable<Intent>): Observable<Intent> {
        // Forwards the clicked slug to the view as a navigation event, throttled like the other
        // taps.
        return actions.ofType(
            Intent.CollectionClickIntent::class.java
        )
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .doOnNext { (slug) ->
                eventsSubject.onNext(
                    Event.ShowCollectionActivity(
                        slug
                    )
                )
            }
            .map<Intent> { Intent.NoOp }
    }

    override fun getReducer(): (ViewState, Intent) -> ViewState = { viewState, intent ->

        when (intent) {
            is Intent.ShowLoading -> viewState.copy(isLoading = true)

            is Intent.GreatestLoaded -> {
                viewState.copy(
                    isLoading = false,
                    data = intent.greatest
                )
            }
            is Intent.PictureLiked -> {
                // data must already be non-null when a like result arrives; the !! throws
                // otherwise.
                viewState.copy(data = viewState.data!!.copy(sections = viewState.data.sections.map { sectionItem ->
                    when (sectionItem) {
                        is GreatestEntity.SectionItem.ShoppableImage -> {
                            // Every picture with the liked id is updated, across all
                            // ShoppableImage sections, so a picture shown in two sections stays in
                            // step.
                            sectionItem.copy(pictures = sectionItem.pictures.map { picture ->
                                if (picture.id == intent.picture.id) {
                                    picture.copy(likesCount = intent.picture.likesCount, isLiked = intent.picture.isLiked)
                                } else {
                                    picture.copy()
                                }
                            })
                        }
                        else -> {
                            sectionItem
                        }
                    }
                }))
            }
            else -> {
                // Covers ShowDetailsError and any other result intent: loading is cleared and
                // existing data is kept.
                viewState.copy(isLoading = false)
            }
        }
    }


    /**
     * Holds both inputs sent by the view (clicks and likes) and results produced inside the store;
     * only the results reach the reducer.
     */
    sealed class Intent {

        data class GreatestLoaded(val greatest: GreatestEntity) : Intent()

        object ShowLoading : Intent()
        object NoOp : Intent()

        object ShowDetailsError : Intent()

        data class ProductTemplateClickIntent(
            val productTemplate: ProductTemplateEntity,
            val productImage: View
        ) : Intent()

        data class PictureLiked(val picture: Picture) : Intent()
        data class ShoppableImageLikeIntent(
            val picture: Picture,
            val sectionId: Int
        ) : Intent()

        data class ShoppableImageClickIntent(
            val picture: Picture,
            val isHotSpotClicked: Boolean,
            val sectionId: Int
        ) : Intent()

        data class CollectionClickIntent(val slug: String) : Intent()
    }

    /**
     * One-shot actions for the view (navigation, dialogs, errors), delivered through
     * eventsSubject, not through ViewState.
     */
    sealed class Event {
        data class ShowProductTemplateActivity(
            val productTemplate: ProductTemplateEntity,
            val productImage: View
        ) : Event()
        /**
         * draftId is filled from darkRoomInteractor.getLimit().
         */
        data class ShowShoppableDialog(
            val picture: Picture,
            val sectionId: Int,
            val draftId: Int
        ) : Event()
        data class ShowCollectionActivity(val slug: String) : Event()
        /**
         * Receives the slug of the liked picture's first containsList entry, or null.
         */
        data class ShowAuthorizationActivity(val productTemplateSlug: String?) : Event()
        data class ShowError(val throwable: Throwable) : Event()
    }

    /**
     * videosEnabled is fixed at initial state, and the reducer copies it through unchanged.
     */
    data class ViewState(
        val isLoading: Boolean,
        val data: GreatestEntity?,
        val videosEnabled: Boolean,
    ) {
        /**
         * Computed on every access from the category, ignoring case; false while data is null.
         */
        val isEditorial: Boolean
            get() = data?.category?.contains("editorial", true) ?: false

        /**
         * Uses the same case-insensitive "style" test that loadDetails uses to decide whether to
         * merge likes.
         */
        val isStyle: Boolean
            get() = data?.category?.contains("style", true) ?: false
    }
}
