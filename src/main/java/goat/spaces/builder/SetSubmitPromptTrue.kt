package goat.spaces.builder

import androidx.compose.runtime.MutableState

/** Callback lambda split out of the [SpacesBuilderScreen] body. */
internal class SetSubmitPromptTrue(
  private val submitPrompt: MutableState<Boolean>,
) : () -> Unit {
  /**
   * Passed to SpacesBuilder as onComplete, so completing only raises the submitPrompt flag.
   */
  override fun invoke() {
    submitPrompt.value = true
  }
}
