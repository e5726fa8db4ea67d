package com.nortevan.buybar.newtab

import com.nortevan.address.Country2
import com.nortevan.buybar.newtab.PriceItem.FashionPriceItem
import com.nortevan.buybar.newtab.PriceItem.NewAndDefectsItem
import com.nortevan.buybar.newtab.PriceItem.NewInstantShipLowestPriceItem
import com.nortevan.buybar.newtab.PriceItem.NewLowestPriceBadBoxItem
import com.nortevan.buybar.newtab.PriceItem.NewLowestPriceItem

/**
 * User actions emitted through NewTabView.events and bound by NewTabController.onBindViewEvents.
 */
sealed class NewTabEvent {
    /**
     * Carries no action.
     */
    object NoOpEvent : NewTabEvent()

    /**
     * User clicked on the lowest price position
     */
    data class BuyLowestPriceClicked(
        val newLowestPriceBadBoxItem: NewLowestPriceBadBoxItem
    ) : NewTabEvent()

    /**
     * User clicked on the lowest new in shipped price position
     */
    data class BuyInstantShipClicked(
        val newInstantShipLowestPriceItem: NewInstantShipLowestPriceItem
    ) : NewTabEvent()

    /**
     * User clicked on the lowest new price position
     */
    data class BuyBestPriceClicked(
        val newLowestPriceItem: NewLowestPriceItem
    ) : NewTabEvent()

    /**
     * User clicked on a fashion price position
     */
    data class BuyFashionPriceClicked(
        val fashionPriceItem: FashionPriceItem
    ) : NewTabEvent()

    /**
     * User clicked on the priority processing text
     */
    data class PriorityProcessingTextClicked(
        val newInstantShipLowestPriceItem: NewInstantShipLowestPriceItem
    ) : NewTabEvent()

    /**
     * User clicked the new and defects item.
     */
    data class ViewNewAndDefectClicked(
        val newAndDefectsItem: NewAndDefectsItem
    ) : NewTabEvent()

    /**
     * dropId, size and presentationSize match the arguments of
     * NewTabNavigator.openOrderReservation.
     */
    data class DropReservationClicked(
        val productTemplateSlug: String,
        val dropId: String,
        val size: String,
        val presentationSize: String,
        val price: Long
    ) : NewTabEvent()

    /**
     * selectedCountry is nullable, so handlers must also cover the case with no country.
     */
    data class GlobalPricingDisclaimerClicked(val selectedCountry: Country2?) : NewTabEvent()
    data class GlobalPricingNonGPDisclaimerClicked(val selectedCountry: Country2?) : NewTabEvent()
}
