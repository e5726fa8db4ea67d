/*
 * A FrameLayout that draws a DiscoveryState and reports user actions back as DiscoveryEvent
 * values. Feed clicks arrive through DiscoveryFeedListener and drop-card clicks through
 * DropClickListener. Each callback packs its section fields into DiscoveryFeedAnalyticsData and
 * pushes one event onto a PublishRelay, which callers read through events. Inflation binds the
 * child views and hands the Epoxy controller's adapter to the RecyclerView. Attaching and
 * detaching add and remove a touch listener. Each call to render shows either the spinner or the
 * list, feeds the controller, and sizes and shows the drop and auction cards.
 */
package com.nortevan.discovery.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.zenvavex.goat.android.extensions.dpToPx
import com.zenvavex.goat.cms.feedmodels.CollectionItem
import com.zenvavex.goat.cms.feedmodels.FeedSection
import com.zenvavex.goat.cms.feedmodels.ProductTemplate2
import com.zenvavex.goat.cms.feedmodels.VideoItem
import com.zenvavex.goat.promo.code.models.PromoCode
import com.zenvavex.goat.view.ItemTouchFilter
import com.nortevan.discovery.presentation.DiscoveryEvent
import com.nortevan.discovery.presentation.DiscoveryState
import com.nortevan.discovery.presentation.models.DiscoveryFeedAnalyticsData
import com.nortevan.discovery.ui.databinding.DiscoveryViewBinding
import com.nortevan.discovery.ui.epoxy.DiscoveryFeedEpoxyController
import com.nortevan.discovery.ui.epoxy.DiscoveryFeedListener
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import io.reactivex.Observable
import timber.log.Timber

class DiscoveryView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    DiscoveryFeedListener, DiscoveryDropEventCTA.DropClickListener {

    /**
     * The relay behind events. A PublishRelay keeps no history, so a subscriber receives only
     * events emitted after it subscribes.
     */
    private val eventsRelay = com.jakewharton.rxrelay2.PublishRelay.create<DiscoveryEvent>()
    /**
     * The controller is built on first access with this view as its listener. Its first use is in
     * onFinishInflate, when its adapter is read.
     */
    private val epoxyControllerLazy = lazy { DiscoveryFeedEpoxyController(this) }
    /**
     * The same ItemTouchFilter object is added on attach and removed on detach. Removal matches by
     * this reference.
     */
    private val endlessScrollListener = ItemTouchFilter

    /**
     * Assigned in onFinishInflate. Every child-view getter below reads it, so calling render or
     * any getter before inflation finishes throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DiscoveryViewBinding


    private val progressBar: ProgressBar
        get() = binding.progressBar

    private val recyclerView: RecyclerView
        get() = binding.recyclerView

    private val epoxyController: DiscoveryFeedEpoxyController
        get() = epoxyControllerLazy.value

    private val drop: DiscoveryDropEventCTA
        get() = binding.dropEventCta

    private val auction: DiscoveryAuctionEventCTA
        get() = binding.auctionEventCta

    private val eventsCTAs: LinearLayout
        get() = binding.contentLayout

    override fun onConfirm() {
        // Also reached through onConfirmButtonClick, so both entry points emit the same Retried
        // event.
        eventsRelay.accept(DiscoveryEvent.Retried)
    }

    override fun onVideoCarouselVideoSelected(
        index: Int,
        selectedItem: VideoItem,
        videoCarousel: FeedSection.VideoCarousel
    ) {

        // itemPosition comes from indexOf, so it is -1 if the selected video is not in videos. For
        // example, picking the third video gives 2. A null segmentId is sent as an empty string,
        // as in the other analytics builders here.
        eventsRelay.accept(
            DiscoveryEvent.OnVideoCarouselItemSelectedEvent(
                selectedItem,
                videoCarousel.videos,
                DiscoveryFeedAnalyticsData(
                    modulePosition = index,
                    moduleName = videoCarousel.text,
                    moduleType = videoCarousel.sectionType,
                    moduleId = videoCarousel.id,
                    itemPosition = videoCarousel.videos.indexOf(selectedItem),
                    segmentId = videoCarousel.segmentId.orEmpty()
                )
            )
        )
    }

    /**
     * Builds the same module fields as a video selection but has no item position, because it
     * reports the carousel's action button rather than one video.
     */
    override fun onVideoCarouselClicked(index: Int, videoCarousel: FeedSection.VideoCarousel) {
        eventsRelay.accept(
            DiscoveryEvent.OnVideoCarouselActionButtonClickEvent(
                videoCarousel,
                DiscoveryFeedAnalyticsData(
                    modulePosition = index,
                    moduleName = videoCarousel.text,
                    moduleType = videoCarousel.sectionType,
                    moduleId = videoCarousel.id,
                    segmentId = videoCarousel.segmentId.orEmpty()
                )
            )
        )
    }

    /**
     * Emits ModuleSwiped, carrying only module-level analytics for the section at the given index.
     */
    override fun onSectionItemClicked(index: Int, sectionItem: FeedSection) {
        eventsRelay.accept(
            DiscoveryEvent.ModuleSwiped(
                DiscoveryFeedAnalyticsData(
                    modulePosition = index,
                    moduleName = sectionItem.text,
                    moduleType = sectionItem.sectionType,
                    moduleId = sectionItem.id,
                    segmentId = sectionItem.segmentId.orEmpty()
                )
            )
        )
    }

    override fun onPromoCodeBannerClick(promoCode: PromoCode) {
        eventsRelay.accept(
            DiscoveryEvent.PromoCodeBannerClicked(
                promoCode
            )
        )

    }

    /**
     * Maps this banner click to the Dismissed event.
     */
    override fun onBFBannerClick() {
        eventsRelay.accept(DiscoveryEvent.Dismissed)
    }

    /**
     * Maps a plain banner click to the Refreshed event.
     */
    override fun onBannerClick() {
        eventsRelay.accept(DiscoveryEvent.Refreshed)
    }

    /**
     * Uses the section's title as moduleName, where the carousels use their text field.
     */
    override fun onArHeroStartStateClicked(index: Int, arHeroStartSection: FeedSection.ArHeroStartStateSection) {
        eventsRelay.accept(
            DiscoveryEvent.ArHeroStartSectionClicked(
                assetUrl = arHeroStartSection.asset.assetUrl,
                analyticsData = DiscoveryFeedAnalyticsData(
                    modulePosition = index,
                    moduleName = arHeroStartSection.title,
                    moduleType = arHeroStartSection.sectionType,
                    moduleId = arHeroStartSection.id,
                    segmentId = arHeroStartSection.segmentId.orEmpty()
                )
            )
        )
    }

    /**
     * Sends only the asset URL and module id, with no DiscoveryFeedAnalyticsData.
     */
    override fun onArHeroEndStateSecondaryClicked(index: Int, arHeroEndStateSection: FeedSection.ArHeroEndStateSection) {
        eventsRelay.accept(
            DiscoveryEvent.ArHeroEndSectionExploreAgainClicked(
                assetUrl = arHeroEndStateSection.asset.assetUrl,
                moduleId = arHeroEndStateSection.id
            )
        )
    }

    /**
     * itemSlug is null when the asset has no productTemplate. The safe call passes that null on
     * rather than throwing.
     */
    override fun onArHeroEndStateClicked(index: Int, arHeroEndStateSection: FeedSection.ArHeroEndStateSection) {
        eventsRelay.accept(
            DiscoveryEvent.ArHeroEndSectionShopNowClicked(
                DiscoveryFeedAnalyticsData(
                    modulePosition = index,
                    moduleId = arHeroEndStateSection.id,
                    itemSlug = arHeroEndStateSection.asset.productTemplate?.slug
                )
            )
        )
    }

    override fun onHeroClicked(index: Int, hero: FeedSection) {
        eventsRelay.accept(
            DiscoveryEvent.HeroClicked(
                hero,
                DiscoveryFeedAnalyticsData(modulePosition = index, moduleName = hero.title, moduleType = hero.sectionType, moduleId = hero.id, segmentId = hero.segmentId.orEmpty())
            )
        )
    }

    /**
     * itemPosition is the item's index in collectionCarousel.collections, or -1 if it is absent.
     */
    override fun onCollectionItemClicked(index: Int, collectionCarousel: FeedSection.CollectionCarousel, collectionItem: CollectionItem) {
        eventsRelay.accept(
            DiscoveryEvent.CollectionClicked(
                collectionItem,
                DiscoveryFeedAnalyticsData(
                    modulePosition = index,
                    moduleName = collectionCarousel.text,
                    moduleType = collectionCarousel.sectionType,
                    itemSlug = collectionItem.slug,
                    itemPosition = collectionCarousel.collections.indexOf(collectionItem),
                    moduleId = collectionCarousel.id,
                    segmentId = collectionCarousel.segmentId.orEmpty()
                )
            )
        )
    }

    override fun onNumberedProductTemplateButtonClicked(
        index: Int,
        numberedProductTemplateCarousel: FeedSection.NumberedProductTemplateCarousel
    ) {
        // Here index is the first positional argument to DiscoveryFeedAnalyticsData, while other
        // builders pass it by the name modulePosition.
        eventsRelay.accept(
            DiscoveryEvent.NumberedProductTemplateNextButtonClicked(
                numberedProductTemplateCarousel,
                DiscoveryFeedAnalyticsData(
                    index,
                    moduleName = numberedProductTemplateCarousel.text,
                    moduleType = numberedProductTemplateCarousel.sectionType,
                    moduleId = numberedProductTemplateCarousel.id,
                    segmentId = numberedProductTemplateCarousel.segmentId.orEmpty()
                )
            )
        )
    }

    override fun onNumberedProductImageClicked(
        index: Int,
        numberedProductTemplateCarousel: FeedSection.NumberedProductTemplateCarousel,
        productTemplate: ProductTemplate2,
        productImage: View
    ) {

        // Emits the same ProductClicked event as onProductTemplateImageClicked. Only the source
        // list for itemPosition differs.
        eventsRelay.accept(
            DiscoveryEvent.ProductClicked(
                productTemplate = productTemplate,
                analyticsData = DiscoveryFeedAnalyticsData(
                    index,
                    moduleName = numberedProductTemplateCarousel.text,
                    moduleType = numberedProductTemplateCarousel.sectionType,
                    itemSlug = productTemplate.slug,
                    moduleId = numberedProductTemplateCarousel.id,
                    itemPosition = numberedProductTemplateCarousel.productTemplates.indexOf(
                        productTemplate
                    ),
                    segmentId = numberedProductTemplateCarousel.segmentId.orEmpty(),
                )
            )
        )
    }

    override fun onProductTemplateCarouselClicked(
        index: Int,
        productTemplateCarousel: FeedSection.ProductTemplateCarousel
    ) {
        eventsRelay.accept(
            DiscoveryEvent.ProductTemplateNextButtonClicked(
                productTemplateCarousel,
                DiscoveryFeedAnalyticsData(
                    index,
                    moduleName = productTemplateCarousel.text,
                    moduleType = productTemplateCarousel.sectionType,
                    moduleId = productTemplateCarousel.id,
                    segmentId = productTemplateCarousel.segmentId.orEmpty()
                )
            )
        )
    }

    override fun onProductTemplateImageClicked(
        index: Int,
        productTemplateCarousel: FeedSection.ProductTemplateCarousel,
        productTemplate: ProductTemplate2,
        productImage: View
    ) {

        // itemPosition is the product's index in productTemplateCarousel.productTemplates, or -1
        // if it is absent.
        eventsRelay.accept(
            DiscoveryEvent.ProductClicked(
                productTemplate,
                DiscoveryFeedAnalyticsData(
                    index,
                    moduleName = productTemplateCarousel.text,
                    moduleType = productTemplateCarousel.sectionType,
                    itemSlug = productTemplate.slug,
                    itemPosition = productTemplateCarousel.productTemplates.indexOf(productTemplate),
                    moduleId = productTemplateCarousel.id,
                    segmentId = productTemplateCarousel.segmentId.orEmpty()
                )
            )
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Must run before the next line, because the recyclerView getter reads binding.
        binding = DiscoveryViewBinding.bind(this)

        // This is the first access to epoxyController, so it creates the controller here.
        recyclerView.adapter = epoxyController.adapter

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Paired with removal in onDetachedFromWindow. Runs on every attach.
        recyclerView.addOnItemTouchListener(endlessScrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Without this removal, each new attach would register the listener again on the same
        // RecyclerView.
        recyclerView.removeOnItemTouchListener(endlessScrollListener)
    }

    val events: Observable<DiscoveryEvent>
        get() = eventsRelay

    fun resetIfEmpty() {
        // Emits Reset when the controller has no data at all or holds an empty list. It does
        // nothing once models have been set.
        if (epoxyController.currentData?.data.isNullOrEmpty()) {
            eventsRelay.accept(
                DiscoveryEvent.Reset
            )
        }
    }

    fun onConfirmButtonClick() {
        onConfirm()
    }


    fun render(state: DiscoveryState) {
        Timber.d("render: $state")

        // The spinner and the list are always shown one at a time: isLoading true hides the list,
        // and false hides the spinner.
        progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        recyclerView.visibility = if (!state.isLoading) View.VISIBLE else View.GONE

        // A state whose data is null leaves the controller's previous models in place rather than
        // clearing them. When data is present, the whole state is passed.
        if (state.data != null) {
            epoxyController.setData(state)
        }

        // Half of the width left after the 16dp side margins and the 8dp gap between the CTAs
        val width = (this.width - 16.dpToPx * 2 - 8.dpToPx) / 2

        // Reassigning layoutParams, not only mutating them, makes the view request a new layout so
        // the new width takes effect. For example, if the view is 1080 px wide, 16.dpToPx is 48
        // and 8.dpToPx is 24, each card gets (1080 − 96 − 24) / 2 = 480 px. Integer division drops
        // any odd pixel.
        drop.layoutParams =
            drop.layoutParams.apply {
                this.width = width
            }

        auction.layoutParams =
            auction.layoutParams.apply {
                this.width = width
            }

        // Re-registers this view as the drop listener on every render, so clicks on the drop card
        // reach onDropClicked.
        drop.setListener(this)

        // Each card is shown only when its list is non-empty. Its events are replaced only while
        // it is visible, so a hidden card keeps its last list.
        if (state.availableDrops.isNotEmpty()) {
            drop.visibility = View.VISIBLE
            drop.setEvents(state.availableDrops)
        } else {
            drop.visibility = View.GONE
        }

        if (state.availableAuctions.isNotEmpty()) {
            auction.visibility = View.VISIBLE
            auction.setEvents(state.availableAuctions)
        } else {
            auction.visibility = View.GONE
        }

    }


    /**
     * The controller uses this storage for the feed's video items.
     */
    fun setVideoStatesStorage(videoStatesStorage: VideoStatesStorage) {
        epoxyController.videoStatesStorage = videoStatesStorage
    }

    fun setPlayerViewsManager(playerViewsManager: PlayerViewsManager) {
        epoxyController.playerViewsManager = playerViewsManager
    }

    /**
     * Pauses and resumes the feed's video players through the controller's PlayerViewsManager.
     */
    fun suspendPlayers() {
        // Uses whichever manager was last passed to setPlayerViewsManager.
        epoxyController.playerViewsManager.pause()
    }

    fun resumePlayers() {
        epoxyController.playerViewsManager.resume()
    }

    /**
     * Forwards only the clicked drop's id, without analytics data.
     */
    override fun onDropClicked(dropId: String) {
        eventsRelay.accept(
            DiscoveryEvent.OnDropEventCTAClickEvent(
                dropId
            )
        )

    }
}
