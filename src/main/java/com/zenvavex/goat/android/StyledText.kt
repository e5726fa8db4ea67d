package com.zenvavex.goat.android

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Reads this string as HTML (e.g. a product's bio) and returns the styled text it describes.
 */
fun String.toStyledText(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
