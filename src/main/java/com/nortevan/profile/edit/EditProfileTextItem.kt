/*
 * A clickable row for the edit-profile screen that shows a label and a value. A lock icon can be
 * shown next to the value. Clicking it passes the assigned event to the listener. The binding is
 * created in onFinishInflate, so the text accessors and setters only work after inflation has
 * finished.
 */
package com.nortevan.profile.edit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.nortevan.profile.edit.databinding.EditProfileTextItemBinding

internal class EditProfileTextItem(
    context: Context,
    attributeSet: AttributeSet?,
) : ConstraintLayout(context, attributeSet), View.OnClickListener {

    /**
     * Must be set before the first click, or onClick throws because the property was never
     * initialised.
     */
    lateinit var event: EditProfileEvent
    var eventListener: ((EditProfileEvent) -> Unit)? = null

    private lateinit var binding: EditProfileTextItemBinding

    internal val labelTextView: TextView get() = binding.profileItemLabel
    internal val valueTextView: TextView get() = binding.profileItemValue

    override fun onClick(v: View) {
        eventListener?.invoke(event)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = EditProfileTextItemBinding.bind(this)
        setOnClickListener(this)
    }

    /**
     * With no argument the row is masked. The lock goes in the right-hand drawable slot. Passing
     * false clears all four compound drawables on the value view.
     */
    @JvmOverloads
    fun setIsMasked(isMasked: Boolean = true) {
        valueTextView.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            if (isMasked) ContextCompat.getDrawable(context, R.drawable.ic_lock) else null,
            null
        )
    }

    fun setLabel(label: CharSequence) {
        labelTextView.text = label
    }

    fun setValue(value: CharSequence) {
        valueTextView.text = value
    }
}
