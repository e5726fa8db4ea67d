/*
 * The plain size row, with the same amount, size and button setters as the conversion row but no
 * original-size text. Each setter writes into a child view that bindView finds by an id from
 * AddOwnsIds, so the layout must contain these four ids.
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

class OwnsSizeItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val ownsSizeItemSizeTextView: TextView by bindView(this, AddOwnsIds.ownsSizeItemSizeTextView)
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
     * Expects a resolved color int, not a color resource id.
     */
    fun setAmountColor(color: Int) {
        ownsSizeItemAmountTextView.setTextColor(color)
    }

    /**
     * Despite the parameter name, this fills the row's only size text.
     */
    fun setSizePresentation(convertedSize: CharSequence) {
        ownsSizeItemSizeTextView.text = convertedSize
    }
}
