/*
 * Renders the user's photo bubble in one of three upload states taken from uploadFailed. True
 * shows a failure caption with no image, false hides the caption and loads photoFile with Glide,
 * and null shows a progress bar with an uploading caption. Each bindPhoto call builds fresh layout
 * params with a 28-pixel top gap when the previous bubble came from the chatbot, so recycled views
 * carry no stale margin. photoFile and uploadFailed must be set before bindPhoto runs.
 */
package com.nortevan.cxautomation.chat.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.nortevan.cxautomation.chat.PlaceholderModel
import com.nortevan.cxautomation.chat.databinding.UserBubblePhotoItemBinding
import java.io.File

internal class UserBubblePhotoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    lateinit var binding: UserBubblePhotoItemBinding
    var photoFile: File? = null
    var uploadFailed: Boolean? = null
    var lastBubbleTypeChatBot = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = UserBubblePhotoItemBinding.bind(this)
    }

    fun bindPhoto() {
        val linearLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        if (lastBubbleTypeChatBot) {
            linearLayoutParams.setMargins(0, 28, 0, 0)
        } else {
            linearLayoutParams.setMargins(0, 0, 0, 0)
        }

        binding.contentLayout.layoutParams = linearLayoutParams

        // Caption and progress bar are reset to defaults first, so each branch below only changes
        // what differs.
        binding.captionText.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        // null means the upload is still in progress
        if (uploadFailed == true) {
            binding.captionText.text = context.getString(PlaceholderModel.photoUploadFailed)
            // Clearing the image stops a recycled view from showing a previously loaded photo.
            binding.photoImage.setImageDrawable(null)
        } else if (uploadFailed == false) {
            binding.captionText.visibility = View.GONE
            Glide.with(context)
                .load(photoFile?.path)
                .into(binding.photoImage)
        } else {
            binding.progressBar.visibility = View.VISIBLE
            binding.captionText.text = context.getString(PlaceholderModel.photoUploading)
            binding.photoImage.setImageDrawable(null)
        }
    }
}
