/*
 * Shows a drop-down menu of offer expiration choices under an anchor view and reports the chosen
 * one as a stream of intents. Callers subscribe to intents() and call show(anchor). Each show
 * reads the current item from the PriceSelectionStore, sizes the window and rewrites the three
 * end-date labels from a base time. Every option click closes the window and then emits an
 * ExpirationDateSelectedIntent: the three fixed choices restart the offer clock, and the
 * keep-existing choice keeps the item's own duration. The store must hold an item whenever show
 * runs or the keep option is tapped.
 */
package com.zenvavex.goat.priceselection.main.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.PopupWindowCompat
import com.nortevan.commons.utils.DimensionUtils
import com.zenvavex.goat.priceselection.PriceSelectionColors
import com.zenvavex.goat.priceselection.PriceSelectionIds
import com.zenvavex.goat.priceselection.PriceSelectionLayouts
import com.zenvavex.goat.priceselection.PriceSelectionStrings
import com.zenvavex.goat.priceselection.main.domain.context.PriceSelectionStore
import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Calendar

class DurationPickerPopup(private val context: Context, private val priceSelectionItemDomainCache: PriceSelectionStore) {

    /**
     * The window and its views are inflated once and reused by every show call, so labels and
     * visibility set by one call stay until the next call rewrites them.
     */
    private val popupWindow =
        PopupWindow(
            LayoutInflater.from(context).inflate(PriceSelectionLayouts.footerLayoutId, null, false),
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

    private val threeDayTextView: TextView = popupWindow.contentView.findViewById(PriceSelectionIds.threeDayOptionId)
    private val sevenDayTextView: TextView = popupWindow.contentView.findViewById(PriceSelectionIds.sevenDayOptionId)
    private val thirtyDayTextView: TextView = popupWindow.contentView.findViewById(PriceSelectionIds.thirtyDayOptionId)
    private val keepExistingExpirationTextView: TextView =
        popupWindow.contentView.findViewById(PriceSelectionIds.keepExistingExpirationOptionId)

    private val dateFormat = SimpleDateFormat(context.getString(PriceSelectionStrings.simpleDateFormatKey))
    /**
     * A PublishSubject only delivers clicks that happen after a subscriber attaches, so earlier
     * clicks are lost.
     */
    private val intentSubject: PublishSubject<PriceSelectionViewModel.Intent> = PublishSubject.create()

    init {
        popupWindow.run {
            isOutsideTouchable = true
            isFocusable = true
            setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(context, PriceSelectionColors.popupBackgroundColorId))
            )
        }

        threeDayTextView.setOnClickListener {
            popupWindow.dismiss()
            // The durations 72, 168 and 720 are 24 times the 3, 7 and 30 days that show adds to
            // the base time for the matching labels.
            intentSubject.onNext(
                PriceSelectionViewModel.Intent.ExpirationDateSelectedIntent(
                    offerDuration = 72,
                    resetOfferStartTime = true
                )
            )
        }

        sevenDayTextView.setOnClickListener {
            popupWindow.dismiss()
            intentSubject.onNext(
                PriceSelectionViewModel.Intent.ExpirationDateSelectedIntent(
                    offerDuration = 168,
                    resetOfferStartTime = true
                )
            )
        }

        thirtyDayTextView.setOnClickListener {
            popupWindow.dismiss()
            intentSubject.onNext(
                PriceSelectionViewModel.Intent.ExpirationDateSelectedIntent(
                    offerDuration = 720,
                    resetOfferStartTime = true
                )
            )
        }

        keepExistingExpirationTextView.setOnClickListener {
            // The item is read when the option is tapped, not when the popup is shown, so the
            // emitted duration is whatever the store holds at that moment; a null item throws
            // here.
            val currentPriceSelectionItem = priceSelectionItemDomainCache.getResult().priceSelectionItem!!
            popupWindow.dismiss()
            intentSubject.onNext(
                PriceSelectionViewModel.Intent.ExpirationDateSelectedIntent(
                    offerDuration = currentPriceSelectionItem.offerDuration,
                    resetOfferStartTime = false
                )
            )
        }
    }

    fun show(anchor: View) {
        val calendar = Calendar.getInstance()
        val currentPriceSelectionItem = priceSelectionItemDomainCache.getResult().priceSelectionItem!!

        val popupWidth = if (currentPriceSelectionItem.isActiveOffer && !currentPriceSelectionItem.isOfferExpired) {
            DimensionUtils.dpToPx(context, 220f)
        } else {
            DimensionUtils.dpToPx(context, 200f)
        }.toInt()

        popupWindow.width = popupWidth

        // Dates count from the offer's start only for an active, unexpired offer that has a start
        // time, and from now otherwise; a start on the 1st gives labels for the 4th, 8th and 31st.
        val timeToUse = if (currentPriceSelectionItem.isActiveOffer && !currentPriceSelectionItem.isOfferExpired) {
            currentPriceSelectionItem.offerStartTime?.time ?: System.currentTimeMillis()
        } else {
            System.currentTimeMillis()
        }

        // The calendar is reset to the base time before each add, so each offset counts from the
        // base and does not build on the previous one.
        calendar.timeInMillis = timeToUse
        calendar.add(Calendar.DAY_OF_MONTH, 3)
        threeDayTextView.text =
            context.getString(
                PriceSelectionStrings.threeDaysExpirationText,
                dateFormat.format(calendar.time)
            )

        calendar.timeInMillis = timeToUse
        calendar.add(Calendar.DAY_OF_MONTH, 7)
        sevenDayTextView.text =
            context.getString(
                PriceSelectionStrings.sevenDaysExpirationText,
                dateFormat.format(calendar.time)
            )

        calendar.timeInMillis = timeToUse
        calendar.add(Calendar.DAY_OF_MONTH, 30)
        thirtyDayTextView.text =
            context.getString(
                PriceSelectionStrings.thirtyDaysExpirationText,
                dateFormat.format(calendar.time)
            )

        val offerStartTime = currentPriceSelectionItem.offerStartTime
        // The keep option and its divider appear only when the base time came from the offer
        // start, and they are hidden otherwise, which undoes any earlier show.
        if (offerStartTime != null && timeToUse == offerStartTime.time) {
            popupWindow.contentView.findViewById<View>(PriceSelectionIds.keepExistingExpirationDividerId).visibility =
                View.VISIBLE
            keepExistingExpirationTextView.visibility = View.VISIBLE
            keepExistingExpirationTextView.text =
                context.getString(
                    PriceSelectionStrings.keepExistingExpirationText,
                    dateFormat.format(offerStartTime)
                )
        } else {
            popupWindow.contentView.findViewById<View>(PriceSelectionIds.keepExistingExpirationDividerId).visibility =
                View.GONE
            keepExistingExpirationTextView.visibility = View.GONE
        }

        // Centers the popup under the anchor: a 600 px popup under a 200 px anchor gives -(300 -
        // 100) = -200.
        val xOffset = -(popupWindow.width / 2 - anchor.width / 2)
        PopupWindowCompat.showAsDropDown(popupWindow, anchor, xOffset, 0, Gravity.NO_GRAVITY)
    }

    fun intents(): Observable<PriceSelectionViewModel.Intent> {
        // hide() exposes only the Observable side, so subscribers cannot push their own intents.
        return intentSubject.hide()
    }
}
