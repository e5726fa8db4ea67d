/*
 * Turns a stream of product page actions into a stream of result actions, firing side effects on
 * the view model along the way. The upstream is shared once through publish, split into one branch
 * per action type with ofType, and the branches are merged back together. Most branches only log
 * analytics or push a DisplayAction onto viewModel.eventsSubject, then emit PdpAction.UnitResult.
 * The micropost and gallery branches first load the product with its microposts. The ownership and
 * sort branches turn data from productDisplayContext into OwnBooleanEvent or WantedIdsResult.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import com.zenvavex.goat.forsale.domain.model.MicropostModel
import com.zenvavex.goat.forsale.domain.model.toFeedItem
import com.zenvavex.goat.forsale.pdp.domain.model.ProductDisplay
import com.zenvavex.goat.forsale.pdp.domain.model.toCmsModel
import com.nortevan.analytics.pdpGallerySwipe
import com.nortevan.analytics.pdpGalleryZoomTap
import com.nortevan.analytics.pdpRelatedPdpTap
import com.nortevan.analytics.pdpRelatedProductsSwipe
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/**
 * Holds the view model as its only state. Handlers read slug, analyticsLogger, eventsSubject and
 * productDisplayContext from it each time an action arrives, not when the chain is built.
 */
internal class PdpIntentMapper(private val viewModel: NewProductDisplayViewModel) {

    /**
     * Nothing runs until the returned Observable is subscribed, and each subscription runs its own
     * publish, so it subscribes to intents separately.
     */
    fun mapIntents(intents: Observable<PdpAction>): Observable<PdpAction> {
        return channelThatSplitsTheUpstreamSourceAndRecombinesIt(intents)
    }

    // region CHANNEL — split/filter/map/merge
    private fun channelThatSplitsTheUpstreamSourceAndRecombinesIt(
        intents: Observable<PdpAction>
    ): Observable<PdpAction> {
        // The LoginPrompt's contents are not used; only the view model's slug is sent, wrapped in
        // a PublishEventCommand.
        val onLoginPrompt = { _: PdpAction.LoginPrompt ->
            viewModel.eventsSubject.onNext(DisplayAction.PublishEventCommand(viewModel.slug))
        }

        // Returns the load Single with the event attached as a success side effect. Feed items are
        // built against the product's CMS model; for example, three microposts and position 1 give
        // an ItemsLoadedEvent of three items at position 1. On failure no event is sent, and the
        // caller's onErrorReturnItem yields UnitResult instead.
        val handleLoadEvent = { action: PdpAction.MicropostClicked ->
            val handleLoadCallable = { pair: Pair<ProductDisplay, List<MicropostModel>> ->
                val itemList = pair.second.map { micropost -> micropost.toFeedItem(pair.first.toCmsModel()) }
                viewModel.eventsSubject.onNext(
                    DisplayAction.ItemsLoadedEvent(itemList, action.position)
                )
            }
            viewModel.productDisplayContext.loadProductWithMicroposts().doOnSuccess(handleLoadCallable)
        }

        // Works like handleLoadEvent, but converts the loaded pair through toGalleryItems using
        // fromMicropost. It forwards the tap's position, sharedElement and fromMicropost, with the
        // slug as the gallery source.
        val onPhotoTapEvent = { action: PdpAction.GallerySelection ->
            val onPairSuccess = { pair: Pair<ProductDisplay, List<MicropostModel>> ->
                val galleryItems = viewModel.toGalleryItems(pair, action.fromMicropost)
                viewModel.eventsSubject.onNext(
                    DisplayAction.GalleryLoadedEvent(
                        galleryItems = galleryItems,
                        position = action.position,
                        gallerySource = viewModel.slug,
                        sharedElement = action.sharedElement,
                        fromMicropost = action.fromMicropost
                    )
                )
            }
            viewModel.productDisplayContext.loadProductWithMicroposts().doOnSuccess(onPairSuccess)
        }

        // Logs the same pdpGallerySwipe event as onGallerySwipe, so page changes and swipes cannot
        // be told apart in analytics.
        val onGalleryChangeEvent = { _: PdpAction.GalleryPageChange ->
            viewModel.analyticsLogger.track(pdpGallerySwipe(viewModel.slug))
        }

        // Runs through doOnNext before the gallery load for the same GallerySelection, so the tap
        // is logged even if the load fails. The slug fills both itemid and pageFullName, and
        // listPos is fixed at 0.
        val onZoomTap = { action: PdpAction.GallerySelection ->
            viewModel.analyticsLogger.track(
                pdpGalleryZoomTap(
                    itemid = viewModel.slug,
                    type = action.type,
                    pagePos = action.position,
                    pageFullName = viewModel.slug,
                    listPos = 0,
                    pageCategory = action.category.toString()
                )
            )
        }

        // Only logs; no DisplayAction is sent for a swipe.
        val onGallerySwipe = { _: PdpAction.GallerySwiped ->
            viewModel.analyticsLogger.track(pdpGallerySwipe(viewModel.slug))
        }

        // Only logs the related-products swipe for this page's slug.
        val onRelatedItemSelection = { _: PdpAction.RelatedProductsSwiped ->
            viewModel.analyticsLogger.track(pdpRelatedProductsSwipe(viewModel.slug))
        }

        // Logs the tap with the tapped product's slug and list position, then sends an event to
        // open that product with its title and image.
        val onFacetTap = { action: PdpAction.CarouselEvent ->
            viewModel.analyticsLogger.track(
                pdpRelatedPdpTap(
                    s = action.productSlug,
                    pageFullName = viewModel.slug,
                    listPosition = action.listPosition
                )
            )
            viewModel.eventsSubject.onNext(
                DisplayAction.RelatedProductOpenEvent(action.productSlug, action.productTitle, action.imageUrl)
            )
        }

        // Used with flatMap, so each value isOwnProduct() emits becomes one OwnBooleanEvent.
        val onOwnershipEvent = { _: PdpAction.OwnershipEvent ->
            viewModel.productDisplayContext.isOwnProduct()
        }

        // Always passes false to getWantIds; the SortChanged action's contents are ignored.
        val handleSortEvent = { _: PdpAction.SortChanged ->
            viewModel.productDisplayContext.getWantIds(false)
        }

        // publish makes all ten branches share one upstream subscription, and ofType routes each
        // action only to its own branch, so an action no branch matches is dropped. The micropost
        // and gallery loads catch errors on each Single. The ownership branch maps an error to
        // UnitResult, and the sort branch maps one to WantedIdsError carrying the Throwable.
        return intents.publish { shared ->
            Observable.merge(
                listOf(
                    shared.compose(ObservableTransformer<PdpAction, PdpAction.DescriptionExpanded> { it.ofType(PdpAction.DescriptionExpanded::class.java) })
                        .map { PdpAction.UnitResult },
                    shared.compose(ObservableTransformer<PdpAction, PdpAction.LoginPrompt> { it.ofType(PdpAction.LoginPrompt::class.java) })
                        .doOnNext(onLoginPrompt)
                        .map { PdpAction.UnitResult },
                    shared.compose(ObservableTransformer<PdpAction, PdpAction.MicropostClicked> { it.ofType(PdpAction.MicropostClicked::class.java) })
                        .flatMapSingle { handleLoadEvent(it).map<PdpAction> { PdpAction.UnitResult }.onErrorReturnItem(PdpAction.UnitResult) }
                        .map<PdpAction> { PdpAction.UnitResult },
                    shared.compose(ObservableTransformer<PdpAction, PdpAction.GallerySelection> { it.ofType(PdpAction.GallerySelection::class.java) })
                        .doOnNext(onZoomTap)
                        .flatMapSingle { onPhotoTapEvent(it).map<PdpAction> { PdpAction.UnitResult }.onErrorReturnItem(PdpAction.UnitResult) }
                        .map<PdpAction> { PdpAction.UnitResult },
                    shared.compose(ObservableTransformer<PdpAction, PdpAction.GalleryPageChange> { it.ofType(PdpAction.GalleryPageChange::class.java) })
                        .doOnNext(onGalleryChangeEvent)
                        .map<PdpAction> { PdpAction.UnitResult },
                    shared.compose(ObservableTransformer<PdpAction, PdpAction.GallerySwiped> { it.ofType(PdpAction.GallerySwiped::class.java) })
                        .doOnNext(onGallerySwipe)
                        .map<PdpAction> { PdpAction.UnitResult },
                    shared.compose(ObservableTransformer<PdpAction, PdpAction.RelatedProductsSwiped> { it.ofType(PdpAction.RelatedProductsSwiped::class.java) })
                        .doOnNext(onRelatedItemSelection)
                        .map<PdpAction> { PdpAction.UnitResult },
                    shared.compose(ObservableTransformer<PdpAction, PdpAction.CarouselEvent> { it.ofType(PdpAction.CarouselEvent::class.java) })
                        .doOnNext(onFacetTap)
                        .map { PdpAction.UnitResult },
                    shared.compose(ObservableTransformer<PdpAction, PdpAction.OwnershipEvent> { it.ofType(PdpAction.OwnershipEvent::class.java) })
                        .flatMap(onOwnershipEvent)
                        .map<PdpAction> { isOwn -> PdpAction.OwnBooleanEvent(isOwn) }
                        .onErrorReturn { PdpAction.UnitResult },
                    shared.compose(ObservableTransformer<PdpAction, PdpAction.SortChanged> { it.ofType(PdpAction.SortChanged::class.java) })
                        .flatMap(handleSortEvent)
                        .map<PdpAction> { wantsId -> PdpAction.WantedIdsResult(wantsId) }
                        .onErrorReturn { PdpAction.WantedIdsError(it) }
                )
            )
        }
    }
    // endregion
}
