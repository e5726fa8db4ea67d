/*
 * Shows a modal dialog with a message, a close action, a filled primary button and an underlined
 * secondary text button. Every action comes from the caller as a callback, and the dialog keeps no
 * state of its own. Back press and the close text both call onDismissRequest. Tapping outside does
 * nothing. Platform default width is turned off, so the dialog spans the screen minus the
 * surface's 20dp side padding.
 */
package com.nortevan.contest.socialgame

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import garvizo.design.compose.theme.ThemeColors

@Composable
fun GameDialog(
    message: String,
    primaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    secondaryButtonText: String,
    onSecondaryButtonClick: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Because dismissOnClickOutside is false, back press and the close text are the only ways to
    // dismiss. Because usePlatformDefaultWidth is false, the Surface's horizontal padding sets the
    // side margins.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        )
    ) {
        Surface(modifier = Modifier.padding(horizontal = 20.dp)) {
            Box(modifier = Modifier.border(width = 0.5.dp, color = ThemeColors.border)) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    val defaultPadding = 16.dp

                    // Message with the dismiss action on its right
                    Row {
                        // Weight 1f gives the message all width left after the 24dp spacer and the
                        // close text, so a long message wraps instead of pushing the close action
                        // off the row.
                        Text(
                            modifier = Modifier
                                .padding(
                                    start = defaultPadding,
                                    top = defaultPadding
                                )
                                .weight(weight = 1f),
                            text = message,
                            fontSize = 11.sp
                        )

                        Spacer(modifier = Modifier.width(24.dp))

                        // The padding before clickable is an 8dp margin outside the tap area. The
                        // padding after clickable widens the tap target by 8dp on each side around
                        // the text.
                        Text(
                            modifier = Modifier
                                .padding(
                                    top = 8.dp,
                                    end = 8.dp
                                )
                                .clickable(onClick = onDismissRequest)
                                .padding(8.dp),
                            text = stringResource(R.string.social_game_dialog_close),
                            fontSize = 9.sp
                        )
                    }

                    Spacer(modifier = Modifier.height(32.dp))

                    // Padding comes before background, so the coloured bar is inset 16dp on each
                    // side. Clickable comes after background, so taps and the ripple cover only
                    // the coloured 32dp-high area.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = defaultPadding)
                            .fillMaxWidth()
                            .height(32.dp)
                            .background(MaterialTheme.colors.primary)
                            .clickable(onClick = onPrimaryButtonClick),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = primaryButtonText,
                            color = MaterialTheme.colors.onPrimary,
                            fontSize = 11.sp
                        )
                    }

                    Spacer(modifier = Modifier.height(8.dp))

                    // Clickable comes before padding, so the 8dp padding counts as part of the
                    // touch area. Align centres the link in the column.
                    Text(
                        modifier = Modifier
                            .clickable(onClick = onSecondaryButtonClick)
                            .padding(8.dp)
                            .align(Alignment.CenterHorizontally),
                        text = secondaryButtonText,
                        fontSize = 11.sp,
                        textDecoration = TextDecoration.Underline
                    )

                    // Bottom spacing matches defaultPadding, so the space under the secondary link
                    // equals the message's start and top inset.
                    Spacer(modifier = Modifier.height(defaultPadding))
                }
            }
        }
    }
}
