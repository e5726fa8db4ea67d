/*
 * Lists the section's recent searches in a RecyclerView under a header, and passes row taps and
 * deletions to a RecentItemListener. The binding is set in onFinishInflate. After data is
 * assigned, refresh pushes the query list into the Epoxy controller.
 */
package com.nortevan.search.overlay.epoxy

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.nortevan.search.overlay.SearchOverlayState
import com.nortevan.search.overlay.databinding.UserRecentSearchesSectionBinding

class UserRecentSearchesSection @JvmOverloads constructor(context: Context, attrs: AttributeSet?): LinearLayout(
    context,
    attrs
), RecentSearchesListener {
    private lateinit var binding: UserRecentSearchesSectionBinding

    lateinit var data: SearchOverlayState.Section.UserRecentSearches
    var listener: RecentItemListener? = null

    private val userRecentSearchesEpoxyController by lazy {
        UserRecentSearchesEpoxyController(this)
    }

    /**
     * Called by a row's delete icon through the controller. It only passes the query upward, so
     * the shown list changes only when new data is set and refresh runs again.
     */
    override fun onRecentItemDeleted(searchQuery: String) {
        listener?.onRecentItemDeleted(searchQuery)
    }

    fun refresh() {
        val recentSearches = data.userRecentSearchesList
        userRecentSearchesEpoxyController.setData(recentSearches)
        // An empty list hides the header, so no title shows above zero rows.
        binding.header.isVisible = recentSearches.isNotEmpty()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = UserRecentSearchesSectionBinding.bind(this).apply {
            recyclerView.adapter = userRecentSearchesEpoxyController.adapter
        }
    }

    override fun onRecentItemClicked(searchQuery: String) {
        listener?.onRecentItemClicked(searchQuery)
    }
}
