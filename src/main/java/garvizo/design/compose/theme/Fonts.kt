/*
 * Builds one font family from three bundled font resources and exposes it through a getter that
 * the typography uses as its default family.
 */
package garvizo.design.compose.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import garvizo.design.R

/**
 * The book face has no weight argument, so Compose registers it as FontWeight.Normal.
 */
private val family = FontFamily(
    Font(
        resId = R.font.flama_semibold,
        weight = FontWeight.SemiBold,
    ),
    Font(
        resId = R.font.flama_book,
    ),
    Font(
        resId = R.font.flama_medium,
        weight = FontWeight.Medium,
    ),
)

public val fontFamily: FontFamily
    get() = family
