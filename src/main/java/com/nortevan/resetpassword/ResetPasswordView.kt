/*
 * Custom layout that renders ResetPasswordState2 and turns toolbar navigation clicks, submit
 * clicks and email text changes into ResetPasswordAction values. The binding is created in
 * onFinishInflate, so the child accessors, render and events work only after inflation finishes.
 * render maps the state onto the field error, whether the button is enabled and the progress
 * indicator.
 */
package com.nortevan.resetpassword

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.resetpassword.databinding.ResetPasswordBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.android.widget.textChanges
import reactivecircus.flowbinding.appcompat.navigationClicks

class ResetPasswordView(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context,
  attrs), ViewRenderer<ResetPasswordState2, ResetPasswordAction> {

  /**
   * Set in onFinishInflate. Reading it earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var binding: ResetPasswordBinding

  /**
   * Each read registers new view listeners and builds a new shared flow in a new MainScope, so
   * read it once per bind. Starts the listeners on the first collector and stops them when the
   * last collector leaves.
   */
  override val events: SharedFlow<ResetPasswordAction>
    get() {
      val navigationClicks = toolbar.navigationClicks()
          .emitsNavigateClicks()
      val submitClicks = submitButton.clicks()
          .emitsSubmitClicks(this)
      val emailChanges = emailEditText.textChanges()
          .emitsEmailChanges()

      // merge passes the three sources through in arrival order. Sharing runs in MainScope, so
      // upstream collection happens on the main dispatcher that view listeners need.
      return merge(navigationClicks, submitClicks, emailChanges)
          .shareIn(MainScope(), SharingStarted.WhileSubscribed())
    }

  /**
   * Helper for binding.resetPasswordEmailInputLayout
   * */
  internal val emailInputLayout: TextInputLayout
    get() = binding.passwordLayout

  /**
   * Helper for binding.resetPasswordProgressBar
   * */
  internal val progressBar: ProgressBar
    get() = binding.progressBar

  /**
   * Helper for binding.resetPasswordEmailEditText
   * */
  internal val emailEditText: TextInputEditText
    get() = binding.passwordInput

  /**
   * Helper for binding.resetPasswordButton
   * */
  internal val submitButton: Button
    get() = binding.submitButton

  /**
   * Helper for binding.resetPasswordToolbar
   * */
  internal val toolbar: Toolbar
    get() = binding.toolbar

  override fun render(state: ResetPasswordState2) {
    // Shows the subtitle string as the field error only while the email is invalid; null clears
    // any earlier error.
    emailInputLayout.error = if (state.isEmailInvalid) {
      resources.getString(ResetPasswordStringIds.subtitleId)
    } else {
      null
    }

    submitButton.isEnabled = state.canSubmit

    // A horizontal scale of zero hides the button label while submitting. The progress bar is
    // visible only in that same state.
    submitButton.textScaleX = if (state.isSubmitting) 0.0f else 1.0f

    progressBar.visibility = if (state.isSubmitting) View.VISIBLE else View.GONE
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Binds after the children are inflated, because the binding looks them up among this view's
    // children.
    binding = ResetPasswordBinding.bind(this@ResetPasswordView)
  }

  private fun Flow<Unit>.emitsNavigateClicks(): Flow<ResetPasswordAction.NavigateBack> {
    return map { ResetPasswordAction.NavigateBack }
  }

  private fun Flow<Unit>.emitsSubmitClicks(view: ResetPasswordView): Flow<ResetPasswordAction.Submit> {
    return map {
      // Reads the field's text at click time rather than relying on the last InputChanged value.
      ResetPasswordAction.Submit(view.emailEditText.text.toString())
    }
  }

  private fun Flow<CharSequence>.emitsEmailChanges(): Flow<ResetPasswordAction.InputChanged> {
    return map {
      // Converts the CharSequence to a String, so the action holds a copy rather than the live
      // editable text.
      ResetPasswordAction.InputChanged(it.toString())
    }
  }
}
