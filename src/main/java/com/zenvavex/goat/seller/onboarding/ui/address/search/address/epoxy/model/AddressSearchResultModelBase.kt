/*
 * Shows one address search result as a street line and a city-state-country line, and turns a tap
 * on it into an AddressSelected intent. bind copies the model's address into the holder. The click
 * listener, set once in bindView, reads that copy, so a tap reports whichever address was bound
 * last.
 */
package com.zenvavex.goat.seller.onboarding.ui.address.search.address.epoxy.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.seller.onboarding.LayoutIds
import com.zenvavex.goat.seller.onboarding.ViewIds
import com.zenvavex.goat.seller.onboarding.model.AddressDMO
import com.zenvavex.goat.seller.onboarding.ui.address.search.address.AddressSearchView.Intent
import io.reactivex.subjects.PublishSubject

//region Model

abstract class AddressSearchResultModelBase : EpoxyModelWithHolder<AddressSearchResultModelBase.ViewHolder>() {

    lateinit var address: AddressDMO

    lateinit var clickSubject: PublishSubject<Intent>

    override fun getDefaultLayout() = LayoutIds.addressSearchResult

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.address = address
        holder.addressSearchResultStreet.text = address.primaryText
        holder.addressSearchResultCityStateCountry.text = address.secondaryText
    }

    //endregion

    //region View Holder

    inner class ViewHolder : ViewBindingHolder() {

        val addressSearchResultStreet: TextView by bindView(ViewIds.addressSearchResultStreet)

        val addressSearchResultCityStateCountry: TextView by bindView(ViewIds.addressSearchResultCityStateCountry)

        /**
         * Stays null until the first bind, and onClick ignores taps until then.
         */
        var address: AddressDMO? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // The listener is attached once per holder, not on every bind. clickSubject is read
            // from the model instance that created this inner holder.
            itemView.setOnClickListener { onClick() }
        }

        private fun onClick() {
            address?.let { clickSubject.onNext(Intent.AddressSelected(it)) }
        }

    }

    //endregion

}
