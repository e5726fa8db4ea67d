/*
 * Epoxy row model that shows one country's name and, when tapped, pushes a CountrySelected intent
 * for that country into the click subject. bind copies the model's country into the holder. The
 * click listener, installed once in bindView, reads that holder field only at tap time, so a
 * recycled view reports the country it was last bound to.
 */
package com.zenvavex.goat.seller.onboarding.ui.address.search.country.epoxy.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.seller.onboarding.LayoutIds
import com.zenvavex.goat.seller.onboarding.ViewIds
import com.zenvavex.goat.seller.onboarding.ui.address.search.country.CountrySearchView
import com.nortevan.address.Country2
import io.reactivex.subjects.PublishSubject

@EpoxyModelClass
internal abstract class CountrySearchResultModel : EpoxyModelWithHolder<CountrySearchResultModel.CountrySearchResultHolder>() {

    @EpoxyAttribute lateinit var country: Country2
    @EpoxyAttribute lateinit var clickSubject: PublishSubject<CountrySearchView.Intent>

    override fun getDefaultLayout() = LayoutIds.countrySearchResult

    override fun bind(holder: CountrySearchResultHolder) {
        super.bind(holder)

        holder.country = country
        holder.countrySearchResultText.text = country.name
    }

    inner class CountrySearchResultHolder : ViewBindingHolder() {
        val countrySearchResultText by bindView<TextView>(ViewIds.countrySearchResultText)
        /**
         * Stays null until the first bind, so a tap before binding emits nothing.
         */
        var country: Country2? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            itemView.setOnClickListener {
                country?.run {
                    // Because the holder is an inner class, this uses clickSubject from the model
                    // instance that created the holder.
                    clickSubject.onNext(CountrySearchView.Intent.CountrySelected(this))
                }
            }
        }
    }
}
