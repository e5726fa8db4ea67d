/*
 * Maps a gift shop product from the search response to the app GiftShop and converts its event
 * timestamp to an Instant.
 */
package com.nortevan.consumersearch

import buying.consumer_search.api.v1.GiftShopProduct
import com.nortevan.blackfriday.GiftShop
import com.nortevan.proto.toInstant

internal fun GiftShopProduct.toGiftShop(): GiftShop {
    return GiftShop(
        articleSlug =  article_slug,
        productImageUrl = product_image_url,
        eventTime = event_time.toInstant()
    )
}
