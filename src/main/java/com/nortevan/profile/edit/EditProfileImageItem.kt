/*
 * A clickable row for the edit-profile screen that shows a profile image and a label. Clicking it
 * passes the assigned event to the listener. The view binding is created in onFinishInflate, so
 * the image, loader and label accessors only work after inflation has finished.
 */
package com.nortevan.profile.edit

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import coil.load
import coil.target.ImageViewTarget
import com.nortevan.profile.edit.databinding.EditProfileImageItemBinding

internal class EditProfileImageItem(
    context: Context,
    attributeSet: AttributeSet?,
) : ConstraintLayout(context, attributeSet), View.OnClickListener {

    /**
     * Must be set before the first click, or onClick throws because the property was never
     * initialised.
     */
    lateinit var event: EditProfileEvent
    var eventListener: ((EditProfileEvent) -> Unit)? = null

    private lateinit var binding: EditProfileImageItemBinding

    internal val image: ImageView get() = binding.profileImage
    internal val imageProgressBar: ProgressBar get() = binding.profileImageLoader
    internal val labelTextView: TextView get() = binding.profileItemLabel

    /**
     * Does nothing if no listener has been set.
     */
    override fun onClick(v: View) {
        eventListener?.invoke(event)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = EditProfileImageItemBinding.bind(this)
        // Registers the row itself as the listener, so a tap anywhere on it counts as a click.
        setOnClickListener(this)
    }

    /**
     * A non-null URL is loaded with Coil. A null URL shows a gray placeholder icon at once and
     * hides the loader.
     */
    fun setImageUrl(url: String?) {
        url?.let {
            image.load(it) {
                // Hide the loader once the image request finishes, either way.
                target(object : ImageViewTarget(image) {
                    override fun onSuccess(result: Drawable) {
                        super.onSuccess(result)
                        imageProgressBar.visibility = View.GONE
                    }

                    override fun onError(error: Drawable?) {
                        super.onError(error)
                        imageProgressBar.visibility = View.GONE
                    }
                })
            }
        } ?: run {
            // mutate() stops the tint from reaching other users of the same drawable resource.
            image.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_profile_user)!!
                    .mutate()
                    .apply { setTint(ContextCompat.getColor(context, R.color.gray_05)) }
            )
            imageProgressBar.visibility = GONE
        }
    }

    fun setLabel(label: CharSequence) {
        labelTextView.text = label
    }
}
