/*
 * Renders one gender option row on the filters main page and turns taps into intents. The model
 * gets a gender paired with its selected flag, plus a shared subject. bind copies the subject and
 * gender into the holder, picks the label from a string array, and copies the flag onto the
 * container, the text and the check icon. A tap makes the holder emit UpdateGenderFilterContext
 * with the opposite of the bound selection.
 */
package com.zenvavex.goat.filters.ui.mainpage.epoxy.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.filters.FilterIds
import com.zenvavex.goat.filters.FilterLayouts
import com.zenvavex.goat.filters.FilterResources
import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Intent as Intent2

/**。・:*:・゜.:*:・゜.:*:・゜
 * Epoxy Model for gender filters
 * 。・:*:・゜.:*:・゜.:*:・゜。 **/
abstract class GenderFilterEpoxyModel : EpoxyModelWithHolder<GenderFilterEpoxyModel.ViewHolder>() {

    override fun getDefaultLayout(): Int = FilterLayouts.widgetGenderFilterItem
    @EpoxyAttribute lateinit var intentsSubject: io.reactivex.subjects.PublishSubject<Intent2>
    /**
     * First is the gender shown, second whether it is currently selected.
     */
    @EpoxyAttribute lateinit var eachGenderOption: Pair<Gender, Boolean>

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // The holder keeps its own copies of the subject and gender because its click handler runs
        // outside bind and cannot reach the model.
        holder.intentsSubject = intentsSubject
        holder.genderValue = eachGenderOption.first
        with (holder) {
            val filterNameTextView = filterNameTextView
            val filterNameContainerView = filterNameContainerView
            val checkImage = checkImage
            val contextSelection = eachGenderOption.second
            // Set gender option text
            with (filterNameTextView.resources.getStringArray(FilterResources.stringArrayGender).toList()) {
                // Labels are picked by position, so the resource array needs at least four entries
                // in this order; WOMEN, for example, reads index 1, and NONE reuses the first
                // label.
                filterNameTextView.text = when (eachGenderOption.first) {
                    Gender.MEN -> this[0]
                    Gender.WOMEN -> this[1]
                    Gender.YOUTH -> this[2]
                    Gender.INFANT -> this[3]
                    Gender.NONE -> this[0]
                }
            }
            // Set UI selection context
            filterNameContainerView.isSelected = contextSelection
            // This selection state is what onClick reads to decide the requested new state.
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
         * Holds MEN only until the first bind replaces it.
         */
        var genderValue: Gender = Gender.MEN

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            filterNameContainerView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // A selected row asks to be deselected and an unselected one to be selected; the row
            // itself is not toggled here, and nothing is sent while the subject is still null
            // before bind.
            intentsSubject?.onNext(
                Intent2.UpdateGenderFilterContext(
                    genderValue,
                    !filterNameTextView.isSelected
                )
            )
        }
    }
}
