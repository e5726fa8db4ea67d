/*
 * Sealed set of gift shop actions. Share's fields are all nullable, unlike
 * GiftShopCallbacks.share, which requires a link and an asset.
 */
package com.nortevan.giftshop

import com.nortevan.schedule.BFMediaAsset

sealed interface GiftShopAction {
    data class Share(val shareLinkUrl: String?, val shareAsset: BFMediaAsset?, val shareText: String?) : GiftShopAction
    data class OpenProduct(val slug: String) : GiftShopAction
    object Back : GiftShopAction
    object Close : GiftShopAction
}
