/*
 * Drives a photo viewer screen as a reactive state machine: bind folds UI actions and three
 * background loads into one stream of DarkRoomState kept in a BehaviorRelay. Side effects such as
 * dialogs, navigation and analytics run as completions on the main-thread scheduler. Collection
 * contents, like counts and picture detail load in sequence, and each arrives as a function that
 * rewrites the picture list of the latest state. Page changes and successful likes update mutable
 * fields that reload forwards to the coordinator, and unbind cancels every subscription.
 */
package com.zenvavex.goat.darkroom.presenter

import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.cms.feedmodels.toPhotoDetail
import com.zenvavex.goat.darkroom.interactor.DarkRoomResult
import com.nortevan.analytics.imageLikeTap
import com.nortevan.analytics.photoImpression
import com.nortevan.analytics.stylesPictureTap
import com.nortevan.flyknit2.Presenter
import com.nortevan.flyknit2.Result2
import com.nortevan.flyknit2.ofCompletion
import com.nortevan.flyknit2.ofTransform
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/**
 * Constructor values are fixed for the presenter's lifetime: collectionSlug picks the content
 * type, fromLocation gates the collection load and tags analytics, and pictures with
 * selectedPictureIndex seed the state when bind gets none.
 */
class DarkRoomPresenter2(
    private val darkRoomContext: DarkRoomPresenter,
    private val coordinator: DarkRoomCoordinator,
    private val selectedPictureIndex: Int,
    private val collectionSlug: String,
    private val fromLocation: String,
    private val mainThreadScheduler: Scheduler,
    private val pictures: List<Picture>,
    private val analyticsLogger: AnalyticsListener,
    private val hasFullPictures: Boolean,

) : Presenter<DarkRoomState, DarkRoomAction> {

	enum class ContentType(val typeName: String) {
		MICROPOST("Micropost"),
		PICTURE("Picture")
	}

	/**
	 * Written by page-change actions and read only by refreshView; starts at 0 whatever
	 * selectedPictureIndex is.
	 */
	private var currentPosition: Int = 0


    /**
     * Recomputed on each read; only an empty slug yields MICROPOST, so the picture-only loads in
     * bind are skipped in that case.
     */
    private val contentType: ContentType
        get() = when (collectionSlug) {
            "" -> ContentType.MICROPOST
            else -> ContentType.PICTURE
        }

    private val isMicropost: Boolean
        get() = contentType == ContentType.MICROPOST

    private val isPicture: Boolean
        get() = contentType == ContentType.PICTURE

    /**
     * mapSelectEvents reads its value directly, so a state must have been emitted before any page
     * change arrives.
     */
    private val statesRelay: BehaviorRelay<DarkRoomState> = BehaviorRelay.create()
    /**
     * Set once a like succeeds and never reset, so refreshView reports whether any like has
     * succeeded since construction.
     */
    private var pictureViewed = false
    private val disposables = CompositeDisposable()

    /**
     * Called from reload and whenever a Dismiss action completes.
     */
    private fun refreshView() {
        coordinator.updateLikeState(pictureViewed, isMicropost, currentPosition)
    }

    fun reload() {
        refreshView()
    }

    companion object {
    }

    private fun createInitialState(
        pictures: List<Picture>,
        selectedPictureIndex: Int,
        collectionSlug: String
    ): (DarkRoomState) {
        return DarkRoomState(
            pictures,
            selectedPictureIndex,
            collectionSlug)
    }

    /**
     * Reports the given picture and notifies the coordinator of the outcome.
     */
    private fun fetchPicture(pictureId: Int) {
        disposables.add(darkRoomContext.reportPicture(pictureId, contentType.typeName)
            .observeOn(mainThreadScheduler)
            .subscribe({
                coordinator.showUnknownError()
            }, {
                coordinator.showUnauthorized()
            })
        )
    }

    /**
     * Late subscribers get the most recent state first, since a BehaviorRelay replays its latest
     * value.
     */
    override val states: Observable<DarkRoomState>
        get() = statesRelay

    override fun bind(initialState: DarkRoomState?, events: Observable<DarkRoomAction>) {

        // Only picture content not opened from "deep_link" reloads its collection; the transform
        // replaces the whole picture list.
        val collectionObservable = when {
            isPicture && fromLocation != "deep_link" -> darkRoomContext.getCollection(collectionSlug)
                .map { collection ->
                    object : Result2.Transform<DarkRoomState>() {
                        override fun invoke(state: DarkRoomState): DarkRoomState {
                            return state.copy(pictures = collection.pictures)
                        }
                    }
                }
            else -> Observable.empty()
        }

        // Merges fetched like data by id: a picture with id 7 and a like item with id 7, voteCount
        // 12 and isLiked true becomes likesCount 12, isLiked true; pictures without a match keep
        // their values.
        val likeStatesObservable = when {
            isPicture -> darkRoomContext.getCollectionLikes(collectionSlug)
                .map { items ->
                    object : Result2.Transform<DarkRoomState>() {
                        override fun invoke(state: DarkRoomState): DarkRoomState {
                            val newPictures: List<Picture> = state.pictures.map { picture ->
                                val pictureLikeData = items.firstOrNull { it.id == picture.id }
                                if (pictureLikeData != null) {
                                    picture.copy(
                                        likesCount = pictureLikeData.voteCount,
                                        isLiked = pictureLikeData.isLiked
                                    )
                                } else {
                                    picture.copy()
                                }
                            }
                            return state.copy(pictures = newPictures)
                        }
                    }
                }
            else -> Observable.empty()
        }

        // When full pictures were not supplied, fetches detail for each constructor picture one at
        // a time in list order and swaps each result into the state by id.
        val shoppablePhotosObservable = when {
			!hasFullPictures -> Observable.fromIterable(pictures)
				.concatMapSingle { item -> darkRoomContext.getShoppablePhoto(item.id, item.itemType ?: "") }
				.map { shoppablePhoto ->
                    object : Result2.Transform<DarkRoomState>() {
                        override fun invoke(state: DarkRoomState): DarkRoomState {
                            val picturesMutable = state.pictures.toMutableList()
                            // A result whose id is no longer in the state is dropped, for example
                            // after the collection load replaced the list.
                            val index = picturesMutable.indexOfFirst { it.id == shoppablePhoto.id }
                            if (index >= 0) {
                                picturesMutable[index] = shoppablePhoto.toPhotoDetail()
                            }
                            return state.copy(pictures = picturesMutable)
                        }
                    }
                }
            else -> Observable.empty()
        }

        // publish gives all mappers one subscription to events, and share lets the state and
        // completion pipelines below reuse it, so each action triggers its analytics and network
        // calls once.
        val publishedEvents = events.publish { sharedEvents ->
            Observable.mergeArray(
                sharedEvents.mapAuthenticateUserForPictureReportClicked(),
                sharedEvents.mapDeletePictureEvents(),
                sharedEvents.mapTapEvents(),
                sharedEvents.mapTrackEvents(),
                sharedEvents.mapLikeEvents(),
                sharedEvents.mapAuthenticateUserEvents(),
                sharedEvents.mapSelectEvents()
            )
        }.share()

        // concat subscribes to each load only after the previous one completes, so likes merge
        // into the collection's pictures instead of being overwritten by them.
        val sideLoadedEvents = Observable.concat(collectionObservable, likeStatesObservable, shoppablePhotosObservable)

        // scan emits the initial state first, then one state per transform, each transform
        // receiving the result of the one before.
        val statesDisposable = initialStateObservable(initialState).flatMap { initialState ->
            publishedEvents.ofTransform()
                .mergeWith(sideLoadedEvents.ofTransform())
                .scan(initialState, { state, transform -> transform(state) })
                .observeOn(mainThreadScheduler)
        }.subscribe(statesRelay::accept)

        // Completions run on the main thread for their side effects and never change the state.
        val completionsDisposable = publishedEvents.ofCompletion()
            .observeOn(mainThreadScheduler)
            .subscribe { completion: Result2.Completion -> completion() }

        disposables.addAll(statesDisposable, completionsDisposable)
    }

    /**
     * A state passed in by the caller wins; otherwise one is built from the constructor's
     * pictures, index and slug.
     */
    private fun initialStateObservable(initialState: DarkRoomState?): Observable<DarkRoomState> {
        return when {
            initialState != null -> Observable.just(initialState)
            else -> Observable.just(
                createInitialState(
                    pictures,
                    selectedPictureIndex,
                    collectionSlug
                )
            )
        }
    }

    /**
     * CompositeDisposable.clear disposes the subscriptions but keeps the container usable for a
     * later bind.
     */
    override fun unbind() {
        disposables.clear()
    }

    private fun Observable<DarkRoomAction>.mapTapEvents(): Observable<Result2.Completion> {
        return ofType(DarkRoomAction.Dismiss::class.java)
            .map { _ ->
                object : Result2.Completion() {
                    override fun invoke() {
                        refreshView()
                    }
                }
            }
    }

    private fun Observable<DarkRoomAction>.mapTrackEvents(): Observable<Result2.Completion> {
        // throttleFirst keeps the first click and drops others for 500 ms, so a double tap logs
        // one event and opens at most one screen.
        return ofType(DarkRoomAction.OnDarkRoomItemClick::class.java)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .doOnNext { itemClick ->
                analyticsLogger.track(
                    stylesPictureTap(
                        itemClick.picture.id,
                        fromLocation,
                        itemClick.isHotSpotClicked,
                        itemClick.picture.totalItemCount
                    )
                )
            }
            .map { itemClick ->
                val itemSize = itemClick.picture.containsList.size + itemClick.picture.relatedList.size
                // The draft picture opens only when contained plus related items exceed zero: 0
                // contained and 2 related opens it, 0 and 0 does nothing.
                object : Result2.Completion() {
                    override fun invoke() {
                        if (itemSize > 0) {
                            coordinator.showDraftPicture(itemClick.picture, darkRoomContext.getLimit())
                        }
                    }
                }
            }
    }

    /**
     * "styles_feed" becomes "styles", while "deep_link" passes through unchanged.
     */
    private fun normalizeLocation(fromLocation: String): String = when (fromLocation) {
        "styles_collection", "styles_feed", "styles_article" -> "styles"
        else -> fromLocation
    }

    private fun Observable<DarkRoomAction>.mapSelectEvents(): Observable<Result2.Completion> {
        return ofType(DarkRoomAction.OnPageChanged::class.java)
            .doOnNext { action ->
                val position = action.picturePosition
                val currentState = statesRelay.value!!
                // The position indexes the current picture list; a position outside it throws.
                val picture = currentState.pictures[position]
                // Sent as one comma-joined string of contained item names, empty when there are
                // none.
                val taggedProducts = picture.containsList.joinToString(",") { item -> item.name }
                val normalizedLocation = normalizeLocation(fromLocation)

                analyticsLogger.track(
                    photoImpression(taggedProducts, picture.id, position, normalizedLocation)
                )

                currentPosition = position
            }
            .map {
                // Page changes go through the completion pipeline with no UI effect.
                Result2.Completion.noop
            }
    }

    private fun Observable<DarkRoomAction>.mapDeletePictureEvents(): Observable<Result2.Completion> {
        return ofType(DarkRoomAction.ReportStyle::class.java)
            .flatMapSingle { action ->
                darkRoomContext.reportPicture(action.pictureId, contentType.typeName)
            }
            .map {
                object : Result2.Completion() {
                    override fun invoke() {
                        coordinator.showUnknownError()
                    }
                }
            }
    }

    /**
     * Pairs the picture id with the login check so the completion still knows which picture to
     * report after the asynchronous lookup.
     */
    private fun Observable<DarkRoomAction>.mapAuthenticateUserForPictureReportClicked(): Observable<Result2.Completion> {
        return ofType(DarkRoomAction.ReportStyleClicked::class.java)
            .flatMapSingle { action ->
                darkRoomContext.isUserLoggedIn()
                    .map { isUserLoggedIn -> action.pictureId to isUserLoggedIn }
            }
            .map { userIsLoggedIn ->
                object : Result2.Completion() {
                    override fun invoke() {
                        val (pictureId, isUserLoggedIn) = userIsLoggedIn
                        if (isUserLoggedIn) {
                            // Logged-in users must confirm in a dialog before fetchPicture sends
                            // the report; others go to openProductTemplate with no name.
                            coordinator.showReportPictureConfirmationDialog({
                                fetchPicture(pictureId)
                            })
                        } else {
                            coordinator.openProductTemplate(null)
                        }
                    }
                }
            }
    }

    private fun Observable<DarkRoomAction>.mapAuthenticateUserEvents(): Observable<Result2.Completion> {
        return ofType(DarkRoomAction.SharePictureClick::class.java)
            .flatMapSingle { action ->
                darkRoomContext.isUserLoggedIn()
                    .map { isUserLoggedIn -> action.picture to isUserLoggedIn }
            }
            .map { userIsLoggedIn ->
                object : Result2.Completion() {
                    override fun invoke() {
                        val (photo, isUserLoggedIn) = userIsLoggedIn
                        if (isUserLoggedIn) {
                            // Share options are flagged by whether the content is a micropost.
                            coordinator.showShareOptions(photo, isMicropost)
                        } else {
                            coordinator.openProductTemplate(null)
                        }
                    }
                }
            }
    }

    /**
     * Applies likes optimistically: a photo with 10 likes and isLiked false shows 11 and true at
     * once; a Success then sets the counts the backend returned, and any other result restores 10
     * and false.
     */
    private fun Observable<DarkRoomAction>.mapLikeEvents(): Observable<Result2<DarkRoomState>> {
        return ofType(DarkRoomAction.LikeStyle::class.java)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .flatMap { action ->
                val photo = action.picture
                // Pictures without their own itemType are liked under the presenter's content type
                // name.
                val itemType = photo.itemType ?: contentType.typeName

                darkRoomContext.likeImage(photo, itemType)
                    .doOnNext {
                        // startWith is applied after doOnNext, so the optimistic emission neither
                        // sets pictureViewed nor logs analytics.
                        if (it is DarkRoomResult.Success) {
                            pictureViewed = true
                            analyticsLogger.track(imageLikeTap(it.picture.id, it.picture.likesCount, fromLocation))
                        }
                    }
                    // Toggle the like right away, before the request completes
                    .startWith(
                        DarkRoomResult.Success(
                            photo.copy(
                                likesCount = if (photo.isLiked) photo.likesCount - 1 else photo.likesCount + 1,
                                isLiked = !photo.isLiked
                            )
                        )
                    )
                    .map { result ->
                        when (result) {
                            is DarkRoomResult.Success -> object : Result2.Transform<DarkRoomState>() {
                                override fun invoke(state: DarkRoomState): DarkRoomState {
                                    return state.copy(pictures = state.pictures.map {
                                        if (it.id == result.picture.id) it.copy(
                                            likesCount = result.picture.likesCount,
                                            isLiked = result.picture.isLiked
                                        ) else it
                                    })
                                }
                            }

                            else -> object : Result2.Transform<DarkRoomState>() {
                                // Besides restoring the pre-tap values, this path opens the
                                // product template with the first contained item's name, or null
                                // when there is none.
                                override fun invoke(state: DarkRoomState): DarkRoomState {
                                    coordinator.openProductTemplate(photo.containsList.getOrNull(0)?.name)
                                    return state.copy(pictures = state.pictures.map {
                                        if (it.id == photo.id) it.copy(
                                            likesCount = photo.likesCount,
                                            isLiked = photo.isLiked
                                        ) else it
                                    })
                                }
                            }
                        }
                    }
            }
    }
}
