/*
 * Navigation contract for the profile container. Each method either opens one destination, such as
 * the Black Friday feed, a space, product screens, checkout, product condition, inspiration,
 * wants, deep links or the sell flow, or it dismisses the screen or goes back.
 */
package com.zenvavex.goat.profile.container.presentation

import com.zenvavex.goat.checkout.models.CheckoutConfiguration
import com.zenvavex.goat.checkout.models.PaymentOrder
import com.zenvavex.goat.cms.feedmodels.PictureItem
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.repo.WantEntity
import com.nortevan.blackfriday.BlackFridayDestination
import com.nortevan.inspiration.InspirationSection

interface ProfileContainerRouter {
    /**
     * Callers that omit the destination get the community feed.
     */
    fun navigateToBlackFriday(destination: BlackFridayDestination = BlackFridayDestination.CommunityFeed)
    fun dismiss()
    fun openSpace(spaceId: String, isFromBuilder: Boolean)
    fun openProductOfferMessage(productSlug: String?)
    fun openProductSummary(productSlug: String)
    fun openProductDetail(productSlug: String)
    fun openCheckout(paymentOrder: PaymentOrder, checkoutConfiguration: CheckoutConfiguration)
    /**
     * The template slug and condition are required, but the specific product slug may be null.
     */
    fun openProductCondition(productTemplateSlug: String, productCondition: ShoeCondition,  productSlug: String?, fromLocation: String)
    fun showInspiration(selectedPictureIndex: Int, inspirationSection: InspirationSection, availableItems: List<PictureItem>)
    fun showWantDetail(wantEntity: WantEntity)
    fun openWant(wantId: Int)
    fun openDeepLinkFromProfile(deepLink: String)
    fun goBack()
    /**
     * Offer value is a Long and size a Float; only productSlug may be null.
     */
    fun openSellFlow(wantId: Int, offerValue: Long, productSlug: String?,  productTemplateSlug: String, productSize: Float)
}
