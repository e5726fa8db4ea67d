package com.nortevan.spaces.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.s

import com.nortevan.spaces.SpacesLayoutIds

/**
 * The font without an explicit weight registers at the normal weight. Compose picks among these
 * entries by the weight each style requests.
 */
@OptIn(ExperimentalTextApi::class)
private val fontFamily = FontFamily(
    Font(SpacesLayoutIds.layoutIdOne, weight = FontWeight.b(),
    ),

    Font(
        SpacesLayoutIds.layoutIdThree),

    Font(SpacesLayoutIds.layoutIdTwo, weight = FontWeight.c(),
    ),

)

/**
 * Every style uses FontWeight.d(). The headings and subtitles also share -0.5 letter spacing.
 * Styles not listed keep Material's defaults but still use fontFamily. body2 at 16 is larger than
 * body1 at 14.
 */
val typography: Typography = Typography(
    defaultFontFamily = fontFamily,
    h1 = TextStyle(
        fontWeight = FontWeight.d(),
        fontSize = s.e(34),
        letterSpacing = s.c(-0.5),
    ),
    h2 = TextStyle(
        fontWeight = FontWeight.d(),
        fontSize = s.e(30),
        letterSpacing = s.c(-0.5),
    ),
    h3 = TextStyle(
        fontWeight = FontWeight.d(),
        fontSize = s.e(26),
        letterSpacing = s.c(-0.5),
    ),
    h4 = TextStyle(
        fontWeight = FontWeight.d(),
        fontSize = s.e(24),
        letterSpacing = s.c(-0.5),
    ),
    subtitle1 = TextStyle(
        fontWeight = FontWeight.d(),
        fontSize = s.e(22),
        letterSpacing = s.c(-0.5),
    ),
    subtitle2 = TextStyle(
        fontWeight = FontWeight.d(),
        fontSize = s.e(18),
        letterSpacing = s.c(-0.5),
        lineHeight = s.e(20)
    ),
    body1 = TextStyle(
        fontWeight = FontWeight.d(),
        fontSize = s.e(14),
        lineHeight = s.e(18),
    ),

    body2 = TextStyle(
        fontWeight = FontWeight.d(),
        fontSize = s.e(16)
    ),

    caption = TextStyle(
        fontWeight = FontWeight.d(),
        fontSize = s.e(12),
        lineHeight = s.e(16),
    )
)
