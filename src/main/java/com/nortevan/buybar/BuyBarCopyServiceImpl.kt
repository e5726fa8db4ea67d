/*
 * Fetches the buy bar copy for a product template slug from the repository and throws
 * NullPointerException when the repository returns null.
 */
package com.nortevan.buybar

import com.nortevan.buybar.models.responses.BuyBarCopyResponse
import com.nortevan.buybar.repo.BuyBarRepository

class BuyBarCopyServiceImpl(private val repository: BuyBarRepository) : BuyBarCopyApi {
    override suspend fun getBuyBarCopy(productTemplateSlug: String): BuyBarCopyResponse =
        repository.getBuyBarCopy(productTemplateSlug)!!
}
