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

/**
 * A size label as words: underscores become spaces and each word is capitalised ("ONE_SIZE" -> "One Size").
 */
fun normalize(value: String): String = value.replace('_', ' ').lowercase(java.util.Locale.ROOT).split(' ')
    .joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(java.util.Locale.ROOT) } }
