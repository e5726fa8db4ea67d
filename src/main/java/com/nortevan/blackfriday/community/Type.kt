/*
 * Declares a three-weight font family built from bundled font resources and a Material Typography
 * that uses it as the default family. Each text role gets its own size, weight, letter spacing
 * and, for some roles, line height.
 */
package com.nortevan.blackfriday.community

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.nortevan.blackfriday.main.R

/**
 * The regular font takes Compose's default weight, Normal. Styles asking for Light, Normal or
 * Medium therefore map straight onto a bundled file, and other weights are matched by Compose's
 * nearest-weight font matching.
 */
val GoatProductType = FontFamily(
    Font(R.font.otf_goat_product_light, FontWeight.Light),
    Font(R.font.otf_goat_product_regular),
    Font(R.font.otf_goat_product_medium, FontWeight.Medium)
)

// Set of Material typography styles to start with
val GoatType = Typography(
    defaultFontFamily = GoatProductType,
    h1 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 34.sp,
        letterSpacing = (-0.5).em,
    ),
    h2 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 30.sp,
        letterSpacing = (-0.5).em,
    ),
    h3 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 26.sp,
        letterSpacing = (-0.5).em,
    ),
    h4 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 24.sp,
        letterSpacing = (-0.5).em,
    ),
    subtitle1 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 22.sp,
        letterSpacing = (-0.5).em
    ),
    subtitle2 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 18.sp,
        letterSpacing = (-0.5).em,
        lineHeight = 20.sp
    ),
    body1 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 18.sp
    ),
    body2 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
    ),
    caption = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        lineHeight = 16.sp
    ),
    overline = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 8.sp,
        lineHeight = 8.sp
    )
)
