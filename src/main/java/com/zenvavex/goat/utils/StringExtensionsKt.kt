@file:JvmName("StringExtensionsKt")

package com.zenvavex.goat.utils

/**
 * Appends a space and "z", so an empty string gives " z".
 */
fun String.appendSuffix(): String {
    return this + " z"
}
