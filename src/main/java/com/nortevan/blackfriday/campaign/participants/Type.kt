/*
 * Builds a Material Typography on one bundled font family with light, regular and medium weights.
 * Each style sets only size, weight and sometimes spacing or line height, and takes the family
 * through defaultFontFamily. Styles not listed keep the Material defaults.
 */
package com.nortevan.blackfriday.campaign.participants

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.nortevan.blackfriday.campaign.ui.R

/**
 * The middle Font gives no weight, so Compose treats it as FontWeight.Normal (W400), and requests
 * for other weights are matched among W300, W400 and W500.
 */
val GoatProductType = FontFamily(
    Font(
        resId = R.font.otf_goat_product_light,
        weight = FontWeight.W300
    ),
    Font(
        resId = R.font.otf_goat_product_regular
    ),
    Font(
        resId = R.font.otf_goat_product_medium,
        weight = FontWeight.W500
    )
)

/**
 * Every style here asks for W500 (Medium is W500), so the light and regular files serve only text
 * that sets its own weight. body2 is 16 sp, larger than body1 at 14 sp.
 */
val GoatType = Typography(
    defaultFontFamily = GoatProductType,
    h1 = TextStyle(
        fontSize = 34.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = (-0.5).sp
    ),
    h2 = TextStyle(
        fontSize = 30.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = (-0.5).sp
    ),
    h3 = TextStyle(
        fontSize = 26.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = (-0.5).sp
    ),
    h4 = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = (-0.5).sp
    ),
    subtitle1 = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = (-0.5).sp
    ),
    subtitle2 = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = (-0.5).sp,
        lineHeight = 20.sp
    ),
    body1 = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 18.sp
    ),
    body2 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium
    ),
    caption = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 16.sp
    ),
    overline = TextStyle(
        fontSize = 8.sp,
        fontWeight = FontWeight.W500,
        lineHeight = 8.sp
    )
)
