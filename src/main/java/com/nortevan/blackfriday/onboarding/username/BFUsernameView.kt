/*
 * Hosts the onboarding username-and-location step as a Compose view inside a classic View
 * hierarchy. A presenter pushes BFUsernameState through render, which stores it in Compose state
 * so Content recomposes, and user actions travel back as BFUsernameEvent values on the events
 * flow. BFUsernameScreen keeps only the typed text and a local copy of the dialog; it derives the
 * confirm button's enabled flag, the location row and the error dialog from its parameters. The
 * remaining composables are styling helpers shared by the screen and its error dialog.
 */
package com.nortevan.blackfriday.onboarding.username

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.nortevan.flyknit3.coroutines.ViewRenderer
import garvizo.design.compose.theme.GoatTheme
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.nortevan.blackfriday.onboarding.ui.R
import garvizo.design.compose.theme.GoatType
import java.util.Locale

class BFUsernameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr),
    ViewRenderer<BFUsernameState, BFUsernameEvent> {

    /**
     * Created with no replay and no buffer, so emit suspends until every current subscriber has
     * taken the event, and an event emitted while nothing collects is dropped, not queued.
     */
    private val _events = MutableSharedFlow<BFUsernameEvent>()
    override val events: SharedFlow<BFUsernameEvent> = _events.asSharedFlow()

    /**
     * Backed by Compose snapshot state, so each assignment in render causes Content to recompose;
     * the default instance is what shows before the first render.
     */
    private var state by mutableStateOf(BFUsernameState())

    /**
     * Replaces the whole state with no merging, so the object passed in must carry every field the
     * screen reads.
     */
    override fun render(state: BFUsernameState) {
        this.state = state
    }

    @Composable
    override fun Content() {
        GoatTheme(true) {

            // Tied to Content's composition: when the view leaves composition this scope is
            // cancelled, and any emit still waiting for a collector is abandoned.
            val scope = rememberCoroutineScope()

            // Forwards a UI event to the events flow without blocking composition
            fun emitEvent(event: BFUsernameEvent) {
                scope.launch { _events.emit(event) }
            }

            // Arguments are positional, so their order matters. The flag URL and location map to
            // pickedLocationFlagUrl and pickedLocationTitle. The close icon and the
            // sanction-country quit button both send OnBackClick, and the Deeplink dialog's
            // primary button sends OnEnableLocationServicesClick.
            BFUsernameScreen(
                state.username,
                state.locationServicesError,
                state.userCountryFlagUrl,
                state.location,
                state.usernameError?.message,
                { emitEvent(BFUsernameEvent.GoToLocationList) },
                { emitEvent(BFUsernameEvent.OnBackClick) },
                { emitEvent(BFUsernameEvent.OnConfirmClick(it)) },
                { emitEvent(BFUsernameEvent.OnEnableLocationServicesClick) },
                { emitEvent(BFUsernameEvent.OnTryAgainLocationFetchClick) },
                { emitEvent(BFUsernameEvent.OnBackClick) },
            )
        }
    }

}

/**
 * Draws a header, a centered username field and location row, a bottom confirm button and an
 * overlaid error dialog. Only the typed text and the dialog's visibility live here; everything
 * else is recomputed from the parameters on each recomposition.
 */
@Composable
internal fun BFUsernameScreen(
    username: String,
    locationServicesError: LocationServicesError?,
    pickedLocationFlagUrl: String?,
    pickedLocationTitle: String?,
    validationErrorMessage: String?,
    onUpdateLocationClick: () -> Unit,
    onCloseClick: () -> Unit,
    onConfirmClick: (String) -> Unit,
    onNavigateToLocationDeeplinkClick: () -> Unit,
    onLocationTryAgainClick: () -> Unit,
    onSanctionCountryQuit: () -> Unit,
) {
    // Seeds the field with the incoming username and passes a non-blank predicate; from here on,
    // the remembered state, not the username parameter, is what the field edits and what confirm
    // sends.
    val nicknameInputState = rememberTextInputState(username) { it.isNotBlank() }

    // Keyed on both location arguments, so it is recomputed when either one changes. Only the
    // title decides the value, so a flag URL with a null or blank title still counts as no
    // location.
    val isLocationPicked by remember(pickedLocationFlagUrl, pickedLocationTitle) {
        mutableStateOf(
            pickedLocationTitle.isNullOrBlank().not(),
        )
    }

    // True when the text is not blank or when no location is picked. Example: text "" with a
    // picked location gives false || false, so confirm is disabled; text "a" enables it whatever
    // the location.
    val shouldBeClickable by remember(nicknameInputState.text, isLocationPicked) {
        mutableStateOf(
            nicknameInputState.text.isBlank().not() || isLocationPicked.not(),
        )
    }

    // Called on every composition because it reads string resources. The remember below keys only
    // on the error, so the dialog is reset from a fresh config only when locationServicesError
    // changes; a dismissal stays in effect while the same error keeps arriving.
    val dialogConfig = dialogConfig(locationServicesError)
    var dialogState by remember(locationServicesError) {
        mutableStateOf(dialogConfig)
    }

    // Also runs on the first composition, so a screen that opens with a non-blank location title
    // hides any dialog at once. A title that later turns blank does not bring the dialog back.
    LaunchedEffect(pickedLocationTitle) {
        if (pickedLocationTitle.isNullOrBlank().not()) {
            dialogState = null
        }
    }

    val localFocusManager = LocalFocusManager.current

    // A tap that no child consumes clears focus, which also returns the field's text to 14sp
    // through its focus callback.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                detectTapGestures(
                    onTap = { localFocusManager.clearFocus() },
                )
            }
            .padding(horizontal = 18.dp),
    ) {
        Column {
            Spacer(modifier = Modifier.height(57.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AnnotationLarge(
                    text = stringResource(id = R.string.bf23),
                    fontWeight = FontWeight.Bold,
                )
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                    modifier = Modifier.clickable { onCloseClick() },
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            AnnotationLarge(
                text = stringResource(id = R.string.updateOrConfirmYourBf23Details),
                modifier = Modifier.fillMaxWidth(0.7f),
            )
        }

        // Aligned to the Box center on its own, so its position does not depend on the header
        // column's height.
        Column(
            modifier = Modifier.align(Alignment.Center),
        ) {
            UsernameTextInput(
                textInputState = nicknameInputState,
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(id = R.string.username),
                helperMessage = validationErrorMessage,
            )

            Spacer(modifier = Modifier.height(26.dp))

            // The title is checked for null again inside the animation because the content keeps
            // composing during the exit fade after the title has gone; in that case the row
            // renders nothing.
            AnimatedVisibility(visible = isLocationPicked) {
                pickedLocationTitle?.let { locationTitle ->
                    UserLocationInfo(
                        onUpdateLocationClick = onUpdateLocationClick,
                        userCountryFlagUrl = pickedLocationFlagUrl,
                        userLocationTitle = locationTitle,
                    )
                }
            }
        }

        val confirmButtonText = stringResource(id = R.string.confirm)
        // Locale.ROOT keeps the uppercase mapping independent of the device language, so locale
        // rules such as the Turkish dotted i do not change the label. A click sends the field's
        // current text, not the username parameter.
        ConfirmCTA(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 42.dp)
                .padding(
                    bottom = 50.dp,
                )
                .align(Alignment.BottomCenter),
            enabled = shouldBeClickable,
            onButtonClick = { onConfirmClick(nicknameInputState.text) },
            buttonText = confirmButtonText.uppercase(Locale.ROOT),
        )

        // Drawn last in the Box, so it sits above the rest of the screen. Its content reads
        // dialogState, and once that turns null the null checks below skip drawing the card.
        AnimatedVisibility(
            visible = dialogState != null,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            val dialogTitle = dialogState?.title
            val dialogDescription = dialogState?.description
            val dialogButton = dialogState?.buttonText
            if (dialogDescription != null && dialogButton != null) {
                // SanctionCountry gets no cancel link, which leaves its primary button or back as
                // the only ways out.
                val dismissText =
                    if (dialogState !is DialogConfig.SanctionCountry) stringResource(id = R.string.cancel) else null
                // Only Deeplink carries a secondary action; for the other configs this is null and
                // ErrorDialog omits the link.
                val dialogSecondaryButton = (dialogState as? DialogConfig.Deeplink)?.secondaryButtonText
                // Dismiss and the secondary link both hide the dialog and open the location list.
                // The primary button picks its callback by config type and leaves dialogState
                // unchanged, so the dialog stays up until the error changes, a location title
                // arrives, or the user dismisses it or presses back.
                ErrorDialog(
                    title = dialogTitle,
                    description = dialogDescription,
                    buttonText = dialogButton,
                    secondaryButtonText = dialogSecondaryButton,
                    dismissText = dismissText,
                    onDismissClick = {
                        dialogState = null
                        onUpdateLocationClick()
                    },
                    onButtonClick = {
                        when (dialogState) {
                            is DialogConfig.Deeplink -> onNavigateToLocationDeeplinkClick()
                            is DialogConfig.SanctionCountry -> onSanctionCountryQuit()
                            else -> onLocationTryAgainClick()
                        }
                    },
                    onSecondaryButtonClick = {
                        dialogState = null
                        onUpdateLocationClick()
                    },
                )
                // Composed only while the dialog content is shown, so a back press closes the
                // dialog instead of leaving the screen; with no dialog, back goes to whatever
                // handler sits below.
                BackHandler(enabled = dialogState != null) {
                    dialogState = null
                }
            }
        }
    }
}

@Preview
@Composable
fun BFUsernameViewPreview() {
    // Sample values show the location row and the Deeplink config mapped from
    // LOCATION_SERVICES_DENIED.
    BFUsernameScreen(
        username = "hello",
        locationServicesError = LocationServicesError.LOCATION_SERVICES_DENIED,
        pickedLocationFlagUrl = "location",
        pickedLocationTitle = "title",
        validationErrorMessage = "",
        onUpdateLocationClick = {},
        onCloseClick = {},
        onConfirmClick = {},
        onNavigateToLocationDeeplinkClick = {},
        onLocationTryAgainClick = {},
        onSanctionCountryQuit = {},
    )
}

/**
 * When enabled, the button fills with onBackground and shows background-colored text. When
 * disabled, the two colors swap, giving an outlined look that the thin border frames in both
 * states.
 */
@Composable
private fun ConfirmCTA(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onButtonClick: () -> Unit,
    buttonText: String,
) {
    Button(
        onClick = onButtonClick,
        modifier = modifier,
        enabled = enabled,
        shape = RectangleShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.onBackground,
            contentColor = MaterialTheme.colors.background,
            disabledBackgroundColor = MaterialTheme.colors.background,
            disabledContentColor = MaterialTheme.colors.onBackground,
        ),
        border = borderStroke(),
    ) {
        AnnotationLarge(
            text = buttonText,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
internal fun ErrorDialog(
    title: String?,
    description: String,
    buttonText: String,
    secondaryButtonText: String? = null,
    dismissText: String?,
    onDismissClick: () -> Unit,
    onButtonClick: () -> Unit,
    onSecondaryButtonClick: (() -> Unit)? = null,
) {
    // Lets the scrim's clickable run with no indication, so taps behind the card are absorbed
    // without a ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Full-screen scrim that swallows clicks without a ripple
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
            ) {}
            .padding(horizontal = 20.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Title and description take 80% of the width, leaving the right side free for the dismiss
        // link, which the second child below overlays at the card's top end.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.surface)
                .border(borderStroke())
                .padding(16.dp),
        ) {
            Column {
                // The title and its 8dp gap appear only for a non-null title; among the configs
                // built by dialogConfig, that is only SomethingWentWrong.
                AnimatedVisibility(visible = title != null) {
                    AnnotationLarge(
                        text = title!!,
                        modifier = Modifier.fillMaxWidth(0.8f),
                        fontWeight = FontWeight.Bold,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
                AnnotationLarge(
                    text = description,
                    modifier = Modifier.fillMaxWidth(0.8f),
                )

                Spacer(modifier = Modifier.height(32.dp))

                Column {
                    ConfirmCTA(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 42.dp),
                        onButtonClick = onButtonClick,
                        buttonText = buttonText,
                    )

                    // If onSecondaryButtonClick is null, the link is still drawn but a tap does
                    // nothing.
                    secondaryButtonText?.let { deeplinkText ->
                        Box(
                            modifier = Modifier
                                .heightIn(min = 42.dp)
                                .fillMaxWidth()
                                .clickable { onSecondaryButtonClick?.invoke() },
                            contentAlignment = Alignment.Center,
                        ) {
                            AnnotationLarge(
                                text = deeplinkText,
                                textAlign = TextAlign.Center,
                                textDecoration = TextDecoration.Underline,
                            )
                        }
                    }
                }
            }

            // Stacked over the column at the card's top, because a Box places its children at
            // top-start by default; the full-width inner Box pushes the text to the end.
            AnimatedVisibility(visible = dismissText != null) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    AnnotationLarge(
                        text = dismissText!!,
                        modifier = Modifier
                            .clickable(onClick = onDismissClick)
                            .align(Alignment.BottomEnd),
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun ErrorDialogPreview() {
    ErrorDialog(
        title = "Something went wrong",
        description = "Please try again.",
        buttonText = "TRY AGAIN",
        secondaryButtonText = "Add Location Manually",
        dismissText = "Cancel",
        onDismissClick = {},
        onButtonClick = {},
    )
}

/**
 * Shows the flag and location title on the left and an update link on the right. Both flag
 * variants use the same 20 by 12dp box, so the title does not shift when a URL arrives.
 */
@Composable
private fun UserLocationInfo(
    onUpdateLocationClick: () -> Unit,
    userCountryFlagUrl: String?,
    userLocationTitle: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null URL falls back to the bundled drawable, and any non-null URL is loaded by
            // Coil's AsyncImage.
            if (userCountryFlagUrl == null) {
                Image(
                    painter = painterResource(id = R.drawable.global_flag_asset),
                    contentDescription = null,
                    modifier = Modifier
                        .width(20.dp)
                        .height(12.dp),
                )
            } else {
                AsyncImage(
                    model = userCountryFlagUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .width(20.dp)
                        .height(12.dp),
                )
            }

            Spacer(modifier = Modifier.width(8.dp))
            AnnotationLarge(
                text = userLocationTitle,
            )
        }
        AnnotationLarge(
            text = stringResource(id = R.string.bf_onboarding_update_location),
            modifier = Modifier.clickable { onUpdateLocationClick() },
            textDecoration = TextDecoration.Underline,
        )
    }
}

@Composable
private fun UsernameTextInput(
    textInputState: TextInputState,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    label: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    helperMessage: String? = null,
) {
    // Remembered here, so the focus-driven size survives recomposition: 16sp while focused and
    // 14sp otherwise. The text style below is rebuilt with it on every composition.
    var textSp by remember {
        mutableStateOf<TextUnit>(14.sp)
    }

    val textStyle = GoatType.Annotation.copy(
        color = MaterialTheme.colors.onBackground,
        fontSize = textSp,
    )

    // Edits go through textInputState.updateText, so that state is the one source for both the
    // value shown and the error flag.
    TextInput(
        value = textInputState.text,
        onValueChange = { newText ->
            textInputState.updateText(newText)
        },
        modifier = modifier.fillMaxWidth(),
        onFocusChanged = { focusState ->
            textSp = if (focusState.isFocused) {
                16.sp
            } else {
                14.sp
            }
        },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        label = label,
        visualTransformation = visualTransformation,
        helperMessage = helperMessage,
        isError = textInputState.hasError,
        textStyle = textStyle,
    )
}

/**
 * A thin wrapper over Text that uses GoatType.Annotation as its default style. The explicit
 * fontWeight overrides the style's own weight and defaults to Normal, so callers who want bold
 * must pass it. An Unspecified color falls back to the style's color and then to
 * LocalContentColor.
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
        style = textStyle,
    )
}

/**
 * Composable only because it reads MaterialTheme; the 0.5dp onSurface stroke frames both the
 * confirm button and the dialog card.
 */
@Composable
fun borderStroke(): BorderStroke {
    return BorderStroke(
        width = 0.5.dp,
        color = MaterialTheme.colors.onSurface,
    )
}
