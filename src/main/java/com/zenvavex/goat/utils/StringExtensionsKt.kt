@file:JvmName("StringExtensionsKt")

package com.zenvavex.goat.utils

/**
 * Appends a space and "z", so an empty string gives " z".
 */
fun String.appendSuffix(): String {
    return this + " z"
}

/**
 * Text of a status label (such as a drop's "Open now"), shown in capitals.
 */
fun formatLabel(text: String): String = text.uppercase(java.util.Locale.getDefault())
