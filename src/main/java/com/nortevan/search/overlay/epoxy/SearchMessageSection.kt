/*
 * Text view that shows a message built from a string resource, with the search term from the bound
 * section's data as its format argument. The binding is set in onFinishInflate, and data must be
 * assigned before initialize is called.
 */
package com.nortevan.search.overlay.epoxy

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.nortevan.search.overlay.OverlayStringIds
import com.nortevan.search.overlay.SearchOverlayState
import com.nortevan.search.overlay.databinding.SearchMessageSectionBinding

class SearchMessageSection @JvmOverloads constructor(context: Context, attrs: AttributeSet?): AppCompatTextView(context, attrs){

    private lateinit var binding: SearchMessageSectionBinding

    lateinit var data: SearchOverlayState.Section.SearchMessage

    fun initialize() {
        binding.section.text = binding.section.context.getString(OverlayStringIds.firstStringId, binding.section.data.searchTerm)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SearchMessageSectionBinding.bind(this)
    }
}
