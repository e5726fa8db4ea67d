/*
 * Turns a CollectionsState into an ordered list of Epoxy rows: an optional promo-code banner, an
 * optional picture or video header, an optional description, and then either a no-results row or
 * the product, picture and video items. The order of the addTo calls in buildModels sets the
 * on-screen order. Full-width rows return span size 2 from spanSizeOverride. The two lateinit
 * players must be assigned before a build that reaches a video header, which reads them.
 */
package com.nortevan.collections.epoxy

import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.banner.PromoCodeBannerListener
import com.nortevan.banner.PromoCodeBannerModel_
import com.nortevan.collections.CollectionType
import com.nortevan.collections.CollectionsState
import com.nortevan.collections.HeaderAsset
import com.nortevan.collections.epoxy.header.FeedVideoCollectionHeaderModel_
import com.nortevan.collections.epoxy.header.LongFormVideoCollectionHeaderModel_
import com.nortevan.collections.epoxy.header.PictureCollectionHeaderModel_
import com.nortevan.filter.ItemCondition2
import com.nortevan.videomodels.FeedVideoProps
import com.nortevan.videomodels.LongFormVideoProps
import com.nortevan.videomodels.VideoPoster
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import timber.log.Timber

/**
 * listener is handed to every product, picture and video item, and bannerClickListener only to the
 * promo banner.
 */
class CollectionEpoxyController(private val listener: ItemClickListener, private val bannerClickListener: PromoCodeBannerListener) :
    TypedEpoxyController<CollectionsState>() {

    /**
     * Read only in the video header branches, so a build whose header is a VideoAsset throws
     * UninitializedPropertyAccessException if this or playerViewsManager has not been assigned
     * yet.
     */
    lateinit var videoStatesStorage: VideoStatesStorage
    lateinit var playerViewsManager: PlayerViewsManager

    /**
     * Called by TypedEpoxyController with the latest state; each call rebuilds the whole model
     * list from scratch.
     */
    override fun buildModels(state: CollectionsState) {
        // The banner needs both a last activated promo code and the availability flag; the null
        // check also lets the code below use lastActivatedPromoCode without safe calls.
        if (state.lastActivatedPromoCode != null && state.isPromoCodeBannerAvailable) {
            Timber.d("promoCodeBanner: ${state.lastActivatedPromoCode}")
            // The id joins the prefix, code and title, so a promo with a different code or title
            // gets a new id and is treated as a new row rather than an update.
            PromoCodeBannerModel_()
                .id("$ID_PROMO_CODE${state.lastActivatedPromoCode.code}${state.lastActivatedPromoCode.title}")
                .setPromoCode(state.lastActivatedPromoCode)
                .setClickListener(bannerClickListener)
                .setFullSpan(true)
                .spanSizeOverride { _, _, _ ->
                    2
                }
                .addTo(this)
        }

        // A null headerAsset adds no header. All three header variants share HEADER_ID, so at most
        // one header is ever added.
        state.headerAsset?.also { headerAsset ->
            when (headerAsset) {
                is HeaderAsset.PictureAsset -> {
                    PictureCollectionHeaderModel_()
                        .id(HEADER_ID)
                        .spanSizeOverride { _, _, _ ->
                            2
                        }
                        .imageUrl(headerAsset.url)
                        .addTo(this)
                }
                is HeaderAsset.VideoAsset -> if (headerAsset.isLongFormVideo) {
                    // Long-form headers also carry a poster, built from the asset's medium and
                    // large URLs only when a poster is present.
                    LongFormVideoCollectionHeaderModel_()
                        .id(HEADER_ID)
                        .spanSizeOverride { _, _, _ ->
                            2
                        }
                        .playerViewListener(playerViewsManager)
                        .videoStatesStorage(videoStatesStorage)
                        .props(
                            LongFormVideoProps(
                                videoId = headerAsset.id,
                                url = headerAsset.url,
                                aspectRatio = headerAsset.aspect,
                                poster = headerAsset.poster?.let { VideoPoster(it.mediumUrl, it.largeUrl) }
                            )
                        )
                        .addTo(this)
                } else {
                    // Feed video headers get the same player wiring as long-form ones but no
                    // poster.
                    FeedVideoCollectionHeaderModel_()
                        .id(HEADER_ID)
                        .spanSizeOverride { _, _, _ ->
                            2
                        }
                        .playerViewListener(playerViewsManager)
                        .videoStatesStorage(videoStatesStorage)
                        .props(
                            FeedVideoProps(
                                videoId = headerAsset.id,
                                url = headerAsset.url,
                                aspectRatio = headerAsset.aspect
                            )
                        )
                        .addTo(this)
                }
            }

        }

        // Search21 collections always show the description; others only with a header and a non-blank description
        if (state.isSearch21Collection) {
            // Both description branches build the same model with the same id; only the condition
            // for showing it differs.
            CollectionsDescriptionViewModel_()
                .id(DESCRIPTION_ID)
                .title(state.title)
                .description(state.description)
                .darkModeEnabled(state.isDarkModeEnabled)
                .spanSizeOverride { _, _, _ ->
                    2
                }
                .addTo(this)
        } else if (state.headerAsset != null && state.description.isNullOrBlank().not()) {
            CollectionsDescriptionViewModel_()
                .id(DESCRIPTION_ID)
                .title(state.title)
                .description(state.description)
                .darkModeEnabled(state.isDarkModeEnabled)
                .spanSizeOverride { _, _, _ ->
                    2
                }
                .addTo(this)
        }

        // Search21 collections get no result, product, picture or video items here
        if (state.isSearch21Collection) return

        // Needs a non-null but empty product list and the product-template type. A null list gives
        // no placeholder, and the product loop below then adds nothing.
        val isNoResults = state.productTemplates?.isEmpty() == true && state.collectionType == CollectionType.PRODUCT_TEMPLATE_COLLECTION
        if (isNoResults) {
            CollectionNoResultsViewModel_()
                .id(NO_RESULTS_ID)
                .darkModeEnabled(state.isDarkModeEnabled)
                .spanSizeOverride { _, _, _ ->
                    2
                }
                .addTo(this)
            // Returning here also skips pictures and videos, so the placeholder is the last row.
            return
        }
        // The id joins the slug and the index, so the same slug at two positions still gets two
        // ids. Items are marked used when the state flag is set or the applied filters select the
        // USED condition.
        state.productTemplates?.forEachIndexed { index, product ->
            CollectionProductViewModel_()
                .id("$PRODUCT_ID ${product.slug} $index")
                .product(product)
                .itemPosition(index)
                .productClickListener(listener)
                .darkModeEnabled(state.isDarkModeEnabled)
                .usedCollection(
                    state.isUsedCollection || state.appliedFilters?.selectedConditions?.contains(ItemCondition2.USED) == true
                )
                .addTo(this)
        }

        // Picture and video ids come straight from the item's own id.
        state.pictures?.forEachIndexed { index, picture ->
            CollectionPictureViewModel_()
                .id(picture.id)
                .image(picture)
                .itemPosition(index)
                .collectionItemClickListener(listener)
                .addTo(this)
        }

        state.videos?.forEachIndexed { index, videoItem ->
            CollectionVideoItemViewModel_()
                .id(videoItem.id)
                .videoItem(videoItem)
                .itemPosition(index)
                .videoItemClickListener(listener)
                .addTo(this)
        }
    }

    /**
     * Ids for the fixed single rows, plus one animation shared by all its users.
     */
    companion object {
        private const val ID_PROMO_CODE = "promoCode_"
        private const val DESCRIPTION_ID = "collections_description"
        private const val NO_RESULTS_ID = "collections_no_results_id"
        private const val PRODUCT_ID = "collections_product_id"
        private const val HEADER_ID = "collections_header"

        /**
         * Fades from fully transparent to opaque over 600 ms after a 300 ms delay, starting slowly
         * and speeding up. It is a single instance, so every user shares its state.
         */
        val priceAnimation: Animation =
            AlphaAnimation(0.0f, 1.0f).apply {
                duration = 600
                startOffset = 300
                interpolator = AccelerateInterpolator()
            }
    }
}
