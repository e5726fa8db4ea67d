/*
 * Shows a username confirmation screen and exposes what the user does there as a flow of events.
 * The binding is attached in onFinishInflate, and events is built lazily from the bound views, so
 * it must not be read before inflation ends. Back clicks, continue clicks, username text changes
 * and anything sent to the private flow are merged and shared on the main scope. render fills the
 * fields while loading and otherwise shows or hides the error.
 */
package com.nortevan.blackfriday

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.android.extensions.hideKeyboard
import com.nortevan.blackfriday.main.R
import com.nortevan.blackfriday.main.databinding.ConfirmUsernameViewBinding
import com.nortevan.blackfriday.username.ConfirmUsernameEvent
import com.nortevan.blackfriday.username.ConfirmUsernameState
import com.nortevan.flyknit3.coroutines.ViewRenderer
import kotlin.jvm.JvmOverloads
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.android.widget.textChanges
import timber.log.Timber

class ConfirmUsernameView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ViewRenderer<ConfirmUsernameState, ConfirmUsernameEvent> {

  private lateinit var binding: ConfirmUsernameViewBinding

  /**
   * The extra buffer slot lets one event be emitted without suspending when no collector is ready.
   */
  private val _events = MutableSharedFlow<ConfirmUsernameEvent>(extraBufferCapacity = 1)

  /**
   * The first read of events needs binding to be set already, or lateinit throws.
   */
  override val events: SharedFlow<ConfirmUsernameEvent> by lazy {
      val backClicks = binding.backButton.clicks()
        .onEach { (context as Activity).hideKeyboard() }
        .map { ConfirmUsernameEvent.GoBack }
      // The keyboard is hidden on every click, because onEach runs before debounce. A burst of
      // clicks less than 200 ms apart then yields a single ContinueClicked.
      val continueClicks = binding.continueButton.clicks()
        .onEach { (context as Activity).hideKeyboard() }
        .debounce(200L)
        .map { ConfirmUsernameEvent.ContinueClicked }
      // The public link preview follows every keystroke; the username event is debounced
      val usernameTextChanges = binding.usernameEditText.textChanges()
        .onEach { binding.publicLink.text = context.getString(R.string.publicLink, it) }
        .debounce(400L)
      // Upstream flows are collected only while events has a subscriber. With no replay, a late
      // subscriber misses earlier events.
      merge(
        backClicks,
        continueClicks,
        usernameTextChanges.map { ConfirmUsernameEvent.UsernameChanged(it.trim().toString()) },
        _events.asSharedFlow()
      ).shareIn(MainScope(), SharingStarted.WhileSubscribed())
    }

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = ConfirmUsernameViewBinding.bind(this)
  }

  override fun render(state: ConfirmUsernameState) {
    Timber.d("BF ConfirmUsernameView state=$state")
    with(binding) {
      if (state.isLoading) {
        usernameEditText.setText(state.username)
        publicLink.text = context.getString(R.string.publicLink, state.username)
      } else {
        // Continue is enabled exactly when there is no error message.
        continueButton.isEnabled = state.errorMessage == null

        usernameErrorText.apply {
          if (state.errorMessage != null) {
            // This sentinel is swapped for a localized string, and any other message is shown as
            // given.
            text = if (state.errorMessage == "EMPTY_USERNAME_ERROR") {
              context.getString(R.string.usernameEmpty)
            } else {
              state.errorMessage
            }
            visibility = View.VISIBLE
          } else {
            visibility = View.GONE
          }
        }
      }
    }
  }

}
