package com.nortevan.spaces.viewer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.protos.buying.spaces.api.v1.UserSpace
import com.nortevan.spaces.common.ui.space.bindUserSpace
import com.nortevan.spaces.viewer.ui.R
import com.nortevan.spaces.viewer.ui.databinding.SpacesViewerBinding
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The space viewer: the space itself, its owner and campaign, the like button with the count, the
 * share prompt and the in-app notice of how many spaces the user has made. The shop and likes
 * dialogs open in the content container under a dim overlay; the share sheet in the bottom one.
 */
class SpacesViewerView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs),
    ViewRenderer<SpacesViewerState, ViewerEvent> {

    private lateinit var binding: SpacesViewerBinding

    /**
     * With a buffer of 1, a tap reaches a busy collector without suspending; a second tap before
     * that one is taken is dropped.
     */
    private val mutableEvents = MutableSharedFlow<ViewerEvent>(extraBufferCapacity = 1)

    override val events: SharedFlow<ViewerEvent> = mutableEvents.asSharedFlow()

    /**
     * The space last handed to the space view, so a new state with the same space does not load
     * it again.
     */
    private var boundSpace: UserSpace? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SpacesViewerBinding.bind(this)
        binding.closeButton.setOnClickListener { mutableEvents.tryEmit(ViewerEvent.OnBackClick) }
        // The like button: an owner's tap opens the likes list instead.
        binding.likeLayout.setOnClickListener { mutableEvents.tryEmit(ViewerEvent.OnCloseClick) }
        // A tap on the space opens the shop of its products.
        binding.spaceView.setOnClickListener { mutableEvents.tryEmit(ViewerEvent.OnLoadMore) }
        // A tap outside a dialog closes it.
        binding.dimOverlay.setOnClickListener { mutableEvents.tryEmit(ViewerEvent.OnRetryClick) }
        binding.descriptionText.setOnClickListener { mutableEvents.tryEmit(ViewerEvent.OnShopTabClick) }
        binding.shareTooltip.onCloseClickListener = {
            binding.shareTooltip.fadeOut()
            mutableEvents.tryEmit(ViewerEvent.OnLikesTabClick)
        }
        binding.shareTooltip.setOnClickListener { share() }
    }

    override fun render(state: SpacesViewerState) {
        val space = state.space
        if (space != null && space != boundSpace) {
            boundSpace = space
            binding.spaceView.bindUserSpace(space)
        }
        binding.headerText.text = state.username.orEmpty()
        binding.subtitleText.text = state.campaignName
        binding.subtitleText.isVisible = state.campaignName != null
        binding.likeLayout.isVisible = state.dataLoaded
        binding.countText.text = state.likesCount.toString()
        binding.likeButton.setCompoundDrawablesRelativeWithIntrinsicBounds(getHeartResource(state), 0, 0, 0)
        val notification = state.inAppNotification
        binding.descriptionText.isVisible = notification is ViewState.NeedShow
        if (notification is ViewState.NeedShow) {
            binding.descriptionText.text = resources.getString(
                R.string.spaces_viewer_spaces_count, notification.createdCount, notification.limitCount
            )
        }
        // A null message keeps the prompt hidden.
        binding.shareTooltip.title = state.shareMessage
        showOverlay(state.hasSelection, state.shouldAnimateDialog)
    }

    /**
     * Hides the dim overlay once the dialog above it has gone, and tells the presenter that
     * nothing is selected any more.
     */
    fun closeSheet() {
        showOverlay(visible = false, animate = true)
        mutableEvents.tryEmit(ViewerEvent.OnRetryClick)
    }

    private fun showOverlay(visible: Boolean, animate: Boolean) {
        val overlay = binding.dimOverlay
        if (overlay.isVisible == visible) return
        overlay.animate().cancel()
        if (visible) {
            overlay.alpha = if (animate) 0f else 1f
            overlay.isVisible = true
            if (animate) overlay.animate().alpha(1f).start()
        } else {
            overlay.alpha = 1f
            overlay.isVisible = false
        }
    }

    /**
     * Shares a snapshot of the space: the file is drawn first, then the presenter opens the share
     * sheet with it. A failed snapshot shares nothing.
     */
    private fun share() {
        val space = boundSpace ?: return
        val owner = findViewTreeLifecycleOwner() ?: return
        owner.lifecycleScope.launch {
            try {
                val fileUri = binding.spaceView.takeSnapshot(watermarkUrl = space.watermark_url)
                if (fileUri.isNotEmpty()) {
                    mutableEvents.emit(ViewerEvent.OnShareClick(fileUri))
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
            }
        }
    }
}
