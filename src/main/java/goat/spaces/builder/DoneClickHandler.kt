package goat.spaces.builder

import androidx.compose.runtime.MutableState

/** Click lambda split out of the [SpacesBuilderScreen] body. */
internal class DoneClickHandler(
  private val doneClicked: () -> Unit,
  private val submitPrompt: MutableState<Boolean>,
) : () -> Unit {
  /**
   * The flag is cleared first, so doneClicked already sees submitPrompt as false.
   */
  override fun invoke() {
    submitPrompt.value = false
    doneClicked()
  }
}
