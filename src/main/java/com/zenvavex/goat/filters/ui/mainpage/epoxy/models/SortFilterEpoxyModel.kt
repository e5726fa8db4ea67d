/*
 * Renders one sort choice on the shared filter row layout and reports taps as
 * UpdateSortFilterContext intents. bind maps the sort option to a label from a string array,
 * stores the option itself as the text view's tag, and copies the selected flag onto the
 * container, the text and the check icon. The holder has no field for the option, so its click
 * handler reads the tag back and sends it with the inverted selection.
 */
package com.zenvavex.goat.filters.ui.mainpage.epoxy.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.filters.FilterIds
import com.zenvavex.goat.filters.FilterLayouts
import com.zenvavex.goat.filters.FilterResources
import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Intent as Intent2
import com.nortevan.filter.SortOption as SortType

/** ・:*:・゜.:*:・゜.:*:・゜
 * Epoxy Model for Sort Filter
 * ・:*:・゜.:*:・゜.:*:・゜ **/
abstract class SortFilterEpoxyModel : EpoxyModelWithHolder<SortFilterEpoxyModel.ViewHolder>() {
    override fun getDefaultLayout(): Int = FilterLayouts.widgetGenderFilterItem
    @EpoxyAttribute lateinit var intentsSubject: io.reactivex.subjects.PublishSubject<Intent2>
    /**
     * First is the sort choice, second whether it is the active one.
     */
    @EpoxyAttribute lateinit var eachSortOption: Pair<SortType, Boolean>

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Copied to the holder because onClick cannot reach the model.
        holder.intentsSubject = intentsSubject
        with (holder) {
            val filterNameTextView = filterNameTextView
            val checkImage = checkImage
            val filterNameContainerView = filterNameContainerView
            val contextSelection = eachSortOption.second
            /** Set sort option text **/
            with (filterNameTextView.resources.getStringArray(FilterResources.stringArraySort).toList()) {
                // Labels come by position, so the sort array needs at least six entries in this
                // order; DEFAULT, for example, reads index 5, and a shorter array would throw.
                filterNameTextView.text = when(eachSortOption.first) {
                    SortType.POPULAR -> this[0]
                    SortType.NEW -> this[1]
                    SortType.UPCOMING -> this[2]
                    SortType.PRICE_HIGH_TO_LOW -> this[3]
                    SortType.PRICE_LOW_TO_HIGH -> this[4]
                    SortType.DEFAULT -> this[5]
                }
            }
            // The tag carries the option to onClick, which casts it back to SortType. It is
            // rewritten on every bind, so a recycled row reports the option it now shows.
            filterNameTextView.tag = eachSortOption.first
            /** Set selection states **/
            filterNameContainerView.isSelected = contextSelection
            filterNameTextView.isSelected = contextSelection
            checkImage.visibility = if (contextSelection) View.VISIBLE else View.GONE
        }
    }

    class ViewHolder : ViewBindingHolder(), View.OnClickListener {
        var intentsSubject: io.reactivex.subjects.PublishSubject<Intent2>? = null
        val filterNameContainerView by bindView<ConstraintLayout>(FilterIds.filterWidgetContainer)
        val filterNameTextView by bindView<TextView>(FilterIds.filterWidgetTextView)
        val checkImage by bindView<ImageView>(FilterIds.iconCheck)

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            filterNameContainerView.setOnClickListener(this)
        }

        /**
         * A tap only emits an intent and leaves the row's selection as bound; a selected row asks
         * to turn itself off.
         */
        override fun onClick(view: View?) {
            intentsSubject?.onNext(
                Intent2.UpdateSortFilterContext(
                    filterNameTextView.tag as SortType,
                    !filterNameTextView.isSelected
                )
            )
        }
    }
}
