/*
 * A ConstraintLayout screen that draws BFUpdateLocationState and sends the user's actions out as
 * BFUpdateLocationEvent values on one shared flow. onFinishInflate binds the child views and wires
 * the back, confirm and list-item callbacks, so it must run before render or any view getter.
 * Between attach and detach, a coroutine in scope turns debounced search text into query events.
 * Each render call feeds the list controller, toggles the progress overlay and confirm button, and
 * may scroll once to the preselected location. All callbacks emit through tryEmit, so they never
 * suspend the main thread.
 */
package com.nortevan.blackfriday.onboarding.location

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import androidx.transition.AutoTransition
import com.nortevan.blackfriday.onboarding.ui.databinding.BfUpdateLocationViewBinding
import com.nortevan.communityusers.CommunityUserLocation
import com.nortevan.flyknit3.coroutines.ViewRenderer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.widget.textChanges

internal class BFUpdateLocationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    ViewRenderer<BFUpdateLocationState, BFUpdateLocationEvent> {

    private lateinit var binding: BfUpdateLocationViewBinding
    /**
     * Nothing here resets this flag, so it lasts for the lifetime of the view instance.
     */
    private var scrolledToPreselectedLocation = false
    /**
     * A SupervisorJob stays active when only its children are cancelled, so the same scope can be
     * reused after each re-attach.
     */
    private val scopeJob = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main.immediate + scopeJob)

    /**
     * The lazy is needed because progressLayout reads binding, which is only set in
     * onFinishInflate; NONE is enough since only the main thread touches it.
     */
    private val progressTransition by lazy(LazyThreadSafetyMode.NONE) {
        AutoTransition().apply { addTarget(progressLayout) }
    }
    private val epoxyController = BFUpdateLocationEpoxyController {
        _events.tryEmit(BFUpdateLocationEvent.OnLocationClick(it))
    }

    /**
     * With no replay and one extra slot, events sent while nobody collects are dropped, and a
     * second event waiting behind a slow collector makes tryEmit return false.
     */
    private val _events = MutableSharedFlow<BFUpdateLocationEvent>(extraBufferCapacity = 1)
    override val events: SharedFlow<BFUpdateLocationEvent> = _events.asSharedFlow()

    @OptIn(FlowPreview::class)
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach starts a fresh collection; debounce waits for a 500 ms pause, so typing
        // "par" quickly yields one OnSearchQueryChanged("par").
        searchView.textChanges()
            .debounce(500L)
            .onEach { _events.tryEmit(BFUpdateLocationEvent.OnSearchQueryChanged(it.toString())) }
            .launchIn(scope)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling the job's children stops the search-text collection started in onAttachedToWindow.
        scopeJob.cancelChildren()
    }

    private val toolbar get() = binding.bfUpdateLocationToolbar
    private val recyclerView get() = binding.bfUpdateLocationItems
    private val searchView: EditText get() = binding.bfUpdateLocationSearch
    private val progressLayout: View get() = binding.bfUpdateLocationProgressLayout
    private val btnConfirm get() = binding.bfUpdateLocationBtnConfirm

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = BfUpdateLocationViewBinding.bind(this)
        toolbar.onBackClickListener = { _events.tryEmit(BFUpdateLocationEvent.OnBackClick) }
        recyclerView.adapter = epoxyController.adapter
        btnConfirm.setOnClickListener { _events.tryEmit(BFUpdateLocationEvent.OnConfirmClick) }
    }

    override fun render(state: BFUpdateLocationState) {
        // While loading, the controller keeps its previous data instead of receiving a possibly
        // empty list.
        if (!state.loading) {
            epoxyController.setData(
                state.selectedLocation,
                state.locations
            )
        }
        setProgressVisible(state.loading)
        btnConfirm.isEnabled = state.confirmationEnabled
        scrollToPreselectedLocationIfNeeded(state.selectedLocation, state.locations)
    }

    private fun setProgressVisible(visible: Boolean) {
        // The delayed transition must begin before the visibility change so that change animates;
        // the transition targets only progressLayout.
        TransitionManager.beginDelayedTransition(binding.root, progressTransition)
        progressLayout.isVisible = visible
    }

    private fun scrollToPreselectedLocationIfNeeded(
        selectedLocation: CommunityUserLocation?,
        locations: Map<String, List<CommunityUserLocation>>,
    ) {
        // The flag is set on the first non-null selection once locations are present, even if that
        // location is absent, so this scrolls at most once.
        if (!scrolledToPreselectedLocation && selectedLocation != null && locations.isNotEmpty()) {
            scrolledToPreselectedLocation = true
            // The position is the index in all groups joined in map iteration order; for groups of
            // 3 and 2 with the selection second in the second group, it is 4, and -1 skips the
            // scroll.
            locations.values.flatten().indexOf(selectedLocation).takeIf { it != -1 }
                ?.let { recyclerView.scrollToPosition(it) }
        }
    }

}
