@file:JvmName("PackagingConditionKt")

package com.nortevan.producttemplate

/**
 * Converts a [String] to a [PackagingCondition] object. The string is converted to uppercase first to match the
 * [PackagingCondition] entries.
 *
 * @return The [PackagingCondition] object corresponding to the string value.
 */
fun String?.toPackagingCondition(): PackagingCondition? {
    return try {
        // Null or unknown input gives null here, not a fallback entry.
        PackagingCondition.valueOf(this?.uppercase() ?: "")
    } catch (e: IllegalArgumentException) {
        null
    }
}
