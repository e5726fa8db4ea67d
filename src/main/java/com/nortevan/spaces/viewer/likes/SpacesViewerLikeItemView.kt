/*
 * Shows one like entry: once inflated it binds its child views, and init copies the user name and
 * location from likeData into them. A tap anywhere on the item reports onDismiss to clickListener,
 * so the item closes the dialog rather than opening anything.
 */
package com.nortevan.spaces.viewer.likes

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.nortevan.spaces.SpacesLikeDataVM
import com.nortevan.spaces.viewer.ui.databinding.SpacesViewerLikeItemBinding

class SpacesViewerLikeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: SpacesViewerLikeItemBinding
    var clickListener: SpacesLikesDialogListener? = null

    lateinit var likeData: SpacesLikeDataVM

    private val location: TextView
        get() = binding.likeCountText

    private val nickname: TextView
        get() = binding.labelText

    /**
     * Needs likeData assigned and the view inflated first, or the lateinit access throws.
     */
    fun init() {
        nickname.text = likeData.userName
        location.text = likeData.userLocation
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = SpacesViewerLikeItemBinding.bind(this)

        binding.root.setOnClickListener {
            clickListener?.onDismiss()
        }
    }
}
