/*
 * Callback that sets submitPrompt to false when invoked.
 */
package goat.spaces.builder

import androidx.compose.runtime.MutableState

internal class SetSubmitPromptFalse(
  private val submitPrompt: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    submitPrompt.value = false
  }
}
