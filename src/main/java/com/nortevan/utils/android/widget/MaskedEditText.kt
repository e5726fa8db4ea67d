/*
 * Shows a fixed-length row of mask characters that fills from the left as the user types. The init
 * block reads maxLength, the two colors and the mask character, then seeds the text. The class is
 * its own TextWatcher: it trims or pads each edit back to maxLength and recolors typed versus
 * empty slots. onSelectionChanged keeps the cursor right after the typed characters, and the
 * action-mode callbacks suppress the selection menu.
 */
package com.nortevan.utils.android.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatEditText
import com.nortevan.utils.android.R

class MaskedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr), TextWatcher, ActionMode.Callback {
    private val maxLength: Int
    private val maskCharacter: Char
    private val filledSpan: ForegroundColorSpan
    private val emptySpan: ForegroundColorSpan

    init {
        val lengthAttributes = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.maxLength))
        try {
            maxLength = lengthAttributes.getInt(0, -1) // 0 index was specified in attrs set above as maxLength

            // Allow one extra character so a newly typed character fits before the trailing mask character is removed
            filters = arrayOf(InputFilter.LengthFilter(maxLength + 1))
        } finally {
            lengthAttributes.recycle()
        }

        val maskAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.MaskedEditText, 0, 0)
        try {
            filledSpan = ForegroundColorSpan(maskAttributes.getColor(R.styleable.MaskedEditText_filledColor, 0))
            emptySpan = ForegroundColorSpan(maskAttributes.getColor(R.styleable.MaskedEditText_emptyColor, 0))
            // A missing attribute gives the default character, a longer value throws, and an empty
            // value makes first() throw.
            maskCharacter = maskAttributes.getString(R.styleable.MaskedEditText_maskCharacter)?.let { maskChar ->
                when {
                    maskChar.length > 1 -> throw IllegalArgumentException("maskCharacter value should only be a single character")
                    else -> maskChar.first()
                }
            } ?: '\u2022'
        } finally {
            maskAttributes.recycle()
        }

        setCursorVisible(false)
        customSelectionActionModeCallback = this
        // The watcher is registered before setText, so the seeding below already passes through
        // afterTextChanged and gets colored.
        addTextChangedListener(this)

        setText("".padEnd(maxLength, maskCharacter))
        text?.setSpan(filledSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        post { setSelection(0) }
    }

    /**
     * Counts typed characters by stripping every mask character, so a typed character equal to the
     * mask character is not counted.
     */
    private fun Editable.inputCount(): Int {
        return toString().replace(maskCharacter.toString(), "").length
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        text?.let {
            val count = it.inputCount()

            // Any tap or selection is undone by moving the cursor back to the end of the input,
            // for example to 3 after three typed characters.
            if (selectionStart != count) {
                setSelection(count)
            }
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    /**
     * With maxLength 4, typing c into ab•• gives abc•• (length 5), so the last character is cut to
     * leave abc•. Backspace on ab•• gives a•• (length 3), so one mask character is appended. Each
     * of these edits re-enters this method, which then finds the length correct and only recolors.
     */
    override fun afterTextChanged(s: Editable) {
        val currentLength = s.length

        when {
            currentLength > maxLength -> s.delete(currentLength - 1, currentLength)
            currentLength < maxLength -> s.append(maskCharacter)
        }

        val inputCharLength = s.inputCount()

        if (inputCharLength == maxLength) {
            s.setSpan(filledSpan, 0, maxLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        } else {
            // The filled color covers the typed characters plus the next slot. Calling setSpan
            // again with the same span objects moves them rather than adding more spans.
            s.setSpan(filledSpan, 0, inputCharLength + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            s.setSpan(emptySpan, inputCharLength + 1, maxLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        setSelection(inputCharLength)
    }

    /**
     * Returning false cancels the action mode, so no copy or paste menu opens.
     */
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode) = Unit

    companion object
}
