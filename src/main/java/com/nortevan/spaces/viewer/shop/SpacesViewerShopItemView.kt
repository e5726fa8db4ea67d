/*
 * Shows one product as an underlined title; tapping the title sends the current spacePt to
 * clickListener.onShopItemClick, and bindTitle fills the text from spacePt.
 */
package com.nortevan.spaces.viewer.shop

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import com.nortevan.spaces.SpaceProductTemplateVM
import com.nortevan.spaces.viewer.ui.SpacesViewerStrings
import com.nortevan.spaces.viewer.ui.databinding.SpacesViewerShopItemBinding

class SpacesViewerShopItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: SpacesViewerShopItemBinding
    var clickListener: SpacesShopDialogListener? = null

    lateinit var spacePt: SpaceProductTemplateVM

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = SpacesViewerShopItemBinding.bind(this)

        title.apply {
            // The OR keeps any flags already set and adds underlining.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG

            setOnClickListener {
                // Reads spacePt at tap time, so a tap before it is assigned throws.
                clickListener?.onShopItemClick(spacePt)
            }
        }
    }

    private val title: TextView
        get() = binding.nameText

    /**
     * A null releaseYear becomes an empty string, so the format still gets two arguments.
     */
    fun bindTitle() {
        title.text = context.getString(
            SpacesViewerStrings.SPACES_VIEWER_DIALOG_TITLE_FORMAT,
            spacePt.name, spacePt.releaseYear ?: ""
        )
    }
}
