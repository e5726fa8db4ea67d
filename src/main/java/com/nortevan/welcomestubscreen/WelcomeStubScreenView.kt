/*
 * Renders the welcome stub screen and publishes its button clicks as events. render picks the icon
 * and title from the screen type, and the button texts from whether a user is present. events
 * merges login and sign-up clicks with an internal shared flow and shares the result on a
 * main-thread scope. The view binding is attached in onFinishInflate, so both render and events
 * depend on inflation having finished.
 */
package com.nortevan.welcomestubscreen

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.welcomestubscreen.databinding.WelcomeStubScreenBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import reactivecircus.flowbinding.android.view.clicks

class WelcomeStubScreenView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr),
    ViewRenderer<WelcomeStubScreenState, WelcomeStubEvent> {

  // Set in onFinishInflate; every button, icon and title accessor reads it, so using them earlier
  // throws.
  private lateinit var binding: WelcomeStubScreenBinding
  // One extra buffer slot lets a single emission be buffered instead of suspending the emitter
  // while subscribers are slow.
  private val eventsFlow: MutableSharedFlow<WelcomeStubEvent> =
      MutableSharedFlow(extraBufferCapacity = 1)

  private val loginButton: TextView
    get() = binding.stubScreenLoginButton
  private val signUpButton: TextView
    get() = binding.stubScreenSignUpButton
  private val stubScreenIcon: ImageView
    get() = binding.stubScreenImage
  private val stubScreenTitle: TextView
    get() = binding.stubScreenTitle

  override fun render(state: WelcomeStubScreenState) {
    // Types other than SELL and PROFILE leave the icon and title unchanged.
    when (state.stubScreenType) {
      WelcomeStubScreenType.SELL -> {
        stubScreenIcon.setImageResource(WelcomeDrawables.drawableIconOne)
        stubScreenTitle.setText(WelcomeStrings.sellTitle)
      }
      WelcomeStubScreenType.PROFILE -> {
        stubScreenIcon.setImageResource(WelcomeDrawables.drawableIconTwo)
        stubScreenTitle.setText(WelcomeStrings.profileTitle)
      }
      else -> Unit
    }
    // With a user, the sign-up text is formatted with that user's email; with no user, both
    // buttons use their no-user strings.
    state.user?.let {
      loginButton.setText(WelcomeStrings.loginButtonWithUser)
      signUpButton.text = context.getString(WelcomeStrings.signUpButtonWithEmail, it.email)
    }
        ?: run {
          loginButton.setText(WelcomeStrings.loginButtonNoUser)
          signUpButton.setText(WelcomeStrings.signUpButtonNoUser)
        }
  }

  // Needs binding, so read it only after inflation. The share is built once, in its own
  // MainScope, and collects only while subscribed, so clicks made before a subscriber arrives are
  // lost.
  override val events: SharedFlow<WelcomeStubEvent> by lazy {
      merge(
              LoginClickFlow(loginButton.clicks()),
              SignUpClickFlow(signUpButton.clicks()),
              eventsFlow.asSharedFlow()
          )
          .shareIn(
              scope = MainScope(),
              started = SharingStarted.WhileSubscribed()
          )
  }

  // Maps each Unit click from the upstream flow to one LoginClick, forwarded to the downstream
  // collector.
  private class LoginClickFlow(private val upstream: Flow<Unit>) :
      Flow<WelcomeStubEvent.LoginClick> {

    override suspend fun collect(collector: FlowCollector<WelcomeStubEvent.LoginClick>) {
      upstream.collect(LoginClickEmitter(collector))
    }

    private class LoginClickEmitter(
        private val collector: FlowCollector<WelcomeStubEvent.LoginClick>
    ) : FlowCollector<Unit> {

      override suspend fun emit(value: Unit) = collector.emit(WelcomeStubEvent.LoginClick)
    }
  }

  // Same mapping as LoginClickFlow, producing one SignUpClick per click.
  private class SignUpClickFlow(private val upstream: Flow<Unit>) :
      Flow<WelcomeStubEvent.SignUpClick> {

    override suspend fun collect(collector: FlowCollector<WelcomeStubEvent.SignUpClick>) {
      upstream.collect(SignUpClickEmitter(collector))
    }

    private class SignUpClickEmitter(
        private val collector: FlowCollector<WelcomeStubEvent.SignUpClick>
    ) : FlowCollector<Unit> {

      override suspend fun emit(value: Unit) = collector.emit(WelcomeStubEvent.SignUpClick)
    }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Binds to the already inflated children; before this point the binding is unset.
    binding = WelcomeStubScreenBinding.bind(this)
  }
}
