/*
 * Renders one text-labelled option row on the same layout as the gender filter and turns taps into
 * UpdateIconFilterContext intents. bind copies the subject and option text into the holder, then
 * sets the text, the container and the check icon from the selected flag. The holder's click
 * handler reports that text with the inverted selection.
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
import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Intent as Intent2

/** 。・:*:・゜.:*:・゜.:*:・゜
 * Epoxy Model for Icon Filter
 * 。・:*:・゜.:*:・゜.:*:・゜。 **/
abstract class IconFilterEpoxyModel : EpoxyModelWithHolder<IconFilterEpoxyModel.ViewHolder>() {
    override fun getDefaultLayout(): Int = FilterLayouts.widgetGenderFilterItem
    @EpoxyAttribute lateinit var intentsSubject: io.reactivex.subjects.PublishSubject<Intent2>
    /**
     * First is both the displayed label and the value sent back on click, second the selected
     * flag.
     */
    @EpoxyAttribute lateinit var eachOption: Pair<String, Boolean>

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.intentsSubject = intentsSubject
        holder.value = eachOption.first
        with (holder) {
            val filterNameTextView = filterNameTextView
            val filterNameContainerView = filterNameContainerView
            val checkImage = checkImage
            val contextSelection = eachOption.second

            // The string is shown as given, with no resource lookup.
            filterNameTextView.text = eachOption.first
            // Set UI selection context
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
        /**
         * Replaced on each bind with the option text; before that, the null subject stops any
         * click from being sent.
         */
        var value: String = ""

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            filterNameContainerView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // Sends the option text with the opposite of the text view's selection, which bind set
            // from the model's flag, so the row changes only when a new model is bound.
            intentsSubject?.onNext(
                Intent2.UpdateIconFilterContext(
                    value,
                    !filterNameTextView.isSelected
                )
            )
        }
    }
}
