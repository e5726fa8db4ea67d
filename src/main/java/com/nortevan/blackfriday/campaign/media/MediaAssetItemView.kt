/*
 * A list-row view that shows one media asset with an optional separator below it. Callers assign
 * mediaAsset, playerViewListener and isSeparatorVisible, then call setup(), which pushes those
 * values into the inner media view and the separator.
 */
package com.nortevan.blackfriday.campaign.media

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.nortevan.blackfriday.campaign.ui.databinding.MediaAssetItemViewBinding
import com.nortevan.blackfriday.common.ui.media.BFMediaAssetView
import com.nortevan.schedule.BFMediaAsset
import com.nortevan.videoplayer.PlayerViewListener

class MediaAssetItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    var mediaAsset: BFMediaAsset? = null
    /**
     * Must be assigned before setup(), or reading it throws because it is lateinit.
     */
    lateinit var playerViewListener: PlayerViewListener
    private val mediaView: BFMediaAssetView get() = binding.mediaAssetView

    private lateinit var binding: MediaAssetItemViewBinding
    var isSeparatorVisible = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding happens only after XML inflation, so the child views already exist; calling
        // setup() before this throws on the uninitialized binding.
        binding = MediaAssetItemViewBinding.bind(this)
    }

    /**
     * Copies the current field values once, so later field changes show only after setup() is
     * called again.
     */
    fun setup() {
        mediaView.playerViewListener = playerViewListener
        mediaView.mediaAsset = mediaAsset
        binding.separator.isVisible = isSeparatorVisible
    }
}
