/*
 * Fetches the BuyBarCopyResponse for one product template slug, suspending until it arrives.
 */
package com.nortevan.buybar

import com.nortevan.buybar.models.responses.BuyBarCopyResponse

public interface BuyBarCopyApi {
    public suspend fun getBuyBarCopy(productTemplateSlug: String): BuyBarCopyResponse
}
