/*
 * Shows TwoFACountry items in a RecyclerView, each row with the flag text, the name and a
 * checkmark that is visible only when the item is checked. Callers add a batch of countries with
 * addCountries or wipe the list with clearCountries, and each call tells the adapter the exact
 * range that changed. A tap on a row becomes the country at that row and is pushed to
 * countrySubject, which callers subscribe to.
 */
package com.zenvavex.goat.twofa.ui.countrypicker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvavex.goat.models.domain.twoFA.TwoFACountry
import com.zenvavex.goat.twofa.TwoFactorLayouts
import com.zenvavex.goat.twofa.TwoFactorViewIds
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.subjects.PublishSubject
import com.zenvavex.goat.kotterknife.bindView

class CountryPickerAdapter(
    private val context: Context,
) : RecyclerView.Adapter<CountryPickerAdapter.CountryViewHolder>() {

    inner class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtFlag: TextView by bindView(TwoFactorViewIds.txtFlag)
        val txtTitle: TextView by bindView(TwoFactorViewIds.txtTitle)
        val imgCheckmark: ImageView by bindView(TwoFactorViewIds.imgCheckmark)

        /**
         * Each holder subscribes once when it is created. Clicks that arrive while the holder has
         * no adapter position, such as during a removal, are dropped, so the countries lookup
         * never uses NO_POSITION as an index.
         */
        init {
            RxView
                .clicks(itemView)
                .map(AnyToUnit)
                .filter { adapterPosition != RecyclerView.NO_POSITION }
                .map { countries[adapterPosition] }
                .subscribe(countrySubject)
        }
    }

    private val countries = ArrayList<TwoFACountry>()

    val countrySubject: PublishSubject<TwoFACountry> = PublishSubject.create()

    /**
     * New items are appended. For example, with 3 countries already shown and 2 added, positions 3
     * and 4 are reported as inserted.
     */
    fun addCountries(countries: List<TwoFACountry>) {
        val listSize = this.countries.size
        this.countries.addAll(countries)
        notifyItemRangeInserted(listSize, countries.size)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val item = countries[position]
        holder.txtFlag.text = item.flag
        holder.txtTitle.text = item.name
        // INVISIBLE keeps the checkmark's space in the layout, while recycled rows are set to GONE
        // until they are bound again.
        holder.imgCheckmark.visibility =
            if (item.isChecked) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val itemView = LayoutInflater
            .from(context)
            .inflate(TwoFactorLayouts.countryItem, parent, false)

        return CountryViewHolder(itemView)
    }

    override fun getItemCount() = countries.size

    /**
     * The checkmark is hidden while the holder waits in the pool, and onBindViewHolder sets it
     * again when the holder is reused.
     */
    override fun onViewRecycled(holder: CountryViewHolder) {
        super.onViewRecycled(holder)

        holder.imgCheckmark.visibility = View.GONE
    }

    fun clearCountries() {
        // The size is read before clear() empties the list, because the removal notice needs the
        // old count.
        val listSize = countries.size
        countries.clear()
        notifyItemRangeRemoved(0, listSize)
    }
}
