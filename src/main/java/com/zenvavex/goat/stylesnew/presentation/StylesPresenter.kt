/*
 * Turns styles feed UI events into analytics tracking plus either state reducers or navigation
 * side effects, and folds feed data into a stream of StylesState. bind publishes the event stream
 * to per-event handlers, each of which logs analytics and then emits a Result2: a Transform that
 * the scan applies to the current state, or a Completion whose invoke navigates through the
 * coordinator. Transforms from events and from the feed source are merged and scanned from a seed
 * state into statesRelay, while completions are run on the main-thread scheduler.
 * refreshMicroposts swaps the gallery items in the latest state, and unbind cancels every
 * subscription held in disposables.
 */
package com.zenvavex.goat.stylesnew.presentation

import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.cms.feedmodels.FeedSection
import com.zenvavex.goat.stylesnew.presentation.StylesEvent.OnPictureCarouselNextButtonClick
import com.zenvavex.goat.stylesnew.presentation.StylesEvent.LoadMoreGalleryItems
import com.zenvavex.goat.stylesnew.presentation.StylesEvent.ModuleSwiped
import com.zenvavex.goat.stylesnew.presentation.StylesEvent.OnCarouselItemSelectedEvent
import com.zenvavex.goat.stylesnew.presentation.StylesEvent.OnGalleryItemSelectedEvent
import com.zenvavex.goat.stylesnew.presentation.StylesEvent.OnHeroClick
import com.zenvavex.goat.stylesnew.presentation.StylesEvent.OnVideoCarouselActionButtonClickEvent
import com.zenvavex.goat.stylesnew.presentation.StylesEvent.OnVideoCarouselItemSelectedEvent
import com.nortevan.analytics.stylesFeedModuleContentTap
import com.nortevan.analytics.stylesFeedModuleSwipe
import com.nortevan.analytics.stylesFeedModuleTap
import com.nortevan.cmsmapper.toCarouselItem
import com.nortevan.collections.CollectionType
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.featureflag.GoatFeatureFlag
import com.nortevan.flyknit2.Presenter
import com.nortevan.flyknit2.Result2
import com.nortevan.flyknit2.ofCompletion
import com.nortevan.flyknit2.ofTransform
import com.nortevan.interactivevideo.models.Product as Product2
import com.nortevan.interactivevideo.models.ShareAsset
import com.nortevan.interactivevideo.models.Video
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

class StylesPresenter(
  private val context: StylesFeedSource,
  private val coordinator: StylesNavigator,
  private val mainThreadScheduler: Scheduler,
  private val analyticsLogger: AnalyticsListener,
  private val featureFlagManager: FeatureFlagManager,
) : Presenter<StylesState, StylesEvent> {

  /**
   * Backed by a BehaviorRelay, so a new subscriber first gets the latest state, then later ones.
   */
  override val states: Observable<StylesState> get() = statesRelay
  /**
   * Written by the scan pipeline in bind and directly by refreshMicroposts.
   */
  private val statesRelay = BehaviorRelay.create<StylesState>()

  /**
   * Holds every subscription from bind and refreshMicroposts; clear() in unbind keeps it usable,
   * so bind can be called again later.
   */
  private val disposables = CompositeDisposable()

  override fun bind(initialState: StylesState?, events: Observable<StylesEvent>) {
    // Used only for its completion: it emits no items, and onErrorComplete turns a failed refresh
    // into completion so the concat below still moves on to the feed stream.
    val initialSectionsObservable = context.refresh()
        .onErrorComplete()
        .toObservable<Result2.Transform<StylesState>>()
    // Each feed emission becomes a reducer that replaces the sections and clears isLoading.
    val sectionsReduce = context.getStylesFeed()
        .map<Result2.Transform<StylesState>> { sections -> SetSectionsReduce(sections) }

    // publish lets all handlers share one subscription to the events, and share() lets the
    // transform and completion branches below share one subscription to the merged result, so each
    // event's analytics is tracked once rather than once per branch.
    val shared = events.publish { feed ->
      Observable.mergeArray(
          feedLoadEffects(feed),
          productClickEffects(feed),
          viewClickEffects(feed),
          likeClickEffects(feed),
          saveClickEffects(feed),
          followClickEffects(feed),
          loadNextPageEvents(feed),
          shareClickEffects(feed)
      )
    }.share()

    // concat subscribes to the feed stream only after refresh has completed or failed.
    val pageReducers = Observable.concat(initialSectionsObservable, sectionsReduce)

    val seedState = createInitialState(initialState)
    // scan emits the seed first, then applies each reducer to the state before it;
    // distinctUntilChanged drops a result equal to the state just emitted.
    val newStates = seedState.flatMapObservable { initial ->
      shared.ofTransform()
          .mergeWith(pageReducers.ofTransform())
          .scan(initial, BiFunction { state, reduce -> reduce(state) })
          .distinctUntilChanged()
    }
    val statesDisposable = newStates.subscribe(statesRelay::accept)

    // Completions are split out from the same shared stream as the transforms; they carry
    // navigation to perform rather than state.
    val result = shared.ofCompletion()

    // The coordinator calls made by the effects are moved onto the main-thread scheduler before
    // running.
    val completionsOnMain = result.observeOn(mainThreadScheduler)
    val completionsDisposable = completionsOnMain.subscribe { it() }

    disposables.addAll(statesDisposable, completionsDisposable)
  }

  /**
   * Does nothing when isMicropost is false.
   */
  fun refreshMicroposts(isMicropost: Boolean) {
    if(isMicropost){
      // The state is captured before the microposts are loaded
      val state = statesRelay.value!!

      // Every emission of loaded pages is mapped to carousel items that replace the gallery's
      // items.
      val disposable = context.loadStylePages().subscribe { newMicroposts ->
        val microposts = newMicroposts.map { it.toCarouselItem() }

        val sections = state.sections
        // Only the first Gallery section is replaced; when sections is null or empty or has no
        // gallery, the emission changes nothing.
        val gallerySection = sections.orEmpty().filterIsInstance<FeedSection.Gallery>().firstOrNull()
        if(!sections.isNullOrEmpty() && gallerySection != null){
          val index = sections.indexOf(gallerySection)
          // Writing into a copy leaves the list held by the captured state unchanged.
          val newSections = sections.toMutableList()

          newSections[index] = gallerySection.copy(galleryItems = microposts)
          // The new state is pushed straight to the relay, outside the scan in bind.
          statesRelay.accept(state.copy(sections = newSections))

        }

      }

      // Kept so unbind also cancels this load.
      disposables.add(disposable)
    }
  }

  override fun unbind() {
    // Releases all subscriptions made in bind and refreshMicroposts
    disposables.clear()
  }

  /**
   * A restored state is reused as is, feature flags included; only a fresh state reads both flags,
   * once, when bind runs.
   */
  private fun createInitialState(initialState: StylesState?): Single<StylesState> {
    return initialState?.let { Single.just(it) } ?: Single.just(StylesState(
        isLoading = false,
        sections = null,
        videosEnabled = featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.VideosEnabled),
        interactiveVideosEnabled = featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.InteractiveVideosEnabled),
    ))
  }

  /**
   * The slug is the text after the first slash, e.g. "greatest/top" gives "top" and opens by slug;
   * with no slash substringAfter returns the whole link. The "greatest" prefix is checked first,
   * and a link matching neither prefix does nothing.
   */
  private fun openDeepLink(link: String) {
    val slug = link.substringAfter('/')
    when {
      link.startsWith("greatest") -> {
        coordinator.openCollectionBySlug(slug)
      }
      link.startsWith("collections") -> {
        // Collections opened this way get an empty collection type and dark mode off.
        coordinator.onCollectionClicked(slug = slug, collectionType = "", isDarkModeEnabled = false)
      }
    }
  }

  private fun loadNextPageEvents(events: Observable<StylesEvent>): Observable<Result2<StylesState>> {
    return events.ofType(LoadMoreGalleryItems::class.java)
        .compose(loadNextPageTransformer())
  }

  /**
   * concatMap runs page loads one at a time in arrival order, so a request waits for the previous
   * load to complete. Pages above 10 give an empty stream, e.g. page 11 loads nothing; pages 1 to
   * 10 each yield a reducer per emission.
   */
  private fun loadNextPageTransformer(): ObservableTransformer<LoadMoreGalleryItems, Result2<StylesState>> {
    return ObservableTransformer { upstream ->
      upstream.concatMap { event ->
        // Only the first 10 pages are requested
        if (event.page <= 10) {
          context.loadMoreGalleryItems(event.page)
              .map<Result2<StylesState>> { sections -> AppendSectionsReduce(sections) }
        } else {
          Observable.empty<Result2<StylesState>>()
        }
      }
    }
  }

  /**
   * Carousel item taps log content analytics, then open the picture carousel with the event's
   * collection slug. selectedPictureIndex must be within pictures or the lookup throws; a null
   * moduleId or itemPosition is logged as 0.
   */
  private fun productClickEffects(events: Observable<StylesEvent>): Observable<Result2<StylesState>> {
    return events.ofType(OnCarouselItemSelectedEvent::class.java)
        .doOnNext { event ->
          val moduleEventData = event.feedModuleEventData
          analyticsLogger.track(
              stylesFeedModuleContentTap(
                  modulePosition = moduleEventData.modulePosition,
                  moduleName = moduleEventData.moduleName.orEmpty(),
                  moduleType = moduleEventData.moduleType.orEmpty(),
                  draftId = context.getDraftId(),
                  sectionId = moduleEventData.moduleId ?: 0,
                  pictureId = event.pictures[event.selectedPictureIndex].id,
                  itemPosition = moduleEventData.itemPosition ?: 0,
                  productTemplateSlugs = moduleEventData.itemSlug.orEmpty()
              )
          )
        }
        .map<Result2<StylesState>> { event -> StyleFeedEffect(event) }
  }

  /**
   * Gallery item taps are logged the same way as carousel item taps but open the picture carousel
   * with an empty collection slug.
   */
  private fun feedLoadEffects(events: Observable<StylesEvent>): Observable<Result2<StylesState>> {
    return events.ofType(OnGalleryItemSelectedEvent::class.java)
        .doOnNext { event ->
          val moduleEventData = event.feedModuleEventData
          analyticsLogger.track(
              stylesFeedModuleContentTap(
                  modulePosition = moduleEventData.modulePosition,
                  moduleName = moduleEventData.moduleName.orEmpty(),
                  moduleType = moduleEventData.moduleType.orEmpty(),
                  draftId = context.getDraftId(),
                  sectionId = moduleEventData.moduleId ?: 0,
                  pictureId = event.pictures[event.selectedPictureIndex].id,
                  itemPosition = moduleEventData.itemPosition ?: 0,
                  productTemplateSlugs = moduleEventData.itemSlug.orEmpty()
              )
          )
        }
        .map<Result2<StylesState>> { event -> FeedItemEffect(event) }
  }

  /**
   * Hero clicks log the media id as pictureId, then open the hero button's link through
   * openDeepLink.
   */
  private fun saveClickEffects(events: Observable<StylesEvent>): Observable<Result2<StylesState>> {
    return events.ofType(OnHeroClick::class.java)
        .doOnNext { event ->
          val moduleEventData = event.feedModuleEventData
          analyticsLogger.track(
              stylesFeedModuleContentTap(
                  modulePosition = moduleEventData.modulePosition,
                  moduleName = moduleEventData.moduleName.orEmpty(),
                  moduleType = moduleEventData.moduleType.orEmpty(),
                  draftId = context.getDraftId(),
                  sectionId = moduleEventData.moduleId ?: 0,
                  pictureId = event.mediaId,
                  itemPosition = moduleEventData.itemPosition ?: 0,
                  productTemplateSlugs = moduleEventData.itemSlug.orEmpty()
              )
          )
        }
        .map<Result2<StylesState>> { event -> DeepLinkEffect(event) }
  }

  /**
   * The next button is logged as a module tap, without picture or item fields, then opens the
   * collection named by the event.
   */
  private fun followClickEffects(events: Observable<StylesEvent>): Observable<Result2<StylesState>> {
    return events.ofType(OnPictureCarouselNextButtonClick::class.java)
        .doOnNext { i ->
          val moduleEventData = i.feedModuleEventData
          analyticsLogger.track(
              stylesFeedModuleTap(
                  modulePosition = moduleEventData.modulePosition,
                  moduleName = moduleEventData.moduleName.orEmpty(),
                  moduleType = moduleEventData.moduleType.orEmpty(),
                  draftId = context.getDraftId(),
                  sectionId = moduleEventData.moduleId ?: 0
              )
          )
        }
        .map<Result2<StylesState>> { event -> OpenCollectionEffect(event) }
  }

  /**
   * Swipes only log analytics; the noop completion leaves state alone and navigates nowhere.
   */
  private fun shareClickEffects(events: Observable<StylesEvent>): Observable<Result2<StylesState>> {
    return events.ofType(ModuleSwiped::class.java)
        .doOnNext { e ->
          val moduleEventData = e.feedModuleEventData
          analyticsLogger.track(
              stylesFeedModuleSwipe(
                  modulePosition = moduleEventData.modulePosition,
                  moduleName = moduleEventData.moduleName.orEmpty(),
                  moduleType = moduleEventData.moduleType.orEmpty(),
                  draftId = context.getDraftId(),
                  sectionId = moduleEventData.moduleId ?: 0
              )
          )
        }
        .map<Result2<StylesState>> { Result2.Completion.noop }
  }

  /**
   * The action button is logged as a module tap; the dark-mode flag is worked out here, when the
   * event arrives, before the effect is built.
   */
  private fun likeClickEffects(events: Observable<StylesEvent>): Observable<Result2<StylesState>> {
    return events.ofType(OnVideoCarouselActionButtonClickEvent::class.java)
        .doOnNext { j ->
          val moduleEventData = j.feedModuleEventData
          analyticsLogger.track(
              stylesFeedModuleTap(
                  modulePosition = moduleEventData.modulePosition,
                  moduleName = moduleEventData.moduleName.orEmpty(),
                  moduleType = moduleEventData.moduleType.orEmpty(),
                  draftId = context.getDraftId(),
                  sectionId = moduleEventData.moduleId ?: 0
              )
          )
        }
        .map<Result2<StylesState>> { event ->
          val collectionType = CollectionType.getValue(event.videoCarousel.collectionType)
          // Dark mode is on for picture or video collection types or when the slug contains "mcq",
          // e.g. slug "mcq-week" with any type gives true.
          OpenMcqCollectionEffect(
              event,isMcq = collectionType == CollectionType.PICTURE_COLLECTION
                  || collectionType == CollectionType.VIDEO_COLLECTION
                  || event.videoCarousel.collectionSlug.contains("mcq")
          )
        }
  }

  /**
   * Video taps log the video id as pictureId; product slugs are joined with the default ", "
   * separator, e.g. "a" and "b" give "a, b", and a null list gives "".
   */
  private fun viewClickEffects(events: Observable<StylesEvent>): Observable<Result2<StylesState>> {
    return events.ofType(OnVideoCarouselItemSelectedEvent::class.java)
        .doOnNext { k ->
          val moduleEventData = k.feedModuleEventData
          val video = k.videoItem
          analyticsLogger.track(
              stylesFeedModuleContentTap(
                  modulePosition = moduleEventData.modulePosition,
                  moduleName = moduleEventData.moduleName.orEmpty(),
                  moduleType = moduleEventData.moduleType.orEmpty(),
                  draftId = context.getDraftId(),
                  sectionId = moduleEventData.moduleId ?: 0,
                  pictureId = video.id,
                  itemPosition = moduleEventData.itemPosition ?: 0,
                  productTemplateSlugs = video.containsList?.joinToString { it.slug } ?: ""
              )
          )
        }
        .map<Result2<StylesState>> { event -> OpenInteractiveVideoEffect(event) }
  }

  /**
   * Inner classes so invoke can reach the presenter's coordinator and openDeepLink; all are run on
   * the main thread by bind.
   */
  private inner class DeepLinkEffect(
      private val event: OnHeroClick
  ) : Result2.Completion() {
    override fun invoke() {
      openDeepLink(event.buttonLink)
    }
  }

  /**
   * Passes an empty collection slug, unlike StyleFeedEffect, which passes the event's.
   */
  private inner class FeedItemEffect(
      private val event: OnGalleryItemSelectedEvent
  ) : Result2.Completion() {
    override fun invoke() {
      coordinator.openPictureCarousel(
          pictures = event.pictures,
          selectedItemIndex = event.selectedPictureIndex,
          collectionSlug = "",
          sectionId = event.feedModuleEventData.moduleId ?: 0,
          fromLocation = "styles_feed",
          transitionViewTag = event.transitionViewTag
      )
    }
  }

  private inner class StyleFeedEffect(
      private val event: OnCarouselItemSelectedEvent
  ) : Result2.Completion() {
    override fun invoke() {
      coordinator.openPictureCarousel(
          pictures = event.pictures,
          selectedItemIndex = event.selectedPictureIndex,
          collectionSlug = event.collectionSlug,
          sectionId = event.feedModuleEventData.moduleId ?: 0,
          fromLocation = "styles_feed",
          transitionViewTag = event.transitionViewTag
      )
    }
  }

  /**
   * Rebuilds the tapped item as the interactive video model: a null product list becomes empty, a
   * missing share asset or poster becomes null.
   */
  private inner class OpenInteractiveVideoEffect(
      private val event: OnVideoCarouselItemSelectedEvent
  ): Result2.Completion() {
    override fun invoke() {
      val video = event.videoItem
      coordinator.onVideoClicked(
          videoId = video.id,
          video = Video(
              id = video.id,
              url = video.url,
              title = video.title,
              subtitle = video.subtitle,
              shareAsset = video.shareAsset?.let { ShareAsset(it.id, it.type, it.url, it.aspect) },
              featuredProducts = video.containsList?.map {
                Product2(
                    id = it.id,
                    slug = it.slug,
                    name = it.name,
                    thumbUrl = it.thumbUrl,
                    smallUrl = it.smallUrl,
                    brandName = it.brandName,
                    isApparelProduct = it.isApparelProduct)
              } ?: emptyList(),
              endStateLink = video.containsListButtonLink,
              endStateCollectionType = video.containsListCollectionType,
              poster = video.poster?.mediumUrl
          )
       )
    }
  }

  /**
   * isMcq is fixed when the effect is built and passed on as the dark-mode flag.
   */
  private inner class OpenMcqCollectionEffect(
      private val event: OnVideoCarouselActionButtonClickEvent,
      private val isMcq: Boolean,
  ) : Result2.Completion() {
    override fun invoke() {
      coordinator.onCollectionClicked(
          slug = event.videoCarousel.collectionSlug,
          collectionType = event.videoCarousel.collectionType,
          isDarkModeEnabled = isMcq
      )
    }
  }

  /**
   * Applies the same dark-mode rule as likeClickEffects, but works it out when invoke runs.
   */
  private inner class OpenCollectionEffect(
      private val event: OnPictureCarouselNextButtonClick
  ) : Result2.Completion() {
    override fun invoke() {
      val type = CollectionType.getValue(event.collectionType)
      coordinator.onCollectionClicked(
          slug = event.collectionSlug,
          isDarkModeEnabled = type == CollectionType.PICTURE_COLLECTION
              || type == CollectionType.VIDEO_COLLECTION
              || event.collectionSlug.contains("mcq"),
          collectionType = event.collectionType
      )
    }
  }

  /**
   * Sets sections to the loaded page's list and leaves isLoading as it was.
   */
  private class AppendSectionsReduce(val sections: List<FeedSection>) : Result2.Transform<StylesState>() {
    override fun invoke(previous: StylesState): StylesState =
        previous.copy(sections = sections)
  }

  /**
   * Sets the feed's sections and clears isLoading; used for each emission of the feed stream.
   */
  private class SetSectionsReduce(val sections: List<FeedSection>) : Result2.Transform<StylesState>() {
    override fun invoke(previous: StylesState): StylesState =
        previous.copy(isLoading = false, sections = sections)
  }

  companion object
}
