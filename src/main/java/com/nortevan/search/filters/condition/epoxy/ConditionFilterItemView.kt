/*
 * Shows one condition facet option as a row with a name, a description, a formatted count and a
 * checkbox. Epoxy sets the option and the listener as props and then calls bindBracket. Clicks on
 * either the row or the checkbox send the current option to the listener. The binding is made when
 * the view is inflated, so it must exist before bindBracket runs.
 */
package com.nortevan.search.filters.condition.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.nortevan.search.FacetOption
import com.nortevan.search.SelectionStatus
import com.nortevan.search.filters.condition.ui.databinding.ConditionFilterItemBinding
import java.text.NumberFormat

/**
 * Asks Epoxy to save and restore this view's state, such as the checkbox, across recycling.
 */
@ModelView(saveViewState = true)
internal class ConditionFilterItemView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs),
    View.OnClickListener {

    private lateinit var binding: ConditionFilterItemBinding
    @set:ModelProp
    lateinit var conditionFilterBracket: FacetOption
    @set:CallbackProp
    var conditionBracketClickListener: ConditionBracketClickListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binds the child views after inflation, because they do not exist before this point.
        binding = ConditionFilterItemBinding.bind(this)
        binding.itemView.setOnClickListener(this)
        // Both click targets go to the same onClick, so tapping the checkbox and tapping the row
        // have the same effect.
        binding.checkBox.setOnClickListener(this)
    }

    @AfterPropsSet
    fun bindBracket() {
        binding.subtitleView.text = conditionFilterBracket.displayName
        binding.titleView.text = conditionFilterBracket.data?.conditionDescription
        // Uses the device locale's grouping, so a count of 12345 shows as "12,345" in an English
        // locale.
        binding.valueView.text = NumberFormat.getIntegerInstance().format(conditionFilterBracket.count)
        binding.checkBox.apply {
            // Sets the checked state in a later frame and takes it from the option's status, not
            // from the checkbox's own toggle, so each bind overwrites any local tap.
            post { isChecked = conditionFilterBracket.status == SelectionStatus.SELECTED }
        }
    }

    override fun onClick(view: View?) {
        // If no listener is set, the click is dropped.
        conditionBracketClickListener?.onBracketClicked(conditionFilterBracket)
    }
}
