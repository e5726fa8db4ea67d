/*
 * Operations the gift shop asks its host to perform: navigation, opening products, sharing,
 * dismissing and error display.
 */
package com.nortevan.giftshop

import com.nortevan.schedule.BFMediaAsset

interface GiftShopCallbacks {
    fun goBack()
    fun openProduct(slug: String)
    fun share(shareLinkUrl: String, shareAsset: BFMediaAsset, shareText: String?)
    fun dismiss()
    fun showError(ex: Exception)
}
