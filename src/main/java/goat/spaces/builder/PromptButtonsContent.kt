/*
 * Draws a full-width column holding a done button and a cancel text button for the submit prompt.
 * Both buttons share submitPrompt. Done clears it and then runs doneClicked through
 * DoneClickHandler, while cancel only clears it through DismissPromptAction. Both handlers are
 * remembered, so new objects are built only when their inputs change.
 */
package goat.spaces.builder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** Compose content lambda split out of the [SpacesBuilderScreen] body. */
internal class PromptButtonsContent(
  private val submitPrompt: MutableState<Boolean>,
  private val doneClicked: () -> Unit,
  private val dirty1: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // The body runs unless the flags report no change and the composer can skip. Otherwise
    // skipToGroupEnd keeps the previous output.
    if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(
          -1675380859,
          changed,
          -1,
          "goat.spaces.builder.SpacesBuilderScreen.<anonymous>.<anonymous> (Builder.kt:530)",
        )
      }
      Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // Keyed on both captured values, so a new doneClicked produces a fresh handler instead of
        // a stale one.
        Button(
          onClick = remember(submitPrompt, doneClicked) { DoneClickHandler(doneClicked, submitPrompt) },
          modifier = Modifier.fillMaxWidth(),
          shape = RectangleShape,
        ) {
          Text(text = stringResource(R.string.done))
        }
        TextButton(
          onClick = remember(submitPrompt) { DismissPromptAction(submitPrompt) },
          modifier = Modifier.fillMaxWidth(),
        ) {
          Text(text = stringResource(R.string.cancel))
        }
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
