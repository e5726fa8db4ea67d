package goat.spaces.builder

import androidx.compose.runtime.MutableState

/** Click lambda split out of the [SpacesBuilderScreen] body. */
internal class DismissPromptAction(
  private val submitPrompt: MutableState<Boolean>,
) : () -> Unit {
  /**
   * This is the cancel path: it clears the flag and never calls doneClicked.
   */
  override fun invoke() {
    submitPrompt.value = false
  }
}
