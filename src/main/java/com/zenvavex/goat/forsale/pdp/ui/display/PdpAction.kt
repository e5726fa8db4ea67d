/*
 * Declares PdpAction as one sealed type for every action on the product page, so a `when` over it
 * can be exhaustive. Subtypes carry either no data or payloads such as ids, positions, views,
 * throwables, ProductDisplay or loaded lists. Singleton events are objects, so every reference to
 * one is equal. Most data-carrying events are data classes, compared by value. Internal subtypes
 * can only be created and matched inside this module.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import android.view.View
import com.zenvavex.goat.cms.feedmodels.FeedSection
import com.zenvavex.goat.forsale.domain.model.MicropostModel
import com.zenvavex.goat.forsale.pdp.domain.model.FilterAttribute
import com.zenvavex.goat.forsale.pdp.domain.model.ProductDisplay

/**
 * Intents or actions that can be made from UI interactions
 */
sealed class PdpAction {

    internal object ZoomClicked: PdpAction()
    object PageLoaded : PdpAction()

    object SortChanged : PdpAction()
    object FilterClicked : PdpAction()
    internal data class WantClicked(val productId: Int, val productSky: String) : PdpAction()
    internal data class SeeMoreRecommendedSelected(val seeMorePosition: Int) : PdpAction()
    internal data class GallerySelection(
        val index: Int,
        val totalImageCount: Int,
        val selectedImageId: Int,
        val fromMicropost: Boolean,
        val galleryImage: View?
    ) : PdpAction()
    data class MicropostClicked(
        val index: Int,
        val totalImageCount: Int,
        val selectedImageId: Int
    ) : PdpAction()
    internal object CartClicked : PdpAction()
    internal object BackClicked : PdpAction()
    internal object ProductTapEvent : PdpAction()
    /** A tap on the product image at imageIndex. */
    data class ImageTapEvent(val imageIndex: Int) : PdpAction()
    /** An add-to-bag tap on the item at position. */
    data class AddToBagEvent(val position: Int) : PdpAction()

    /**
     * Although onFeetImage is private, the data class still includes it in equals, hashCode and
     * toString. Two selections with the same id are therefore equal only if their views are equal
     * too.
     */
    internal data class OnfeetThumbnailSelected(val onFeetImageId: Int, private val onFeetImage: View) : PdpAction()
    object DescriptionExpanded : PdpAction()
    internal data class UploadMicropost(val path: String) : PdpAction()
    internal data class UploadError(val error: Throwable?) : PdpAction()
    /**
     * position is private, so outside code can neither read nor destructure it, yet it still takes
     * part in equality. Two page changes to the same position compare equal.
     */
    internal data class GalleryPageChange(private val position: Int) : PdpAction()

    /**
     * Not a data class, so equality is by identity: two ErrorEvents holding the same error are
     * never equal.
     */
    internal class ErrorEvent(val error: Throwable?) : PdpAction()
    internal object ReviewsClicked : PdpAction()

    object FavoriteEvent : PdpAction()

    internal data class CollectionCarouselIntent(val collectionCarousel: FeedSection.CollectionCarousel) : PdpAction()

    internal object ShareClicked: PdpAction()

    internal object DetailEvent : PdpAction()
    internal object OwnershipEvent : PdpAction()

    data class ProductTemplateUpdated(val productDisplay: ProductDisplay) : PdpAction()

    /**
     * Equality covers productImage as well, so two events with the same slug, index and URL are
     * equal only if their views are also equal.
     */
    data class RelatedSneaker(
        val slug: String,
        val index: Int,
        val imageUrl: String,
        val productImage: View
    ) : PdpAction()

    object CloseClicked : PdpAction()
    object RetryClicked : PdpAction()

    data class ActiveSurpriseDrop(val productDisplay: ProductDisplay) : PdpAction()

    object DismissClicked : PdpAction()

    object BackPressed : PdpAction()

    internal object SizeGuideClicked: PdpAction()

    data class NutritionalFactClicked(val nutritionalFact: FilterAttribute): PdpAction()

    object LoginPrompt : PdpAction()

    object FavouriteClicked : PdpAction()

    data class OwnsLoaded(val isOwn: Boolean): PdpAction()

    data class WantsLoaded(val wantsId: List<Int>): PdpAction()

    data class Microposts(val microposts: List<MicropostModel>) : PdpAction()

    /**
     * The hand-written equals, hashCode and toString mirror a data class keyed on productDisplay.
     * All three read the lateinit property, so calling any of them before it is assigned throws
     * UninitializedPropertyAccessException. The setter is private, so only code inside this class
     * can assign it.
     */
    internal class OwnSizeUpdateIntent protected constructor() : PdpAction() {
        lateinit var productDisplay: ProductDisplay
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OwnSizeUpdateIntent) return false
            return productDisplay == other.productDisplay
        }

        override fun hashCode(): Int = productDisplay.hashCode()

        override fun toString(): String = "OwnSizeUpdateIntent(productDisplay=$productDisplay)"
    }

    object UnitResult : PdpAction()
    object ResultUnit : PdpAction()

    data class ProductTemplateError(val error: Throwable) : PdpAction()

    data class RelatedSearches(val recommendedProducts: List<ProductDisplayViewState.RecommendedProduct?>) : PdpAction()
}
