/*
 * Shows up to two selectable options side by side and reports which one the user taps. Callers set
 * the left and right option data and the selected set, then call refreshViews; changing these
 * fields alone redraws nothing. An option counts as selected when the set contains it, which swaps
 * its background and shows its icon. Taps send the chosen option with the order number and next
 * step from stepDataResponse, which must be assigned first.
 */
package com.nortevan.cxautomation.chat.epoxy

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.nortevan.cxautomation.chat.ChatDrawables
import com.nortevan.cxautomation.chat.ChatViewIds
import com.nortevan.cxautomation.chat.StepDataResponse
import com.nortevan.cxautomation.chat.UserOptions
import com.nortevan.cxautomation.chat.databinding.MultiOptionItemBinding

class MultiOptionItemView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs),
    View.OnClickListener {

    private lateinit var binding: MultiOptionItemBinding

    lateinit var stepDataResponse: StepDataResponse
    var userOptionsSet: Set<UserOptions>? = null
    var leftItemData: UserOptions? = null
    var rightItemData: UserOptions? = null
    var userOptionButtonClickListener: UserOptionSelectionListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = MultiOptionItemBinding.bind(this)
        binding.leftContainer.setOnClickListener(this)
        binding.rightContainer.setOnClickListener(this)
    }

    fun refreshViews() {
        // Local copies give stable values for the null checks below.
        val leftItemData = leftItemData
        val rightItemData = rightItemData
        // A null set or a null item yields false, so nothing is drawn as selected.
        val leftItemSelected = userOptionsSet?.contains(leftItemData) == true
        val rightItemSelected = userOptionsSet?.contains(rightItemData) == true
        val leftContainerBg: Drawable? =
            context.getDrawable(if (leftItemSelected) ChatDrawables.optionSelectedBackground else ChatDrawables.optionUnselectedBackground)
        val rightContainerBg: Drawable? =
            context.getDrawable(if (rightItemSelected) ChatDrawables.optionSelectedBackground else ChatDrawables.optionUnselectedBackground)

        binding.leftContainer.visibility = if (leftItemData != null) VISIBLE else GONE
        binding.rightContainer.visibility = if (rightItemData != null) VISIBLE else GONE
        binding.labelText.text = leftItemData?.description
        binding.valueText.text = rightItemData?.description
        binding.leftIcon.visibility = if (leftItemSelected) VISIBLE else GONE
        binding.rightIcon.visibility = if (rightItemSelected) VISIBLE else GONE
        binding.leftContainer.setBackground(leftContainerBg)
        binding.rightContainer.setBackground(rightContainerBg)
    }

    override fun onClick(view: View?) {
        // Any tap not on the left container is taken as the right option.
        val optionSelected = if (view?.id == ChatViewIds.optionLeftContainer) leftItemData else rightItemData
        // The non-null assertion depends on refreshViews having hidden any container whose option
        // is null. A missing nextStep is sent as an empty string.
        userOptionButtonClickListener?.onUserOptionSelected(
            optionSelected!!, false, stepDataResponse.orderNumber.toString(), stepDataResponse.nextStep ?: ""
        )
    }
}
