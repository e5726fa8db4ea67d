/*
 * Draws a full-screen modal error card and exposes two ready-made variants, one for a drop that is
 * unavailable and one asking to turn on location services. Each public variant resolves its
 * strings from resources and forwards its callbacks to the private ErrorDialog. ErrorDialog builds
 * the layout from the ConfirmCTA button, AnnotationLarge text and a shared borderStroke outline.
 * The caller decides when the dialog is shown and reacts through the click lambdas, because the
 * dialog keeps no state of its own.
 */
package com.nortevan.blackfriday.dropstimeline

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import garvizo.design.compose.theme.ThemeColors
import garvizo.design.compose.theme.GoatType

/**
 * Optional parts appear only when their values are set: a null title hides the heading, a null
 * secondaryButtonText hides the second action, and a null dismissText hides the corner link.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
private fun ErrorDialog(
    title: String?,
    description: String,
    buttonText: String,
    secondaryButtonText: String? = null,
    dismissText: String?,
    onDismissClick: () -> Unit,
    onButtonClick: () -> Unit,
    onSecondaryButtonClick: (() -> Unit)? = null
) {
    // Covers the whole screen and centres the card, keeping 20 dp clear on each side.
    Box(
        Modifier
            .fillMaxSize()
            // Swallows taps so they don't reach what lies behind the dialog
            .clickable (
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {}
            .padding(horizontal = 20.dp),
        contentAlignment = Alignment.Center
    ) {
        // The card is a Box holding two children: the content column and the dismiss link. Box
        // stacks its children from the top-start corner, so the link is drawn over the top of the
        // column rather than below it.
        Box(
            Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.surface)
                .border(borderStroke())
                .padding(16.dp)
        ) {
            Column {
                // The heading and its 8 dp spacer appear and disappear together, so a dialog with
                // no title has no gap above the description.
                AnimatedVisibility(
                    visible = title != null
                ) {
                    // Title and description take 80% of the width, which leaves the right-hand
                    // strip where the dismiss link is drawn over them.
                    AnnotationLarge(
                        text = title!!,
                        color = ThemeColors.white,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.fillMaxWidth(.8f)
                    )
                    Spacer(Modifier.height(8.dp))
                }

                AnnotationLarge(
                    text = description,
                    color = ThemeColors.white,
                    modifier = Modifier.fillMaxWidth(.8f)
                )
                Spacer(Modifier.height(32.dp))

                Column {
                    ConfirmCTA(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 42.dp),
                        onButtonClick = onButtonClick,
                        buttonText = buttonText
                    )
                    // The secondary action is drawn as underlined text in a tappable box at least
                    // 42 dp tall, the same minimum height as the main button.
                    secondaryButtonText?.let {
                        Box(
                            modifier = Modifier
                                .heightIn(min = 42.dp)
                                .fillMaxWidth()
                                .clickable {
                                            // If only the text is given and no callback, the tap
                                            // does nothing.
                                            onSecondaryButtonClick?.invoke()
                                        },
                            contentAlignment = Alignment.Center
                        ) {
                            AnnotationLarge(
                                text = it,
                                textDecoration = TextDecoration.Underline,
                                textAlign = TextAlign.Center,
                                color = ThemeColors.white
                            )
                        }

                    }
                }

            }

            // This sits outside the Column, so its position follows the Box's default top-start
            // placement. Inside a full-width row, BottomEnd then pushes the link to the right
            // edge.
            AnimatedVisibility(visible = dismissText != null) {
                Box(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    AnnotationLarge(
                        text = dismissText!!,
                        color = ThemeColors.white,
                        modifier = Modifier
                            .clickable(onClick = onDismissClick)
                            .align(Alignment.BottomEnd)
                    )
                }
            }
        }

    }
}

/**
 * The preview passes no title, so it shows only the description, the main button and the dismiss
 * link.
 */
@Preview
@Composable
private fun ErrorDialogPreview() {
    ErrorDialog(
        title = null,
        description = "hello description",
        buttonText = "okay",
        onButtonClick = { },
        dismissText = "close",
        onDismissClick = {},
    )
}

/**
 * Has a title and a cancel link but no secondary action.
 */
@Composable
fun IneligibleCountryErrorDialog(
    onDismissClick: () -> Unit,
    onButtonClick: () -> Unit,
) {
    ErrorDialog(
        title = stringResource(R.string.ineligibleForDrop),
        description = stringResource(R.string.theDropIsNotAvailable),
        buttonText = stringResource(R.string.okay),
        dismissText = stringResource(id = R.string.cancel),
        onDismissClick = onDismissClick,
        onButtonClick = onButtonClick,
    )
}

/**
 * Has no title. The button label goes through Kotlin's uppercase(), which converts case without
 * regard to the device locale.
 */
@Composable
fun LocationServicesErrorDialog(
    onDismissClick: () -> Unit,
    onButtonClick: () -> Unit,
) {
    ErrorDialog(
        title = null,
        description = stringResource(R.string.dropLocationRationaleText),
        buttonText = stringResource(R.string.turnOnLocationServices).uppercase(),
        dismissText = stringResource(id = R.string.cancel),
        onDismissClick = onDismissClick,
        onButtonClick = onButtonClick,
    )
}

/**
 * A square-cornered Material button outlined with the shared border. When disabled, its background
 * and content colours swap the enabled pair.
 */
@Composable
private fun ConfirmCTA(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onButtonClick: () -> Unit,
    buttonText: String,
) {
    Button(
        modifier = modifier,
        onClick = onButtonClick,
        enabled = enabled,
        shape = RectangleShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.primary,
            contentColor = MaterialTheme.colors.onPrimary,
            disabledBackgroundColor = MaterialTheme.colors.onPrimary,
            disabledContentColor = MaterialTheme.colors.primary
        ),
        border = borderStroke()
    ) {
        // The label leaves its colour unspecified, so it takes the button's content colour, which
        // is onPrimary when enabled.
        AnnotationLarge(
            text = buttonText,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * This is composable because it reads MaterialTheme colours, so it can only be called during
 * composition. The card and the button share it so their outlines match.
 */
@Composable
fun borderStroke(): BorderStroke {
    return BorderStroke(0.5.dp, MaterialTheme.colors.onBackground)
}

/**
 * Wraps Text with defaults built on the GoatType Annotation style. An unspecified colour falls
 * back to the style or the surrounding content colour.
 */
@Composable
fun AnnotationLarge(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Visible,
    textStyle: TextStyle = GoatType.Annotation,
    maxLines: Int = Int.MAX_VALUE,
    textDecoration: TextDecoration? = null,
    fontWeight: FontWeight = FontWeight.Normal,
) {
    // fontWeight is always passed, and it defaults to Normal, so it overrides any weight set in
    // textStyle unless the caller supplies another.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontWeight = fontWeight,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        maxLines = maxLines,
        style = textStyle
    )
}
