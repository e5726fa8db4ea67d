/*
 * Hosts the list of likes: assigning epoxyController plugs its adapter into the recycler, and
 * updateLikes hands a new list to that controller to rebuild the rows. A tap on the root reports
 * onDismiss to listener.
 */
package com.nortevan.spaces.viewer.likes

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.nortevan.spaces.SpacesLikeDataVM
import com.nortevan.spaces.viewer.ui.databinding.SpacesViewerLikesDialogBinding

class SpacesViewerLikesDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: SpacesViewerLikesDialogBinding
    var listener: SpacesLikesDialogListener? = null
    var epoxyController: SpacesViewerLikesEpoxyController? = null
        set(value) {
            recycler.adapter = value?.adapter
            field = value
        }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = SpacesViewerLikesDialogBinding.bind(this)

        binding.root.setOnClickListener {
            listener?.onDismiss()
        }
    }

    private val recycler: RecyclerView
        get() = binding.recyclerView

    /**
     * Silently ignored while no controller is set, so assign epoxyController first.
     */
    fun updateLikes(shopData: List<SpacesLikeDataVM>) {
        epoxyController?.setData(shopData)
    }
}
