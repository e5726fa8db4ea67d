/*
 * A RelativeLayout row showing a feedback prompt. Its two text views are filled through setters,
 * and its image is loaded by Glide from a URL. Clicks are handled on the whole row.
 */
package com.zenvavex.goat.user.profile.home.ui.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.zenvavex.goat.user.profile.home.ui.databinding.FeedbackPromptItemBinding

class FeedbackPromptItemView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private lateinit var binding : FeedbackPromptItemBinding

    fun setClickListener(listener: View.OnClickListener?) {
        setOnClickListener(listener)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // binding exists only after inflation finishes, so calling any setter before this throws
        // UninitializedPropertyAccessException.
        binding = FeedbackPromptItemBinding.bind(this)
    }

    fun setFeedbackBody(label: CharSequence) {
        binding.titleView.text = label
    }

    fun setFeedbackHeader(label: CharSequence) {
        binding.messageView.text = label
    }

    fun setFeedbackPhoto(photoUrl: String) {
        Glide.with(context)
            .load(photoUrl)
            .into(binding.closeView)
    }

}
