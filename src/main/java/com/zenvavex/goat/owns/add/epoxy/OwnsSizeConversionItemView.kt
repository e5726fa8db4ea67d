/*
 * A size row that shows a converted size, an original size and an amount, with increment and
 * decrement buttons. Each setter writes straight into one child view, which bindView finds by an
 * id from AddOwnsIds. The inflated layout must therefore contain all five ids.
 */
package com.zenvavex.goat.owns.add.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.kotterknife.bindView
import com.zenvavex.goat.owns.add.ui.AddOwnsIds

class OwnsSizeConversionItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val ownsSizeItemSizeTextView: TextView by bindView(this, AddOwnsIds.ownsSizeItemSizeTextView)
    private val ownsSizeItemOriginalSizeTextView: TextView by bindView(this, AddOwnsIds.ownsSizeItemOriginalSizeTextView)
    private val ownsSizeItemAmountTextView: TextView by bindView(this, AddOwnsIds.ownsSizeItemAmountTextView)
    private val ownsSizeItemIncrementButton: ImageButton by bindView(this, AddOwnsIds.ownsSizeItemIncrementButton)
    private val ownsSizeItemDecrementButton: ImageButton by bindView(this, AddOwnsIds.ownsSizeItemDecrementButton)

    /**
     * Passing null removes the decrement button's click handler.
     */
    fun setOnDecrementClickListener(listener: View.OnClickListener?) {
        ownsSizeItemDecrementButton.setOnClickListener(listener)
    }

    fun setOnIncrementClickListener(listener: View.OnClickListener?) {
        ownsSizeItemIncrementButton.setOnClickListener(listener)
    }

    fun setAmount(amount: CharSequence) {
        ownsSizeItemAmountTextView.text = amount
    }

    /**
     * Takes a resolved color int, as the controller gets from ContextCompat.getColor, not a color
     * resource id.
     */
    fun setAmountColor(color: Int) {
        ownsSizeItemAmountTextView.setTextColor(color)
    }

    /**
     * Fills the original-size text, while setSizePresentation fills the converted size.
     */
    fun setOriginalSize(originalSize: CharSequence) {
        ownsSizeItemOriginalSizeTextView.text = originalSize
    }

    fun setSizePresentation(convertedSize: CharSequence) {
        ownsSizeItemSizeTextView.text = convertedSize
    }
}
