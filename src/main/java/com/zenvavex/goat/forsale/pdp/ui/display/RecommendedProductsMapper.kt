/*
 * Converts recommended products into a related-searches action of view-state items, keeping the
 * brand only when the constructor flag is true. A missing id becomes 0 and a missing slug an empty
 * string, while the other fields pass through unchanged.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import com.zenvavex.goat.forsale.pdp.domain.model.RecommendedProduct
import com.zenvavex.goat.utils.extensions.dropFirstIfOdd

internal class RecommendedProductsMapper(private val isProductValidNonShoe: Boolean) :

    (List<RecommendedProduct>) -> PdpAction { /**
 * Map recommended products to a related-searches action; the brand is kept only for valid non-shoe products.
 * */

    override fun invoke(recommendedProductEntities: List<RecommendedProduct>): PdpAction {
        // The mapped list goes through dropFirstIfOdd before it is wrapped.
        val recommendedProducts = recommendedProductEntities.map { recommendedProduct ->
            ProductDisplayViewState.RecommendedProduct(
                recommendedProduct.id ?: 0,
                recommendedProduct.slug.orEmpty(),
                recommendedProduct.name,
                recommendedProduct.gridPictureUrl,
                recommendedProduct.lowestPriceDisplayString,
                if (isProductValidNonShoe) recommendedProduct.brand else null,
                recommendedProduct.isWantedByUser
            )
        }
            .dropFirstIfOdd()

        // An empty list is still wrapped here rather than turned into a unit action, unlike the
        // collections mapper.
        return PdpAction.RelatedSearches(recommendedProducts)
    }

}
