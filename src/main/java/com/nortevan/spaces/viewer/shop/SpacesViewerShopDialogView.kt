/*
 * Hosts the product list: assigning epoxyController attaches its adapter to the recycler, and
 * updateShopItems passes a new list to that controller to rebuild the rows. Tapping the root
 * reports onDismiss to listener.
 */
package com.nortevan.spaces.viewer.shop

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.nortevan.spaces.SpaceProductTemplateVM
import com.nortevan.spaces.viewer.ui.databinding.SpacesViewerShopDialogBinding

class SpacesViewerShopDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: SpacesViewerShopDialogBinding
    var listener: SpacesShopDialogListener? = null
    var epoxyController: SpacesViewerShopEpoxyController? = null
        set(value) {
            // Needs binding, so set this only after inflation; null leaves the recycler with no
            // adapter.
            recycler.adapter = value?.adapter
            field = value
        }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = SpacesViewerShopDialogBinding.bind(this)

        binding.root.setOnClickListener {
            listener?.onDismiss()
        }
    }

    private val recycler: RecyclerView
        get() = binding.recyclerView

    /**
     * Does nothing until epoxyController is set.
     */
    fun updateShopItems(shopData: List<SpaceProductTemplateVM>) {
        epoxyController?.setData(shopData)
    }
}
