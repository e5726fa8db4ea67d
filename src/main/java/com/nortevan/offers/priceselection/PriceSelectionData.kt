/*
 * Holds the offer bounds, the offers, the user's amounts and the display flags for price
 * selection. getGoodOffer and getTopOffer each return the first offer of their type, or null if
 * the list has none.
 */
package com.nortevan.offers.priceselection

data class PriceSelectionData(
    val minOfferAmountCents: Long,
    val maxOfferAmountCents: Long,
    val offers: List<PriceSelectionOffer>,
    val usersOfferAmountCents: Long,
    val suggestedOfferAmount: Long,
    val userAcronym: String,
    val isIntroMode: Boolean
) {
    fun getGoodOffer(): PriceSelectionOffer? {
        return offers.firstOrNull { it.offerType == OfferType.GOOD_OFFER }
    }

    fun getTopOffer(): PriceSelectionOffer? {
        return offers.firstOrNull { it.offerType == OfferType.TOP_OFFER }
    }
}
