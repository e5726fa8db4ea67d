/*
 * String checks for email, full name, password and phone. The password and phone checks only test
 * for non-blank text and a minimum length of 8 and 10 characters.
 */
package com.nortevan.validation

import java.util.regex.Pattern

private val EMAIL_PATTERN: Pattern = Pattern.compile(
    "^[a-zA-Z0-9_+&*-]+(?:\\." +
            "[a-zA-Z0-9_+&*-]+)*@" +
            "(?:[a-zA-Z0-9-]+\\.)+[a-z" +
            "A-Z]{2,7}$"
)

/**
 * The Unicode script syntax differs between Dalvik/ART and the standard JVM, so the VM name picks
 * the form; the getter rebuilds the Regex on every access.
 */
private val latinRegex get() = if ("Dalvik" == System.getProperty("java.vm.name")) {
    // Android
    Regex("\\p{Latin}+")
} else {
    Regex("\\p{IsLatin}+")
}

fun String.isValidEmail(): Boolean = run {
    isNotBlank() && EMAIL_PATTERN.matcher(this).matches()
}

fun String.isValidFullName(): Boolean {
    val fullName = trim()
    return if (fullName.matches(latinRegex)) {
        fullName.split(' ').size >= 2
    } else {
        fullName.isNotBlank()
    }
}

fun String.isValidPassword(): Boolean = run {
    isNotBlank() && length >= 8
}

fun String.isValidPhone(): Boolean = run {
    isNotBlank() && length >= 10
}
