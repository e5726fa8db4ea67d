/*
 * Defines one row of the country list. Binding shows the country's name and stores the country and
 * click listener in the holder. A tap on the row sends that stored country to the listener.
 */
package com.zenvavex.goat.addressforms.ui.selector.country

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.addressforms.R
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.nortevan.address.Country2

@EpoxyModelClass
abstract class CountryItemModel : EpoxyModelWithHolder<CountryItemModel.CountryItemHolder>() {
    @EpoxyAttribute
    lateinit var listener: CountryListEpoxyController.CountryClickListener

    @EpoxyAttribute
    lateinit var country: Country2

    override fun getDefaultLayout() = R.layout.country_item

    override fun bind(holder: CountryItemHolder) {
        holder.bindCountry(country)
        // Both attributes are lateinit, so each must be set on the model before bind, or reading
        // it throws.
        holder.countryListener = listener
    }

    inner class CountryItemHolder : ViewBindingHolder(), View.OnClickListener {

        private val countryItemTextView by bindView<TextView>(R.id.country_item_text_view)

        private var country: Country2? = null
        var countryListener: CountryListEpoxyController.CountryClickListener? = null

        fun bindCountry(country: Country2) {
            countryItemTextView.text = country.name
            this.country = country
        }

        /**
         * The click listener is attached once, when the holder's view is bound, while the country
         * and listener are replaced on each model bind.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // Relies on bind having run first, since both fields are null until then.
            countryListener!!.onCountryClicked(country!!)
        }
    }
}
