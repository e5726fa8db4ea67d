@file:JvmName("StringKt")

package com.zenvavex.goat.android.extensions

import android.annotation.SuppressLint
import java.util.Locale

// Only the first character is returned, upper-cased with the default locale.
@get:SuppressLint("DefaultLocale")
val String.firstLetterUpperCase: String get() {
   // Empty input yields an empty string instead of failing on get(0).
   return if (isNotEmpty()) "${get(0)}".uppercase(Locale.getDefault()) else ""
}

// The first character upper-cased with the default locale, the rest kept as it is.
fun String.capitalizeFirstLetter(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
