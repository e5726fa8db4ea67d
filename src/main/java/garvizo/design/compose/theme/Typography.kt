/*
 * Defines the Material typography that GoatTheme installs. Because fontFamily is the default
 * family, every style here that names no family of its own uses the bundled faces.
 */
package garvizo.design.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Headings step down from 34sp (h1) to 18sp (h6) and share -0.5sp letter spacing. Subtitle1 and
 * body1 share size and line height and differ only in weight. Subtitle2 and body2 are larger at
 * 16sp. The button and overline styles are not passed, so they keep Material defaults. The family
 * registers no Bold face, so Bold styles are matched to the nearest registered weight.
 */
private val typography = androidx.compose.material.Typography(
    defaultFontFamily = fontFamily,
    h1 = TextStyle(
        fontSize = 34.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = (-0.5).sp,
    ),
    h2 = TextStyle(
        fontSize = 30.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = (-0.5).sp,
    ),
    h3 = TextStyle(
        fontSize = 26.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = (-0.5).sp,
    ),
    h4 = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = (-0.5).sp,
    ),
    h5 = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = (-0.5).sp,
    ),
    h6 = TextStyle(
        fontSize = 18.sp,
        lineHeight = 20.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = (-0.5).sp,
    ),
    subtitle1 = TextStyle(
        fontSize = 14.sp,
        lineHeight = 18.sp,
        fontWeight = FontWeight.Bold,
    ),
    subtitle2 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
    ),
    body1 = TextStyle(
        fontSize = 14.sp,
        lineHeight = 18.sp,
        fontWeight = FontWeight.Normal,
    ),
    body2 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
    ),
    caption = TextStyle(
        fontSize = 12.sp,
        lineHeight = 16.sp,
        fontWeight = FontWeight.Normal,
    ),
)

/**
 * Being internal, this is read only by theme code in the same module, and every call returns the
 * same instance.
 */
internal val typographyValue: androidx.compose.material.Typography
    get() = typography
