/*
 * Shows mask selection state as a three-column grid, a confirm button and a progress overlay, and
 * turns user input into MaskSelectionEvent values on one shared flow. The binding is set in
 * onFinishInflate, and every view accessor reads through it. Toolbar, button and grid-item clicks
 * emit events with tryEmit. The endless-scroll subscription is created on each attach in a
 * coroutine scope whose children are cancelled on detach.
 */
package com.nortevan.blackfriday.onboarding.mask

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.zenvavex.goat.recyclerview.endlessscroll.endlessScroll
import com.zenvavex.goat.recyclerview.itemdecorations.GridSpacingDecoration
import com.nortevan.blackfriday.onboarding.BFOnboardingToolbar
import com.nortevan.blackfriday.onboarding.ui.R
import com.nortevan.blackfriday.onboarding.ui.databinding.MaskSelectionViewBinding
import com.nortevan.flyknit3.coroutines.ViewRenderer
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow

class MaskSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ViewRenderer<MaskSelectionState, MaskSelectionEvent> {

    /**
     * The listener sends the clicked position as OnMaskClicked; it reads _events only when a click
     * happens, after construction has finished, so declaring it before _events is fine.
     */
    private val epoxyController = MaskSelectionEpoxyController(object : OnMaskItemClickListener {
        override fun onClick(maskPosition: Int) {
            _events.tryEmit(MaskSelectionEvent.OnMaskClicked(maskPosition))
        }
    })

    /**
     * The toolbar, btnConfirm, grid and progressLayout getters, and so render, throw if used
     * before onFinishInflate assigns this.
     */
    private lateinit var binding: MaskSelectionViewBinding

    private val toolbar: BFOnboardingToolbar
        get() = binding.maskSelectionToolbar

    private val btnConfirm: Button
        get() = binding.maskSelectionBtnConfirm

    private val grid: RecyclerView
        get() = binding.maskSelectionGrid

    private val progressLayout: View
        get() = binding.maskSelectionProgressLayout

    /**
     * The delayed transition has to start before the visibility change so that AutoTransition
     * animates the change, and only on progressLayout.
     */
    private fun setProgressVisible(visible: Boolean) = with(binding) {
        TransitionManager.beginDelayedTransition(root, androidx.transition.AutoTransition().apply {
            addTarget(progressLayout)
        })

        progressLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * detach cancels only the children, not this job, so the same scope still accepts the
     * subscription launched on the next attach.
     */
    private val scopeJob = SupervisorJob()

    private val coroutineScope =
        CoroutineScope(Dispatchers.Main.immediate + scopeJob)

    /**
     * One extra buffer slot lets tryEmit succeed without suspending; if a slow collector leaves
     * that slot full, tryEmit returns false and the event is lost.
     */
    private val _events = MutableSharedFlow<MaskSelectionEvent>(extraBufferCapacity = 1)
    override val events = _events.asSharedFlow()

    /*
        Implement endless scrolling
     */

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The Callable reads the controller's latest data on every call, and null data counts as
        // false; scroll emissions use the suspending emit, unlike the click handlers.
        grid.endlessScroll(Callable { epoxyController.currentData?.loadingMore == true })
            .asFlow()
            .map { MaskSelectionEvent.OnLoadMoreMasks }
            .onEach(_events::emit)
            .launchIn(coroutineScope)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Stops the endless-scroll collection so a detached view does not keep the subscription
        // running.
        scopeJob.cancelChildren()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Setup binding
        binding = MaskSelectionViewBinding.bind(this)

        // Toolbar
        toolbar.apply {
            onBackClickListener = {
                _events.tryEmit(MaskSelectionEvent.OnBackClick)
            }
            onDownClickListener = {
                _events.tryEmit(MaskSelectionEvent.OnDownClick)
            }
        }

        // Button
        btnConfirm.apply {
            setOnClickListener {
                _events.tryEmit(MaskSelectionEvent.OnConfirmClicked)
            }
        }

        // Epoxy Setup
        grid.apply {
            // Three columns per row.
            layoutManager = GridLayoutManager(context, 3)
            adapter = epoxyController.adapter
            addItemDecoration(
                GridSpacingDecoration(
                    horizontalSeparation = resources.getDimensionPixelSize(R.dimen.mask_spacing_horizontal),
                    verticalSeparation = resources.getDimensionPixelSize(R.dimen.mask_spacing_vertical)
                )
            )
        }
    }

    /**
     * The state goes to the Epoxy controller first, then the button and progress overlay are
     * updated from the same state.
     */
    override fun render(state: MaskSelectionState) {
        // Update Epoxy Controller
        epoxyController.setData(state)

        // Enable button
        btnConfirm.isEnabled = state.confirmationEnabled

        // Show progress when loading components
        setProgressVisible(state.loading)
    }
}
