package garvizo.design.compose.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private val LargeButtonMinHeight = 56.dp

/**
 * Full-width filled button in the theme's primary color, labelled in the theme's button style.
 */
@Composable
public fun largePrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().heightIn(min = LargeButtonMinHeight),
    ) {
        Text(text = text)
    }
}

/**
 * Full-width outlined button, labelled in the theme's button style.
 */
@Composable
public fun largeOutlinedButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().heightIn(min = LargeButtonMinHeight),
    ) {
        Text(text = text)
    }
}
