/*
 * Turns an OfferTabState into a single Epoxy row and routes that row's offer clicks to an
 * OfferTabListener. Only the first offer item is used, both when building models and when handling
 * a click. Clicks read the state last given to setData through currentData. The button label and
 * the disclaimer come from string resources.
 */
package com.nortevan.buybar.offer.epoxy

import android.content.res.Resources
import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.buybar.offer.OfferTabState
import com.nortevan.buybar.offer.R

class OfferTabEpoxyController(
    private val listener: OfferTabListener,
    private val res: Resources
) : TypedEpoxyController<OfferTabState>(), View.OnClickListener {

    /**
     * An existing offer gets the edit label; otherwise the plain offer label is used.
     */
    fun getOfferButtonText(isExistingOffer: Boolean): String {
        return if (isExistingOffer) {
            res.getString(R.string.EditOffer)
        } else {
            res.getString(R.string.offer)
        }
    }

    override fun onClick(view: View?) {
        // Does nothing when no data has been set or the list is empty; otherwise the first item's
        // hasUserMadeAnOffer picks the existing-offer or new-offer callback.
        val selectedData = currentData?.offerTabDataForSelectedSize ?: return
        selectedData.firstOrNull()?.let {
            if (it.hasUserMadeAnOffer) {
                listener.onExistingOfferClicked(it)
            } else {
                listener.onNewOfferClicked(it)
            }
        }
    }

    override fun buildModels(data: OfferTabState?) {
        val offerTabDataList = data?.offerTabDataForSelectedSize

        // A null state or an empty list builds no models, so the list shows nothing.
        if (offerTabDataList.isNullOrEmpty()) return

        val offerTabData = offerTabDataList[0]
        val existingOfferText = getOfferButtonText(offerTabData.hasUserMadeAnOffer)

        // A known non-US currency gets the general disclaimer; US or no currency gets the US one
        val disclaimer = if (data?.selectedCurrency?.isUSCurrency() == false) {
            R.string.offer_sheet_condition_item_new_disclaimer
        } else {
            R.string.offer_sheet_condition_item_new_disclaimer_us_only
        }

        // Only an item that is neither resellable nor for auction gets the not-accepting row; for
        // example, isResellable=false with forAuction=true still gets the offer row.
        if (!offerTabData.isResellable && !offerTabData.forAuction) {
            notAcceptingOffersItemView {
                id("NOT_ACCEPTING_OFFERS")
                title("")
                setSubtitle(R.string.not_accepting_offers)
            }
        } else {
            newInBoxItemView {
                // The id includes the slug and size, so switching size produces a new model id
                // instead of updating the old model.
                id("NO_DEFECT_", offerTabData.productTemplateSlug, offerTabData.selectedSize.toString())
                setOfferButtonEnabled(true)
                setUserHasTopOffer(offerTabData.doesUserHasTopOffer)
                setUserHasExistingOffer(offerTabData.hasUserMadeAnOffer)
                setYourOffer(offerTabData.userOffer)
                setTopOffer(offerTabData.topOffer)
                setLastSale(offerTabData.lastSale)
                setOfferButtonText(existingOfferText)
                setItemClickListener(this@OfferTabEpoxyController)
                setShowOfferTabCondition(!offerTabData.isFashionProduct)
                setDisclaimer(disclaimer)
            }
        }
    }
}
