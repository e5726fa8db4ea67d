/*
 * Turns an OffersPageState into Epoxy models for the offers list. While loading it shows a lone
 * loading row; otherwise it shows one row per offer, or an empty-state row, plus a trailing
 * load-more row when more offers are being fetched. Each offer row gets either an auction
 * countdown or, when there is no auction end, an expiration countdown, along with the click
 * listener given at construction.
 */
package com.zenvavex.goat.user.offers.epoxy

import android.content.res.Resources
import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.android.TimeFormatter
import com.zenvavex.goat.loading.LoadingItemViewModel
import com.zenvavex.goat.profile.ui.view.epoxy.ProfileEmptyItemModel
import com.zenvavex.goat.profile.ui.view.epoxy.ProfileLoadMoreItemModel
import com.zenvavex.goat.user.offers.models.OffersProductCategory
import com.zenvavex.goat.user.offers.presentation.OffersPageState
import com.zenvavex.goat.user.offers.ui.OffersStringRes
import com.zenvavex.goat.utils.DateUtils2
import java.util.Calendar
import java.util.TimeZone

class OffersEpoxyController(private val resources: Resources, private val listener: OfferClickListener) : TypedEpoxyController<OffersPageState>() {

    override fun buildModels(data: OffersPageState) {
        val offerList = data.offerList
        
        // Don't show empty items while loading.
        if (data.isLoading) {
            val loadingItem = LoadingItemViewModel().apply {
                id(LOADING_ITEM_VIEW)
            }
            add(loadingItem)
            // Returning here also skips the empty-state and load-more rows, so a loading page
            // holds exactly one model.
            return
        }

        if (offerList.isNotEmpty()) {
            // Builds one model per offer, with the offer id as its Epoxy id, and adds the whole
            // list in a single call.
            offerList.map { offer ->
                val auctionEndDate = offer.auctionEndTime
                val expirationDate = offer.expirationTime

                var auctionEndTime: CharSequence = ""
                var expirationDateTxt = ""

                // The expiration time is only used when there is no auction end date.
                if (auctionEndDate == null) expirationDate?.run {
                    // Each part is dropped when negative and uses a separate string below 10. For
                    // example, days 3, hours -1 and minutes 45 give the single-digit days text, no
                    // hours part, then a space and the regular minutes text.
                    val daysText =
                        if (days >= 0)
                            if (days < 10) resources.getString(OffersStringRes.EXPIRATION_DAYS_SINGLE_DIGIT, expirationDate.days)
                            else resources.getString(OffersStringRes.EXPIRATION_DAYS, expirationDate.days)
                        else ""
                    val hoursText =
                        if (hours >= 0)
                            if (hours < 10) " " + resources.getString(OffersStringRes.EXPIRATION_HOURS_SINGLE_DIGIT, expirationDate.hours)
                            else " " + resources.getString(OffersStringRes.EXPIRATION_HOURS, expirationDate.hours)
                        else ""
                    val minutesText =
                        if (minutes >= 0)
                            if (minutes < 10) " " + resources.getString(OffersStringRes.EXPIRATION_MINUTES_SINGLE_DIGIT, expirationDate.minutes)
                            else " " + resources.getString(OffersStringRes.EXPIRATION_MINUTES, expirationDate.minutes)
                        else ""

                    expirationDateTxt = daysText + hoursText + minutesText
                }

                auctionEndDate?.run {
                    val auctionEndDateCal = Calendar.getInstance().apply {
                        timeZone = TimeZone.getTimeZone("GMT")
                        time = auctionEndDate
                    }
                    // The end date is taken as epoch milliseconds and split into duration parts
                    // against the current time, and the formatted interval becomes the auction
                    // label.
                    val auctionEndDuration = DateUtils2.durationParts(auctionEndDateCal.timeInMillis, System.currentTimeMillis())

                    auctionEndTime = TimeFormatter.formatInterval(resources, auctionEndDuration)
                }

                OffersItemViewModel()
                    .apply {
                        id(offer.id)
                        offer(offer)
                        offerClickListener(listener)
                        // Expiration text is sent only when the auction text is empty, so a row
                        // never receives both.
                        expirationDate(if (auctionEndTime.isEmpty()) expirationDateTxt else "")
                        auctionEndDate(auctionEndTime)
                    }
            }.also { add(it) }
        } else {
            add(ProfileEmptyItemModel().apply {
                // Appending the category name gives each category its own empty-row id, such as
                // EMPTY_ITEM_VIEWSHOES.
                id(EMPTY_ITEM_VIEW + data.category.name)
                subtitle(offersEmptySubtitle(data.category))
            })
        }

        // Add a loading "bar" underneath items that are already loaded.
        if (data.isLoadingMoreOffers) {
            add(ProfileLoadMoreItemModel().apply {
                id(PROFILE_LOAD_MORE_ITEM_VIEW)
            })
        }
    }

    /**
     * ALL and SHOES share the shoe message, and CLOTHING and ACCESSORIES share the apparel one. As
     * a when expression with no else, it must cover every category, so a new category will not
     * compile until it is mapped here.
     */
    private fun offersEmptySubtitle(category: OffersProductCategory): Int {
        return when (category) {
            OffersProductCategory.ALL -> OffersStringRes.EMPTY_SHOE_OFFERS
            OffersProductCategory.SHOES -> OffersStringRes.EMPTY_SHOE_OFFERS
            OffersProductCategory.CLOTHING -> OffersStringRes.EMPTY_APPAREL_OFFERS
            OffersProductCategory.ACCESSORIES -> OffersStringRes.EMPTY_APPAREL_OFFERS
        }
    }

    companion object {
        private const val EMPTY_ITEM_VIEW = "EMPTY_ITEM_VIEW"
        private const val LOADING_ITEM_VIEW = "LOADING_ITEM_VIEW"
        private const val PROFILE_LOAD_MORE_ITEM_VIEW = "PROFILE_LOAD_MORE_ITEM_VIEW"
    }
}
