/*
 * Full-width media cell of the gift shop list that shows a subsection's asset in a media asset
 * view. The caller sets media and playerViewListener, then calls initialize, which pushes both
 * into the bound child view; the binding exists only after onFinishInflate.
 */
package com.nortevan.giftshop.ui

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortevan.giftshop.GiftShopSubsection
import com.nortevan.giftshop.ui.databinding.FullGiftShopMediaViewBinding
import com.nortevan.videoplayer.PlayerViewListener

class FullGiftShopMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private lateinit var binding: FullGiftShopMediaViewBinding

    var media : GiftShopSubsection.Media? = null
    lateinit var playerViewListener: PlayerViewListener

    /**
     * If media or its asset is null nothing is bound and playerViewListener is not read; otherwise
     * it must already be set, or the lateinit access throws.
     */
    fun initialize() {
        media
            ?.asset
            ?.let {
                binding.mediaAssetView.playerViewListener = playerViewListener
                binding.mediaAssetView.mediaAsset = it
            }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = FullGiftShopMediaViewBinding.bind(this)
    }
}
