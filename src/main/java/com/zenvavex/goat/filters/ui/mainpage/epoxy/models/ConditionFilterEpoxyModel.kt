/*
 * Shows one item-condition row with a localized label and turns taps into selection intents. bind
 * looks up the label in the condition_options string array by enum constant. It stores the
 * constant itself in the text view's tag, then sets selection and check-mark visibility. The
 * holder's listener reads that tag back and emits UpdateConditionFilterContext with the selection
 * inverted, so the tag is what links a tap to the condition last bound to the recycled holder.
 */
package com.zenvavex.goat.filters.ui.mainpage.epoxy.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.filters.R
import com.zenvavex.goat.filters.presentation.FiltersMainViewModel
import com.nortevan.filter.ItemCondition2 as ConditionType

import io.reactivex.subjects.PublishSubject

@EpoxyModelClass
abstract class ConditionFilterEpoxyModel :
    EpoxyModelWithHolder<ConditionFilterEpoxyModel.ViewHolder>() {
    @EpoxyAttribute
    lateinit var intentsSubject: PublishSubject<FiltersMainViewModel.Intent>

    @EpoxyAttribute
    lateinit var eachConditionOption: Pair<ConditionType, Boolean>

    override fun getDefaultLayout(): Int = R.layout.item_condition_filter

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.intentsSubject = intentsSubject
        val textView = holder.filterNameTextView
        val container = holder.filterNameContainerView
        val check = holder.checkImage
        val isSelected = eachConditionOption.second
        // Read on every bind; the array needs at least four entries, or the NEW_WITH_DEFECTS
        // lookup at index 3 throws.
        val conditions = textView.resources.getStringArray(R.array.condition_options).toList()
        // Label order follows the condition_options array
        val conditionText = when(eachConditionOption.first){
            ConditionType.NEW_NO_DEFECTS -> conditions[0]
            ConditionType.GOAT_CLEAN -> conditions[1]
            ConditionType.USED -> conditions[2]
            ConditionType.NEW_WITH_DEFECTS -> conditions[3]
        }

        textView.apply {
            text = conditionText
            // The tag holds the enum constant, so onClick recovers the condition type without
            // parsing the localized label.
            tag = eachConditionOption.first
        }
        container.apply {
            this.isSelected = isSelected
        }
        textView.apply {
            this.isSelected = isSelected
        }
        check.apply {
            visibility = if(!isSelected) View.GONE else View.VISIBLE
        }
    }

    class ViewHolder : ViewBindingHolder(), View.OnClickListener {
        var intentsSubject: PublishSubject<FiltersMainViewModel.Intent>? = null

        val filterNameContainerView: ConstraintLayout by bindView(R.id.condition_filter_name_container)
        val filterNameTextView: TextView by bindView(R.id.condition_filter_name_text)
        val checkImage: ImageView by bindView(R.id.check_image)

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            filterNameContainerView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
           // The safe call evaluates its arguments only when the subject is set. Before the first
           // bind, the null tag is never cast and nothing is emitted.
           intentsSubject?.onNext(FiltersMainViewModel.Intent.UpdateConditionFilterContext(
               filterNameTextView.tag as ConditionType,
               !filterNameTextView.isSelected,
           ))
        }
    }
}
