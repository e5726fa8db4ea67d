/*
 * Builds the buy bar items for one size by combining a precomputed list with the highest offer and
 * the user's own offer. The two offer lookups start concurrently in the caller's scope, and both
 * are awaited before BuyBarItemMapper.mapItemsForSize runs on the repository's default dispatcher.
 * A failing user-offer lookup becomes null, while a failing highest-offer lookup is not caught
 * here.
 */
package com.nortevan.producttemplate.buybar

import com.nortevan.producttemplate.ProductTemplate
import com.nortevan.producttemplate.buybar.model.BuyBarData
import com.nortevan.producttemplate.buybar.model.HighestOffer
import com.nortevan.wants.UserOffer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal class TopOfferLoader(
    private val productTemplate: ProductTemplate,
    private val repository: BuyBarDataRepositoryImpl,
    private val size: Float,
    private val buyBarItemsForSize: List<BuyBarData>,
) {
    suspend operator fun CoroutineScope.invoke(): List<BuyBarData> {
        val slug = productTemplate.slug
        // Both async calls start before either await, so the two lookups overlap; awaiting them
        // one after the other still waits for both.
        val topOfferDeferred = async { TopOfferFetch(repository, size, slug)() }
        val userOfferDeferred = async { UserOfferFetch(repository, slug, size)() }
        val topOffer = topOfferDeferred.await()
        val userOffer = userOfferDeferred.await()

        // The mapping does not suspend, so it runs on the default dispatcher instead of the
        // caller's.
        return withContext(repository.dispatchers.default) {
            ItemsForSizeContinuation(productTemplate, buyBarItemsForSize, userOffer, topOffer, size)()
        }
    }

    private class TopOfferFetch(
        private val repository: BuyBarDataRepositoryImpl,
        private val size: Float,
        private val productTemplateSlug: String,
    ) {
        suspend operator fun invoke(): HighestOffer {
            return repository.highestOffersSource.fetchHighestOffer(size, productTemplateSlug)
        }
    }

    private class UserOfferFetch(
        private val repository: BuyBarDataRepositoryImpl,
        private val productTemplateSlug: String,
        private val size: Float,
    ) {
        suspend operator fun invoke(): UserOffer? {
            // A failed lookup is treated as having no user offer.
            return runCatching {
                repository.offerRepository.findUserOffer(productTemplateSlug, size)
            }.onFailure { if (it is CancellationException) throw it }.getOrNull()
        }
    }

    private class ItemsForSizeContinuation(
        private val productTemplate: ProductTemplate,
        private val buyBarItemsForSize: List<BuyBarData>,
        private val userOffer: UserOffer?,
        private val topOffer: HighestOffer,
        private val size: Float,
    ) {
        operator fun invoke(): List<BuyBarData> {
            return BuyBarItemMapper.mapItemsForSize(productTemplate, buyBarItemsForSize, userOffer, topOffer, size)
        }
    }
}
