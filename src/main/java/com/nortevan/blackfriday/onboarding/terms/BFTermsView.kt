/*
 * Builds the onboarding terms screen: it turns user input into BFTermsEvent values on a shared
 * flow and applies BFTermsState to its child views in render. The view binding is created in
 * onFinishInflate, and every child accessor reads through it, so nothing may touch those accessors
 * before inflation finishes. The agree-button click collection runs in a view-owned coroutine
 * scope that starts on attach and is cancelled on detach. Close and rules-link events are emitted
 * straight from their callbacks with tryEmit.
 */
package com.nortevan.blackfriday.onboarding.terms

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.nortevan.blackfriday.common.ui.media.BFMediaAssetView
import com.nortevan.blackfriday.onboarding.BFOnboardingToolbar
import com.nortevan.blackfriday.onboarding.ui.databinding.BfTermsViewBinding
import com.nortevan.flowutils.throttleFirst
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.videoplayer.PlayerViewListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks
import com.nortevan.blackfriday.onboarding.ui.R

/**
 * Terms and conditions screen of the onboarding. Emits agree and close events.
 */
class BFTermsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ViewRenderer<BFTermsState, BFTermsEvent> {

    /**
     * Assigned only in onFinishInflate, so any accessor used before then throws an
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BfTermsViewBinding

    /**
     * One extra buffer slot lets tryEmit succeed without suspending while a collector is busy.
     * With no subscriber and no replay, emitted events are simply dropped.
     */
    internal val _events = MutableSharedFlow<BFTermsEvent>(extraBufferCapacity = 1)
    override val events: SharedFlow<BFTermsEvent> = _events.asSharedFlow()

    /**
     * The job itself is never cancelled, only its children, so the same scope can start a new
     * collection after the view is reattached.
     */
    private val coroutineJob = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.Main.immediate + coroutineJob)

    private val btnAgree: Button get() = binding.bfTermsBtnAgree
    private val mediaView: BFMediaAssetView get() = binding.bfTermsMediaView
    private val progressLayout: View get() = binding.bfTermsProgressLayout
    private val toolbar: BFOnboardingToolbar get() = binding.bfTermsToolbar
    private val tvDisclaimer: TextView get() = binding.bfTermsDisclaimer

    /**
     * Lazy creation defers addTarget until the binding exists. The NONE mode relies on these being
     * read only on the main thread.
     */
    private val progressTransition by lazy(LazyThreadSafetyMode.NONE) { AutoTransition().apply { addTarget(progressLayout) } }
    private val mediaViewTransition by lazy(LazyThreadSafetyMode.NONE) { AutoTransition().apply { addTarget(mediaView) } }

    private fun setMediaViewVisible(isVisible: Boolean) {
        // The transition must begin before the visibility changes, so that the change is captured
        // and animated.
        TransitionManager.beginDelayedTransition(binding.root, mediaViewTransition)
        mediaView.isVisible = isVisible
    }

    private fun setProgressVisible(isVisible: Boolean) {
        TransitionManager.beginDelayedTransition(binding.root, progressTransition)
        progressLayout.isVisible = isVisible
    }

    private fun setupDisclaimerText() {
        val clickString: String = resources.getString(R.string.pre_contest_terms_and_conditions)
        val allString: String = resources.getString(R.string.pre_contest_terms_and_conditions_description, clickString)

        val spannableString = SpannableString(allString)
        // The clickable range is taken as the last clickString.length characters. This assumes the
        // formatted description ends with the inserted link text. For example, a 40-character
        // string with a 10-character link makes characters 30 to 40 clickable.
        val clickPortionStartIndex: Int = spannableString.length - clickString.length
        val clickPortionEndIndex: Int = spannableString.length
        val clickSpannable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                _events.tryEmit(BFTermsEvent.OnBFRulesLinkClick)
            }
        }
        spannableString.setSpan(clickSpannable, clickPortionStartIndex, clickPortionEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        tvDisclaimer.text = spannableString
        // Without this movement method, taps on the TextView never reach the ClickableSpan.
        tvDisclaimer.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // A new collection starts on every attach and is cancelled on detach. Clicks are throttled
        // with a 300 ms value before being mapped to OnAgreeClick and passed to tryEmit.
        btnAgree.clicks()
            .throttleFirst(300L)
            .map { BFTermsEvent.OnAgreeClick }
            .onEach(_events::tryEmit)
            .launchIn(coroutineScope)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling the job's children stops the agree-click collection started on attach.
        coroutineJob.cancelChildren()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The binding can only be created here, once the child views from the layout exist. The
        // toolbar listener and disclaimer setup below both depend on it.
        binding = BfTermsViewBinding.bind(this)

        toolbar.onDownClickListener = {
            _events.tryEmit(BFTermsEvent.OnCloseClick)
        }

        setupDisclaimerText()
    }

    fun setPlayerViewsManager(manager: PlayerViewListener) {
        mediaView.playerViewListener = manager
    }

    /**
     * The asset is assigned before the visibility toggles. Loading and dataLoaded drive two
     * independent animated transitions, so both views may be shown at once.
     */
    override fun render(state: BFTermsState) {
        mediaView.mediaAsset = state.brandMediaAsset
        setProgressVisible(state.loading)
        setMediaViewVisible(state.dataLoaded)
    }
}
