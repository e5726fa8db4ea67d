/*
 * Turns a DiscoveryState into the Discovery feed's Epoxy models and routes user actions from those
 * models back to one DiscoveryFeedListener. buildModels may add a promo code banner first. It then
 * walks viewState.data in order and hands each section to a builder chosen by its FeedSection
 * type. It skips types it has no builder for, and video sections whose feature flag is off. Each
 * builder gives its model an id made from a prefix constant and the section id, so Epoxy's diffing
 * can match the same section across rebuilds, and wraps the model's own callback interface in an
 * anonymous object that forwards to the listener along with the section's position in data. The
 * two lateinit player fields are shared by the AR start and video hero models and must be set
 * before a state holding those sections is built.
 */
package com.nortevan.discovery.ui.epoxy

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.cms.feedmodels.CollectionItem
import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity
import com.zenvavex.goat.cms.feedmodels.FeedSection
import com.zenvavex.goat.cms.feedmodels.ProductTemplate2
import com.zenvavex.goat.cms.feedmodels.SimplePictureItem
import com.zenvavex.goat.cms.feedmodels.VideoItem
import com.zenvavex.goat.contentui.epoxy.model.ar.ArHeroEndStateView
import com.zenvavex.goat.contentui.epoxy.model.ar.ArHeroEndStateViewModel
import com.zenvavex.goat.contentui.epoxy.model.ar.ArHeroStartStateView
import com.zenvavex.goat.contentui.epoxy.model.ar.ArHeroStartStateViewModel
import com.zenvavex.goat.contentui.epoxy.model.collection.CollectionCarouselViewModel
import com.zenvavex.goat.contentui.epoxy.model.collection.CollectionItemListener
import com.zenvavex.goat.contentui.epoxy.model.numberedproducttemplate.NumberedProductTemplateCarouselViewModel
import com.zenvavex.goat.contentui.epoxy.model.producttemplate.ProductTemplateCarouselViewModel
import com.zenvavex.goat.contentui.epoxy.model.producttemplate.ProductTemplateListener
import com.zenvavex.goat.promo.code.models.PromoCode
import com.zenvavex.goat.stylesnew.ui.epoxy.VideoCarouselContainerViewModel
import com.zenvavex.goat.stylesnew.ui.listeners.VideoCarouselListener
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import com.nortevan.banner.PromoCodeBannerModel_
import com.nortevan.discovery.presentation.DiscoveryState
import com.nortevan.hero.HeroCarouselModel
import com.nortevan.hero.HeroCarouselView
import com.nortevan.hero.HeroImageModel
import com.nortevan.hero.HeroListener
import com.nortevan.hero.video.FeedVideoHeroViewModel
import com.nortevan.hero.video.VideoHeroClickListener
import com.nortevan.holidaybanner.HolidayBannerModel
import com.nortevan.videomodels.FeedVideoProps
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage

/**
 * The anonymous callbacks built below all capture this listener, so one instance receives the
 * clicks of the feed's models; the index arguments it gets are positions in viewState.data, which
 * count sections that produced no model and do not include the promo banner.
 */
internal class DiscoveryFeedEpoxyController(
    private val listener: DiscoveryFeedListener,
) : TypedEpoxyController<DiscoveryState>() {

    /**
     * Prefixes joined with a section id to form model ids; ids must stay distinct within one
     * build, so each section type has its own prefix and two sections of the same type are told
     * apart by their id.
     */
    companion object {
        const val ID_PROMO_CODE = "promoCode_"
        const val HERO_ID = "hero"
        const val VIDEO_HERO_ID = "video_hero"
        const val PRODUCT_TEMPLATE_CAROUSEL_ID = "product_template_carousel"
        const val COLLECTION_CAROUSEL_ID = "collection_carousel"
        const val NUMBERED_PRODUCT_TEMPLATE_SET_ID = "numbered_product_template_set"
        const val AR_HERO_START_STATE_ID = "ar_hero_start_state"
        const val AR_HERO_END_STATE_ID = "ar_hero_end_state"
    }

    /**
     * Shared by every AR start state and video hero model as their player view listener; reading
     * it before assignment throws UninitializedPropertyAccessException, so it must be set before
     * buildModels meets either section type.
     */
    lateinit var playerViewsManager: PlayerViewsManager

    /**
     * Handed to the same two model types as playerViewsManager and bound by the same rule: assign
     * it before such a section is built.
     */
    lateinit var videoStatesStorage: VideoStatesStorage

    /**
     * Called only when a promo code exists and the banner is enabled. The id joins the prefix,
     * code and title, so a change to either yields a new id and Epoxy replaces the banner rather
     * than updating it; e.g. code SAVE10 with title Welcome gives promoCode_SAVE10Welcome. The
     * listener fits setClickListener because DiscoveryFeedListener extends
     * PromoCodeBannerListener.
     */
    private fun buildPromoCodeBannerModel(lastActivatedPromoCode: PromoCode) {
        PromoCodeBannerModel_()
            .id("$ID_PROMO_CODE${lastActivatedPromoCode.code}${lastActivatedPromoCode.title}")
            .setPromoCode(lastActivatedPromoCode)
            .setClickListener(listener)
            .addTo(this)
    }

    /**
     * Picks the model by picture count: three pictures give a swipeable HeroCarouselModel, one
     * picture gives a static HeroImageModel, and an empty list adds nothing, so the section drops
     * out of the feed.
     */
    private fun buildHeroModel(index: Int, hero: FeedSection.Hero) {
        if (hero.pictures.size > 1) {
            // The carousel takes a HeroSection entity rebuilt field by field from the feed
            // section.
            HeroCarouselModel()
                .id(HERO_ID, hero.id.toString())
                .heroSection(
                    DiscoveryFeedEntity.FeedSection.HeroSection(
                        hero.id, hero.title, hero.subtitle, hero.buttonLink, hero.segmentId,
                        hero.pictures, hero.titleOrientation, hero.subtitleOrientation,
                    )
                )
                .heroListener(object : HeroCarouselView.HeroListener {
                    override fun onPicturesSelected(
                        pictures: List<SimplePictureItem>,
                        selectedPictureIndex: Int,
                    ) {
                        // The chosen pictures and index are not forwarded; the listener only
                        // learns which hero section, at which data position, was touched.
                        listener.onHeroClicked(index, hero)
                    }

                    override fun onPageSettled() {
                    }
                })
                .addTo(this)
        } else {
            val heroPicture = hero.pictures.firstOrNull()
            if (heroPicture != null) {
                // Uses the same prefixed id as the carousel; only one of the two is added per section.
                HeroImageModel()
                    .id(HERO_ID, hero.id.toString())
                    .heroPicture(heroPicture)
                    .heroListener(object : HeroListener {
                        // Both hero variants report through onHeroClicked with the same arguments,
                        // so the listener cannot tell a carousel tap from a single-image tap.
                        override fun onHeroItemSelected(heroPicture: SimplePictureItem, heroView: View) {
                            listener.onHeroClicked(index, hero)
                        }
                    })
                    .title(hero.title)
                    .subtitle(hero.subtitle)
                    .titleOrientation(hero.titleOrientation)
                    .subtitleOrientation(hero.subtitleOrientation)
                    .buttonLink(hero.buttonLink)
                    .fromBrowseTab(true)
                    .addTo(this)
            }
        }
    }

    /**
     * Every callback forwards the captured section and index; the More action goes to the generic
     * onSectionItemClicked while the title button has its own listener method.
     */
    private fun buildNumberedProductTemplateSetModel(
        index: Int,
        numberedProductTemplateSet: FeedSection.NumberedProductTemplateCarousel,
    ) {
        // The listener type is fully qualified because ProductTemplateListener is already imported
        // from the producttemplate package for the plain carousel, and this model expects the
        // interface of the same name in numberedproducttemplate.
        NumberedProductTemplateCarouselViewModel()
            .id(NUMBERED_PRODUCT_TEMPLATE_SET_ID, numberedProductTemplateSet.id.toString())
            .setNumberedProductTemplateCarousel(numberedProductTemplateSet)
            .setListener(object : com.zenvavex.goat.contentui.epoxy.model.numberedproducttemplate.ProductTemplateListener {
                override fun onMoreClicked() {
                    listener.onSectionItemClicked(index, numberedProductTemplateSet)
                }

                // The title and buttonLink arguments are dropped; the listener receives the whole
                // section and must read them from it.
                override fun onTitleButtonClicked(title: String, buttonLink: String) {
                    listener.onNumberedProductTemplateButtonClicked(index, numberedProductTemplateSet)
                }

                override fun onProductClicked(productTemplate: ProductTemplate2, productImage: View) {
                    listener.onNumberedProductImageClicked(
                        index, numberedProductTemplateSet, productTemplate, productImage
                    )
                }
            })
            .addTo(this)
    }

    /**
     * Wraps the feed section in a ProductTemplateCarouselSection for the view model, but each
     * callback hands the listener the original FeedSection, not the rebuilt entity.
     */
    private fun buildProductTemplateCarouselModel(
        index: Int,
        productTemplateCarousel: FeedSection.ProductTemplateCarousel,
    ) {
        ProductTemplateCarouselViewModel()
            .id(PRODUCT_TEMPLATE_CAROUSEL_ID, productTemplateCarousel.id.toString())
            .productTemplateCarousel(
                DiscoveryFeedEntity.FeedSection.ProductTemplateCarouselSection(
                    productTemplateCarousel.id, productTemplateCarousel.text, productTemplateCarousel.subtitle,
                    productTemplateCarousel.buttonLink, productTemplateCarousel.segmentId, productTemplateCarousel.buttonLabel,
                    productTemplateCarousel.productTemplates, productTemplateCarousel.collectionType,
                )
            )
            .listener(object : ProductTemplateListener {
                // The section passed in by the model is ignored in favour of the captured
                // productTemplateCarousel.
                override fun onProductTemplateCarouselClicked(section: DiscoveryFeedEntity.FeedSection.ProductTemplateCarouselSection) {
                    listener.onProductTemplateCarouselClicked(
                        index,
                        productTemplateCarousel
                    )
                }

                // A retry is reported as a plain section click, so the listener must decide from
                // the section alone how to reload it.
                override fun onRetry() {
                    listener.onSectionItemClicked(index, productTemplateCarousel)
                }

                override fun onProductTemplateClicked(
                    productTemplate: ProductTemplate2,
                    productImage: View,
                ) {
                    listener.onProductTemplateImageClicked(
                        index,
                        productTemplateCarousel,
                        productTemplate,
                        productImage,
                    )
                }
            })
            .addTo(this)
    }

    /**
     * Same pattern as the product template carousel: the model gets a rebuilt
     * CollectionCarouselSection while callbacks report the original section and its data index.
     */
    private fun buildCollectionCarouselModel(
        index: Int,
        collectionCarousel: FeedSection.CollectionCarousel,
    ) {
        CollectionCarouselViewModel()
            .id(COLLECTION_CAROUSEL_ID, collectionCarousel.id.toString())
            .setCollectionCarousel(
                DiscoveryFeedEntity.FeedSection.CollectionCarouselSection(
                    collectionCarousel.id, collectionCarousel.text, collectionCarousel.subtitle,
                    collectionCarousel.segmentId, collectionCarousel.collections,
                )
            )
            .setListener(object : CollectionItemListener {
                override fun onCollectionSelected(collection: CollectionItem) {
                    listener.onCollectionItemClicked(index, collectionCarousel, collection)
                }

                // Dismissing the carousel goes through the generic onSectionItemClicked, the same
                // path other builders use for More and retry actions.
                override fun onCollectionDismissed() {
                    listener.onSectionItemClicked(index, collectionCarousel)
                }
            })
            .addTo(this)
    }

    /**
     * Uses playerViewsManager and videoStatesStorage, so both must be assigned first. The id is
     * built by string concatenation, e.g. section id 7 gives ar_hero_start_state7, unlike the
     * two-argument id form used by the hero, carousel and AR end builders.
     */
    private fun buildArHeroStartStateModel(
        index: Int,
        arHeroStartSection: FeedSection.ArHeroStartStateSection,
    ) {
        // The asset gets a fixed aspect ratio of 1.0f (square), whereas the video hero takes its
        // ratio from the video item.
        ArHeroStartStateViewModel()
            .id("$AR_HERO_START_STATE_ID${arHeroStartSection.id}")
            .title(arHeroStartSection.title)
            .setSubtitle(arHeroStartSection.subtitle)
            .playerViewListener(playerViewsManager)
            .props(
                FeedVideoProps(
                    videoId = arHeroStartSection.asset.id,
                    url = arHeroStartSection.asset.videoUrl,
                    aspectRatio = 1.0f,
                )
            )
            .videoStatesStorage(videoStatesStorage)
            .setClickListener(object : ArHeroStartStateView.ArHeroStartSectionHeroClicked {
                override fun onActionClick() {
                    listener.onArHeroStartStateClicked(index, arHeroStartSection)
                }
            })
            .addTo(this)
    }

    private fun buildArHeroEndStateModel(
        index: Int,
        arHeroEndStateSection: FeedSection.ArHeroEndStateSection,
    ) {
        ArHeroEndStateViewModel()
            .id(AR_HERO_END_STATE_ID, arHeroEndStateSection.id.toString())
            .setArHeroEndStateSection(arHeroEndStateSection)
            .setListener(object : ArHeroEndStateView.Listener {
                // These callbacks pass on the section given by the model rather than the captured
                // arHeroEndStateSection.
                override fun onPrimaryAction(section: FeedSection.ArHeroEndStateSection) {
                    listener.onArHeroEndStateClicked(index, section)
                }

                override fun onSecondaryAction(section: FeedSection.ArHeroEndStateSection) {
                    listener.onArHeroEndStateSecondaryClicked(index, section)
                }
            })
            .addTo(this)
    }

    /**
     * Only the first entry of videos is shown; further videos are ignored, and an empty list adds
     * no model. buildModels calls this only when videosEnabled is true.
     */
    private fun buildVideoHeroModel(
        index: Int,
        videoHero: FeedSection.VideoHero,
    ) {
        if (videoHero.videos.isNotEmpty()) {
            val video = videoHero.videos[0]
            FeedVideoHeroViewModel()
                .id("$VIDEO_HERO_ID${videoHero.id}")
                .title(videoHero.title)
                .subtitle(videoHero.subtitle)
                .titleOrientation(videoHero.titleOrientation)
                .subtitleOrientation(videoHero.subtitleOrientation)
                .buttonLink(videoHero.buttonLink)
                .fromBrowseTab(true)
                .props(
                    FeedVideoProps(
                        videoId = video.id,
                        url = video.url,
                        aspectRatio = video.aspect,
                    )
                )
                .playerViewListener(playerViewsManager)
                .videoStatesStorage(videoStatesStorage)
                .videoHeroClickListener(object : VideoHeroClickListener {
                    override fun onVideoHeroClicked() {
                        // A video hero tap reuses onHeroClicked, so the listener receives a
                        // VideoHero through the FeedSection parameter alongside picture heroes.
                        listener.onHeroClicked(index, videoHero)
                    }
                })
                .addTo(this)
        }
    }

    /**
     * Reached only when interactiveVideosEnabled is set.
     */
    private fun buildVideoCarouselModel(
        index: Int,
        videoCarousel: FeedSection.VideoCarousel,
    ) {
        // The id is the bare sectionId.
        VideoCarouselContainerViewModel()
            .id(videoCarousel.id)
            .videoCarousel(videoCarousel)
            .videoCarouselListener(object : VideoCarouselListener {
                override fun onVideoCarouselSelected(carousel: FeedSection.VideoCarousel) {
                    listener.onVideoCarouselClicked(index, carousel)
                }

                override fun onMoreClick() {
                    listener.onSectionItemClicked(index, videoCarousel)
                }

                override fun onVideoSelected(
                    videoCarousel: FeedSection.VideoCarousel,
                    selectedVideo: VideoItem,
                ) {
                    // The parameter videoCarousel shadows the outer one, so this forwards the
                    // carousel the model reports, while onMoreClick above uses the captured
                    // section.
                    listener.onVideoCarouselVideoSelected(index, selectedVideo, videoCarousel)
                }
            })
            .addTo(this)
    }

    private fun buildHolidayShippingBannerModel() {
        HolidayBannerModel()
            .id("winterIsComing")
            .setClickListener(listener)
            .addTo(this)
    }

    /**
     * Epoxy calls this with the state given to setData; models appear in the order they are added,
     * so the promo banner, when present, sits above the sections.
     */
    override fun buildModels(viewState: DiscoveryState) {
        // Build promo code banner header item
        val code = viewState.lastActivatedPromoCode
        // Both conditions are needed: a stored code with the banner flag off, or the flag on with
        // no code, adds no banner.
        if (code != null && viewState.isPromoCodeBannerAvailable) {
            buildPromoCodeBannerModel(code)
        }

        // Build sections
        viewState.data?.forEachIndexed { sectionIndex, sectionItem ->
            when (sectionItem) {
                is FeedSection.Hero -> {
                    // A null data list adds no sections; sectionIndex counts every section,
                    // including ones skipped below, so the indices handed to builders stay tied to
                    // positions in data.
                    buildHeroModel(sectionIndex, sectionItem)
                }

                is FeedSection.ProductTemplateCarousel -> {
                    buildProductTemplateCarouselModel(sectionIndex, sectionItem)
                }

                is FeedSection.CollectionCarousel -> {
                    buildCollectionCarouselModel(sectionIndex, sectionItem)
                }

                is FeedSection.NumberedProductTemplateCarousel -> {
                    buildNumberedProductTemplateSetModel(sectionIndex, sectionItem)
                }

                is FeedSection.ArHeroStartStateSection -> {
                    buildArHeroStartStateModel(sectionIndex, sectionItem)
                }

                is FeedSection.ArHeroEndStateSection -> {
                    buildArHeroEndStateModel(sectionIndex, sectionItem)
                }

                is FeedSection.VideoHero -> {
                    // With the flag off the section is dropped without a placeholder; later
                    // sections keep their original data indices.
                    if (viewState.videosEnabled) {
                        buildVideoHeroModel(sectionIndex, sectionItem)
                    }
                }

                is FeedSection.VideoCarousel -> {
                    // Interactive video carousels have their own flag, independent of
                    // videosEnabled.
                    if (viewState.interactiveVideosEnabled) {
                        buildVideoCarouselModel(sectionIndex, sectionItem)
                    }
                }

                else -> {
                    // Other section types get no model
                }
            }
        }
    }
}
