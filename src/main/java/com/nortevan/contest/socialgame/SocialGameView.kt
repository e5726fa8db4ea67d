/*
 * A FrameLayout that renders SocialGameState by showing or hiding its progress bar and exposes
 * user events as a flow. Callers use emitEvent to push SocialGameInstance onto a shared flow that
 * consumers collect through events().
 */
package com.nortevan.contest.socialgame

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.view.isVisible
import com.nortevan.contest.socialgame.databinding.SocialGameViewBinding
import com.nortevan.presentation.PresentationView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SocialGameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PresentationView<SocialGameState, Any> {

    /**
     * One extra buffer slot lets tryEmit succeed without suspending while a collector is busy.
     * With no collector, the event is not kept.
     */
    private val eventFlow = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    private lateinit var binding: SocialGameViewBinding

    private val progressBar: ProgressBar
        get() = binding.progressBar

    fun emitEvent() {
        eventFlow.tryEmit(SocialGameInstance)
    }

    override fun render(state: SocialGameState) {
        // Only the loading flag is rendered, and the game field is ignored here.
        progressBar.isVisible = state.isLoading
    }

    override fun events(): Flow<Any> {
        return eventFlow.asSharedFlow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // binding is assigned only here, so calling render before inflation finishes throws on the
        // lateinit access.
        binding = SocialGameViewBinding.bind(this)
    }
}
