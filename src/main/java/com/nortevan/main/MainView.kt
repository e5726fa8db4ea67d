/*
 * A frame layout that binds its child views once inflation finishes, exposes the content and
 * overlay containers from that binding, and publishes MainEvents through a shared flow. Rendering
 * a MainState changes nothing.
 */
package com.nortevan.main

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zenvavex.goat.databinding.MainViewBinding
import com.nortevan.presentation.ScreenView
import com.nortevan.utils.conductor.GoatChangeHandlerFrameLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class MainView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), ScreenView {
  /**
   * Assigned in onFinishInflate, so the container getters throw if read before inflation
   * completes.
   */
  private lateinit var binding: MainViewBinding

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = MainViewBinding.bind(this)
  }

  /**
   * No replay and one buffer slot. With no subscribers, emitted events are dropped. With a slow
   * collector, one event waits and tryEmit fails for the next.
   */
  private val events = MutableSharedFlow<MainEvent>(extraBufferCapacity = 1)

  override val eventsFlow: Flow<MainEvent>
    get() = events

  override fun render(state: Any) {
    // Any state that is not a MainState makes this cast throw.
    renderState(state as MainState)
  }

  fun renderState(state: MainState) {}

  val contentContainer: GoatChangeHandlerFrameLayout
    get() = binding.contentContainer

  val overlayContainer: GoatChangeHandlerFrameLayout
    get() = binding.overlayContentContainer

  fun reload() {
    events.tryEmit(MainEvent.Reload)
  }

  fun trackInAppNotificationTap(
    lotNumber: Int? = null,
    auctionId: String? = null,
    auctionType: String? = null,
    dropId: String? = null,
  ) {
    events.tryEmit(
      MainEvent.TrackInAppNotificationTap(
        lotNumber = lotNumber,
        auctionId = auctionId,
        auctionType = auctionType,
        dropId = dropId,
      )
    )
  }
}
