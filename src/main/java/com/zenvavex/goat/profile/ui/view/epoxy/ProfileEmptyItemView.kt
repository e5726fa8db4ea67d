/*
 * Shows an empty-state item with an optional title and subtitle given as string resource ids. The
 * binding is attached once inflation finishes, and each text setter resolves its id and hides its
 * view when there is no text.
 */
package com.zenvavex.goat.profile.ui.view.epoxy

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.zenvavex.goat.profile.ui.databinding.ProfileEmptyItemBinding

class ProfileEmptyItemView : LinearLayoutCompat {
    /**
     * Set in onFinishInflate, so assigning title or subtitle before inflation finishes throws
     * because this lateinit field is not yet initialized.
     */
    lateinit var binding: ProfileEmptyItemBinding
    var title: Int? = null
        set(value) {
            field = value
            // A null id gives null text; for example, title = null clears the text and hides the
            // title view.
            val titleString = value?.let { context.getString(it) }
            binding.title.apply {
                text = titleString
                // The view is hidden when the id is null or resolves to an empty string, so no
                // blank row is left.
                isVisible = !titleString.isNullOrEmpty()
            }
        }

    var subtitle: Int? = null
        set(value) {
            field = value
            val subtitleString = value?.let { context.getString(it) }
            binding.subtitle.apply {
                text = subtitleString
                isVisible = !subtitleString.isNullOrEmpty()
            }
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ProfileEmptyItemBinding.bind(this)
    }
}
