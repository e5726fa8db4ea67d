@file:JvmName("ItemConditionKt")

package com.nortevan.producttemplate

/**
 * Converts a [String] to a [ItemCondition] object. The string is converted to uppercase first to match the
 * [ItemCondition] entries. If the string is null or matches no entry, it returns null.
 *
 * @return The [ItemCondition] object corresponding to the string value.
 */
fun String?.toItemCondition(): ItemCondition? {
    return try {
        // Unlike toGender, null or unknown input gives null, with no fallback entry.
        ItemCondition.valueOf(this?.uppercase() ?: "")
    } catch (e: IllegalArgumentException) {
        null
    }
}
