@file:JvmName("GenderKt")

package com.nortevan.producttemplate

/**
 * Converts a [String] to a [Gender] object. The string is converted to uppercase first to match the
 * [Gender] entries. If the string is null or matches no entry, it defaults to [Gender.NONE].
 *
 * @return The [Gender] object corresponding to the string value.
 */
fun String?.toGender(): Gender {
    return try {
        // A null receiver becomes a name that no entry has, so valueOf throws and null lands on
        // NONE like any unknown string. uppercase() ignores the device locale, so "men" and "Men"
        // both give MEN.
        Gender.valueOf(this?.uppercase() ?: "")
    } catch (e: IllegalArgumentException) {
        Gender.NONE
    }
}

/**
 * Converts a [Gender] object to a lowercase [String].
 *
 * @return The [Gender] object name in lowercase.
 */
fun Gender.toLowercaseString() = name.lowercase()
