/*
 * One recent-search row showing its query text. Tapping the row reports a click and tapping the
 * icon reports a deletion, both with the same query string. The listeners are attached in
 * onFinishInflate, and data must be set before initialize or any tap.
 */
package com.nortevan.search.overlay.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortevan.search.overlay.databinding.UserRecentSearchItemBinding

class UserRecentSearchItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), View.OnClickListener {

    private lateinit var binding: UserRecentSearchItemBinding

    lateinit var data: String
    var listener: RecentSearchesListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = UserRecentSearchItemBinding.bind(this).apply {
            root.setOnClickListener(this@UserRecentSearchItemView)
            // The icon has its own click handler, so its taps go to deletion rather than to
            // onClick.
            icon.setOnClickListener { view ->
                listener?.onRecentItemDeleted(data)
            }
        }
    }

    fun initialize() {
        binding.text.text = data
    }

    override fun onClick(view: View?) {
        listener?.onRecentItemClicked(data)
    }
}
