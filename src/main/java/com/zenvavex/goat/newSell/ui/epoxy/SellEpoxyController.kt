/*
 * Builds the sell screen's rows from one ViewState each time Epoxy asks, so every state change
 * rebuilds the whole list and Epoxy diffs it by the fixed ids. Every row gets the same
 * publishSubject plus its own SellIntent, so a tapped row pushes that intent into the one stream
 * that was passed in. Count rows show their count as text, and for four of them a dot only when
 * the count is above zero. The remaining rows show a blank label or an on/off label.
 */
package com.zenvavex.goat.newSell.ui.epoxy

import android.content.res.Resources
import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.R
import com.zenvavex.goat.newSell.ui.SellFragmentViewModel
import io.reactivex.subjects.PublishSubject

/**
 * The subject comes from the owner rather than being created here, so clicks reach a stream the
 * owner already holds.
 */
class SellEpoxyController(val publishSubject: PublishSubject<SellFragmentViewModel.SellIntent>, val resources: Resources) : TypedEpoxyController<SellFragmentViewModel.ViewState>() {
    override fun buildModels(data: SellFragmentViewModel.ViewState) {
        SellItemStartSellingModel().apply {
            // Ids are literal constants, one per row, so Epoxy matches each row across rebuilds. A
            // new row needs an unused number, since two rows with the same id would clash.
            id(0L)
            clickSubject(publishSubject)
            sellIntent(SellFragmentViewModel.SellIntent.SellClicked)
        }.addTo(this)

        // The credits row exists only while the state sets isCreditVisible. Its id 1 stays
        // reserved, so toggling it does not change the other rows' ids.
        if (data.isCreditVisible) {
            SellItemModel().apply {
                // An empty label, so this row shows its title with no count.
                val transitionCount = ""
                id(1L)
                title(resources.getString(R.string.SellCreditsTitle))
                indicatorText(transitionCount)
                sellIntent(SellFragmentViewModel.SellIntent.HelpClicked)
                clickSubject(publishSubject)
            }.addTo(this)
        }



        SellItemModel().apply {
            val transitionCount = data.needToConfirmCount
            id(2L)
            clickSubject(publishSubject)
            title(resources.getString(R.string.SellOrdersToConfirm))
            indicatorText(transitionCount.toString())
            // Example: a count of 3 shows "3" with the dot, and a count of 0 still shows "0" but
            // hides the dot.
            indicatorVisible(transitionCount > 0)
            sellIntent(SellFragmentViewModel.SellIntent.PoliciesClicked)
        }.addTo(this)

        SellItemModel().apply {
            val transitionCount = data.needToShipCount
            id(3L)
            clickSubject(publishSubject)
            title(resources.getString(R.string.SellOrdersToShipOrDropOff))
            indicatorText(transitionCount.toString())
            indicatorVisible(transitionCount > 0)
            sellIntent(SellFragmentViewModel.SellIntent.ProfileClicked)
        }.addTo(this)


        SellItemModel().apply {
            val transitionCount = data.shippedCount
            id(4L)
            title(resources.getString(R.string.SellShipped))
            indicatorText(transitionCount.toString())
            indicatorVisible(transitionCount > 0)
            sellIntent(SellFragmentViewModel.SellIntent.ShippingClicked)
            clickSubject(publishSubject)
        }.addTo(this)


        SellItemModel().apply {

            val transitionCount = data.listingsCount
            id(5L)
            title(resources.getString(R.string.SellLiveListings))
            indicatorText(transitionCount.toString())
            // Unlike the count rows around it, this row never sets indicatorVisible, so its dot
            // follows whatever the model defaults to.
            sellIntent(SellFragmentViewModel.SellIntent.ReviewsClicked)
            clickSubject(publishSubject)
        }.addTo(this)

        SellItemModel().apply {

            val transitionCount = data.consignedListingsCount
            id(6L)
            title(resources.getString(R.string.SellCosignedListings))
            indicatorText(transitionCount.toString())
            indicatorVisible(transitionCount > 0)
            sellIntent(SellFragmentViewModel.SellIntent.AgreementAccepted)
            clickSubject(publishSubject)
        }.addTo(this)

        SellItemModel().apply {

            val transitionCount = data.inactiveListingsCount
            id(7L)
            title(resources.getString(R.string.InactiveListings))
            indicatorText(transitionCount.toString())
            sellIntent(SellFragmentViewModel.SellIntent.SoldItemsClicked)
            clickSubject(publishSubject)
        }.addTo(this)


        SellItemModel().apply {
            val transitionCount = ""
            id(9L)
            title(resources.getString(R.string.SellOrders))
            indicatorText(transitionCount)
            sellIntent(SellFragmentViewModel.SellIntent.ListingsClicked)
            clickSubject(publishSubject)
        }.addTo(this)


        SellItemModel().apply {
            val transitionCount = data.isOnVacation
            id(10L)
            title(resources.getString(R.string.vacation_mode))
            // isOnVacation is a Boolean, so this row maps it to the on or off string instead of a
            // number.
            indicatorText(if (transitionCount) resources.getString(R.string.on) else resources.getString(R.string.off))
            sellIntent(SellFragmentViewModel.SellIntent.VacationClicked)
            clickSubject(publishSubject)
        }.addTo(this)


        SellItemModel().apply {
            val transitionCount = ""
            id(11L)
            title(resources.getString(R.string.sellerId))
            indicatorText(transitionCount)
            sellIntent(SellFragmentViewModel.SellIntent.OnboardingClicked)
            clickSubject(publishSubject)
        }.addTo(this)

    }

}
