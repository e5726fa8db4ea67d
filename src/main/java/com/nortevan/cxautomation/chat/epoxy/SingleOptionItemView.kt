/*
 * Shows one tappable answer for a single-choice step. The text given to setOptionText is matched
 * by description against stepDataResponse's options on each click, and the first match is reported
 * to the listener as a single-select choice. The step's order number and next step, empty when
 * absent, go with it.
 */
package com.nortevan.cxautomation.chat.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortevan.cxautomation.chat.StepDataResponse
import com.nortevan.cxautomation.chat.databinding.SingleOptionItemBinding

internal class SingleOptionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), View.OnClickListener {

    var userOptionButtonClickListener: UserOptionSelectionListener? = null
    private lateinit var binding: SingleOptionItemBinding
    lateinit var stepDataResponse: StepDataResponse

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SingleOptionItemBinding.bind(this)
        binding.labelText.setOnClickListener(this)
    }

    fun setOptionText(userOption: String) {
        binding.labelText.text = userOption
    }

    override fun onClick(view: View?) {
        val answerText = binding.labelText.text.toString()
        // If no description matches, the click is ignored; if two options share the text, the
        // first one wins.
        val option = stepDataResponse.userOptions.firstOrNull { it.description == answerText } ?: return
        userOptionButtonClickListener?.onUserOptionSelected(
            userSelection = option,
            isSingleSelect = true,
            orderNumber = stepDataResponse.orderNumber.toString(),
            nextStepName = stepDataResponse.nextStep ?: ""
        )
    }

    fun clearSelection() {
    }
}
