/*
 * Builds a single-line text field and the state holder that backs it. TextInput passes the
 * caller's value and change callback straight to a BasicTextField and draws Material decoration
 * around it. It then adds a helper line beneath in the error color. It keeps no text of its own,
 * so the caller must feed each change back through value. rememberTextInputState creates a
 * TextInputState from the initial text and validation callback, and keeps its text, error flag and
 * helper message across saved-instance restores.
 */
package com.nortevan.blackfriday.onboarding.username

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import garvizo.design.compose.theme.GoatType

/**
 * The field always shows the value parameter. isError only affects the indicator and decoration,
 * while the helper text below is drawn whenever helperMessage is non-empty, whatever isError says.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TextInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onFocusChanged: (FocusState) -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    label: String? = null,
    isError: Boolean = false,
    helperMessage: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    colors: TextFieldColors =
        TextFieldDefaults.textFieldColors(
            backgroundColor = Color.Transparent,
            focusedLabelColor = MaterialTheme.colors.onBackground.copy(alpha = ContentAlpha.high),
        ),
    contentPadding: PaddingValues = TextFieldDefaults.textFieldWithLabelPadding(start = 0.dp, bottom = 8.dp),
    textStyle: TextStyle =
        GoatType.BodyCopy.copy(
            color = MaterialTheme.colors.onBackground,
            fontSize = 16.sp,
        ),
) {
    // Shared by the text field and its decoration box so both see the same focus state
    val interactionSource = remember { MutableInteractionSource() }
    // Stacks the field above the optional helper message so the message sits directly under the
    // indicator line.
    Column {
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier =
                with(TextFieldDefaults) {
                    // Chains the caller's modifier first, then the focus callback, then
                    // indicatorLine. indicatorLine draws the bottom line from the same enabled,
                    // isError, interactionSource and colors that the decoration box receives, so
                    // the line and the label react to the same focus and error state.
                    modifier.onFocusChanged(onFocusChanged).indicatorLine(
                    enabled = enabled,
                    isError = isError,
                    interactionSource = interactionSource,
                    colors = colors,
                ) },
            enabled = enabled,
            readOnly = false,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            maxLines = 1,
            minLines = 1,
            visualTransformation = visualTransformation,
            onTextLayout = {},
            interactionSource = interactionSource,
            cursorBrush = SolidColor(MaterialTheme.colors.onBackground),
            decorationBox =
                @Composable { innerTextField ->
                    TextFieldDefaults.TextFieldDecorationBox(
                        value = value,
                        innerTextField = innerTextField,
                        enabled = enabled,
                        singleLine = true,
                        visualTransformation = visualTransformation,
                        interactionSource = interactionSource,
                        isError = isError,
                        label =
                            label?.let {
                                {
                                    // The label is wrapped in a composable lambda only when label
                                    // is non-null, with 12dp of vertical padding. A null label
                                    // passes null to the decoration box, so no label slot is
                                    // drawn.
                                    AnnotationLarge(
                                        text = it,
                                        modifier = Modifier.padding(vertical = 12.dp),
                                    )
                                }
                            },
                        placeholder = placeholder,
                        leadingIcon = leadingIcon,
                        trailingIcon = trailingIcon,
                        colors = colors,
                        contentPadding = contentPadding,
                    )
                },
        )
        // isNullOrEmpty rejects both null and "", so an empty message adds no blank row under the
        // field.
        if (!helperMessage.isNullOrEmpty()) {
            // Uses the theme error color in every case, even when isError is false.
            Text(
                text = helperMessage,
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.caption,
            )
        }
    }
}

/**
 * The saved state is a three-item list in the order text, hasError, helperMessage. restore reads
 * it back by the same indexes, so save and restore must change together. Because inputs holds
 * initialText and onValidateInput, a different value for either one drops the saved state and runs
 * the init block again.
 */
@Composable
fun rememberTextInputState(
    initialText: String,
    onValidateInput: (String) -> Unit,
) = rememberSaveable(
    inputs = arrayOf(initialText, onValidateInput),
    saver =
        listSaver(
            save = {
                listOf(
                    it.text,
                    it.hasError,
                    it.helperMessage,
                )
            },
            restore = {
                TextInputState(
                    initialText = initialText,
                    onValidateInput = onValidateInput,
                ).apply {
                    // Restore first builds a fresh TextInputState from the current parameters,
                    // then overwrites the three saved fields. The validation callback therefore
                    // comes from the live composition and not from the saved list.
                    text = it[0] as String
                    hasError = it[1] as Boolean
                    helperMessage = it[2] as String
                }
            },
        ),
) {
    // Runs on first composition or after an input changes; no saved values are applied on this
    // path.
    TextInputState(initialText = initialText, onValidateInput = onValidateInput)
}
