/*
 * Shows the empty-state message for an inspiration section. The binding is created in
 * onFinishInflate, and setSection then builds the text from a section-specific word placed into a
 * shared template string.
 */
package com.nortevan.inspiration

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.nortevan.inspiration.ui.R
import com.nortevan.inspiration.ui.databinding.InspirationEmptyPageBinding

class InspirationEmptyPageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * This reads the lateinit binding on every access, so it only works once onFinishInflate has
     * run.
     */
    private val description: TextView get() = binding.messageText

    private lateinit var binding: InspirationEmptyPageBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = InspirationEmptyPageBinding.bind(this)

        // Let the empty view span every column of the staggered grid
        (layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
    }


    /**
     * Only call this after inflation has finished; an earlier call touches the uninitialized
     * binding and throws.
     */
    fun setSection(section: InspirationSection) {
        val errorOrMessage: String = when (section) {
            InspirationSection.LIKED_CONTENT -> resources.getString(R.string.inspiration_items_empty_message)
            InspirationSection.UPLOADED_CONTENT -> resources.getString(R.string.uploaded)
        }

        // The section-specific string is the format argument of the shared template, so both
        // sections share one sentence shape.
        description.text =
            resources.getString(R.string.inspiration_items_empty_section,
                errorOrMessage)
    }
}
