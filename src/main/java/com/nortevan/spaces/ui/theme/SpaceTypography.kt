/*
 * Builds the Material typography from a custom font family of three resource fonts referenced
 * through SpacesLayoutIds. The family is passed as defaultFontFamily, so any style without its own
 * family picks a face from it by weight.
 */
package com.nortevan.spaces.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.nortevan.spaces.SpacesLayoutIds

/**
 * Compose picks the listed face closest to the requested weight: a W200 face, a W300 face, and one
 * with no weight given, which defaults to FontWeight.Normal. Every style in typography asks for
 * Normal, so text uses that unweighted font unless a caller overrides the weight.
 */
@OptIn(ExperimentalTextApi::class)
private val fontFamily = FontFamily(
    Font(SpacesLayoutIds.layoutIdOne, weight = FontWeight.W200,
    ),

    Font(
        SpacesLayoutIds.layoutIdThree),

    Font(SpacesLayoutIds.layoutIdTwo, weight = FontWeight.W300,
    ),

)

/**
 * Every style uses FontWeight.Normal. The headings and subtitles also share -0.5 letter spacing.
 * Styles not listed keep Material's defaults but still use fontFamily. body2 at 16 is larger than
 * body1 at 14.
 */
val typography: Typography = Typography(
    defaultFontFamily = fontFamily,
    h1 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 34.sp,
        letterSpacing = (-0.5).sp,
    ),
    h2 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 30.sp,
        letterSpacing = (-0.5).sp,
    ),
    h3 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 26.sp,
        letterSpacing = (-0.5).sp,
    ),
    h4 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 24.sp,
        letterSpacing = (-0.5).sp,
    ),
    subtitle1 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 22.sp,
        letterSpacing = (-0.5).sp,
    ),
    subtitle2 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 18.sp,
        letterSpacing = (-0.5).sp,
        lineHeight = 20.sp
    ),
    body1 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 18.sp,
    ),

    body2 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp
    ),

    caption = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        lineHeight = 16.sp,
    )
)
