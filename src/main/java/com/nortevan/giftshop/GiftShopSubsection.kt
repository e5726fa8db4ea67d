/*
 * Items inside a reveal group section, each with an id and a half or full display width. Media
 * carries an asset; Product carries a product template and an optional lowestPrice that
 * GiftShopRepository2 fills in.
 */
package com.nortevan.giftshop

import com.zenvavex.goat.cms.feedmodels.ProductTemplate2
import com.nortevan.producttemplate.LocalizedCurrency
import com.nortevan.schedule.BFMediaAsset

sealed class GiftShopSubsection {
    abstract val id: String
    abstract val displayWidth: DisplayWidth2

    enum class DisplayWidth2 {
        HALF,
        FULL,
    }

    data class Media(
        override val id: String,
        override val displayWidth: DisplayWidth2,
        val asset: BFMediaAsset,
    ) : GiftShopSubsection()

    data class Product(
        override val id: String,
        val productTemplate: ProductTemplate2,
        override val displayWidth: DisplayWidth2,
        val lowestPrice: LocalizedCurrency?,
    ) : GiftShopSubsection()
}
