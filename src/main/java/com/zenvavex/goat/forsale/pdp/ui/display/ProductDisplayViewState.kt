/*
 * Immutable state for a product display screen. One data class holds the loaded product, the
 * errors from separate requests, the user's and the product's size unit and gender, release and
 * availability flags, and optional sections for on-feet photos and recommended products. Each
 * optional section keeps a full list and a visible list and is one of two subtypes. Every field
 * has a default, so ProductDisplayViewState() is a blank starting state that later states derive
 * from through copy.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import com.zenvavex.goat.cms.feedmodels.FeedSection.CollectionCarousel
import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.forsale.domain.model.MicropostModel
import com.zenvavex.goat.forsale.pdp.domain.model.ProductDisplay
import com.zenvavex.goat.models.release.ReleaseState
import com.zenvavex.goat.size.conversion.models.SizeConversionEntity
import java.util.Date

/**
 * Gender defaults store only the first letter of the enum name, so Gender.MEN becomes "M" rather
 * than "MEN".
 */
data class ProductDisplayViewState(
    val refreshCount: Int = 0,
    val productDisplay: ProductDisplay? = null,
    val productTemplateError: Throwable? = null,
    val wantError: Throwable? = null,
    val uploadError: Throwable? = null,
    val userSize: Float? = null,
    val userSizeUnit: String = SizeConversionEntity.recommendedSizeUnit,
    val userSizeGender: String = Gender.MEN.name[0].toString(),
    val productUnit: String = "us",
    val productGender: String = Gender.MEN.name[0].toString(),
    val isConversionExists: Boolean = false,
    val releaseState: ReleaseState = ReleaseState.UNKNOWN,
    val releaseDate: Date? = null,
    val isAvailableForPurchase: Boolean = false,
    val isProductOutOfStockForAllConditions: Boolean = false,
    val shouldShowAddToWantBanner: Boolean = false,
    val onFeetPhotosState: OnFeetPhotosState? = null,
    val collectionCarousel: CollectionCarousel? = null,
    val onfeetThumbnailPhotoUrl: String? = null,
    val recommendedProductsState: RecommendedProductsState? = null,
    val buyBarExpandedSubtitleText: String? = null,
    val slug: String? = "",
    val productImageUrl: String? = null,
    val shouldShowSell: Boolean = true
) {
    /**
     * Both subtypes declare the same two lists, so code can only tell them apart by checking the
     * type, for example with when.
     */
    sealed class OnFeetPhotosState {
        abstract val allMicroposts: List<MicropostModel>
        abstract val visibleMicroposts: List<MicropostModel>

        data class PhotosMiddleState(
            override val allMicroposts: List<MicropostModel>,
            override val visibleMicroposts: List<MicropostModel>
        ) : OnFeetPhotosState()

        data class PhotosNoSeeMoreState(
            override val allMicroposts: List<MicropostModel>,
            override val visibleMicroposts: List<MicropostModel>
        ) : OnFeetPhotosState()
    }

    /**
     * Only id, slug and isWantedByUser are required. Name, image, price and brand may be null.
     */
    data class RecommendedProduct(
        val id: Int,
        val slug: String,
        val name: String?,
        val imageUrl: String?,
        val price: String?,
        val brand: String?,
        val isWantedByUser: Boolean
    )

    /**
     * Has the same shape as OnFeetPhotosState: two subtypes with identical fields that differ only
     * by type.
     */
    sealed class RecommendedProductsState(
    ) {
        abstract val allRecommendedProducts: List<RecommendedProduct>
        abstract val visibleRecommendedProducts: List<RecommendedProduct>

        data class RecommendedProductsMiddleState(
            override val allRecommendedProducts: List<RecommendedProduct>,
            override val visibleRecommendedProducts: List<RecommendedProduct>
        ) : RecommendedProductsState()

        data class RecommendedProductsNoSeeMoreState(
            override val allRecommendedProducts: List<RecommendedProduct>,
            override val visibleRecommendedProducts: List<RecommendedProduct>
        ) : RecommendedProductsState()
    }
}
