package garvizo.design.compose.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import garvizo.design.compose.theme.GoatType

/**
 * Text in a GoatType style; body copy unless another style is passed. An unspecified color takes
 * the style's color, then LocalContentColor.
 */
@Composable
public fun Text2(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    style: TextStyle = GoatType.BodyCopy,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = style,
    )
}

/**
 * Text2 in the Annotation style.
 */
@Composable
public fun annotation(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
) {
    Text2(text = text, modifier = modifier, color = color, textAlign = textAlign, style = GoatType.Annotation)
}
