/*
 * Sets up the Compose Material typography for home: one font family that maps two font files to
 * three weights, and styles from 34sp headings down to 12sp captions. Headings and subtitles use
 * negative letter spacing.
 */
package com.nortevan.home

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Compose picks the entry that best matches a style's weight and font style, so W600 and Black
 * both resolve to flama_semibold and Normal resolves to flama_book.
 */
private val fontFamily: FontFamily = FontFamily(
    Font(R.font.flama_semibold, weight = FontWeight.W600, style = FontStyle.Normal),
    Font(R.font.flama_book, weight = FontWeight.Normal, style = FontStyle.Normal),
    Font(R.font.flama_semibold, weight = FontWeight.Black, style = FontStyle.Normal),
)

/**
 * Every style below sets Black, so text uses the Black entry's font (flama_semibold, the heaviest
 * here) unless a caller overrides the weight.
 */
private val typography = Typography(
    defaultFontFamily = fontFamily,
    h1 = TextStyle(
        fontWeight = FontWeight.Black,
        fontSize = 34.sp,
        letterSpacing = (-0.5).sp
    ),
    h2 = TextStyle(
        fontWeight = FontWeight.Black,
        fontSize = 30.sp,
        letterSpacing = (-0.5).sp
    ),
    h3 = TextStyle(
        fontWeight = FontWeight.Black,
        fontSize = 26.sp,
        letterSpacing = (-0.5).sp
    ),
    h4 = TextStyle(
        fontWeight = FontWeight.Black,
        fontSize = 24.sp,
        letterSpacing = (-0.5).sp
    ),
    subtitle1 = TextStyle(
        fontWeight = FontWeight.Black,
        fontSize = 22.sp,
        letterSpacing = (-0.5).sp
    ),
    subtitle2 = TextStyle(
        fontWeight = FontWeight.Black,
        fontSize = 18.sp,
        letterSpacing = (-0.5).sp,
        lineHeight = 20.sp
    ),
    body1 = TextStyle(
        fontWeight = FontWeight.Black,
        fontSize = 14.sp,
        lineHeight = 18.sp
    ),
    body2 = TextStyle(
        fontWeight = FontWeight.Black,
        fontSize = 16.sp
    ),
    caption = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Black,
        lineHeight = 16.sp
    )
)

/**
 * Returns the same shared instance on each call. Material styles not set above, such as h5 or
 * button, keep their defaults but take this font family.
 */
fun getTypography() = typography
