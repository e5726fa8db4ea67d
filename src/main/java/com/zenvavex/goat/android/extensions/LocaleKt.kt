/*
 * Derives a lower-cased locale tag from a Resources configuration.
 */
package com.zenvavex.goat.android.extensions

import android.content.res.Resources
import java.util.Locale

val Resources.localeTag: String
    get() {
        // Uses the first configured locale, or the JVM default when the list is empty.
        val locale = if (!configuration.locales.isEmpty) configuration.locales[0] else Locale.getDefault()
        val tag = locale.toString()
        // For example, en_US becomes "en_us"; the underscore form from Locale.toString is kept.
        return tag.lowercase()
    }
