/*
 * Closed set of two modes, email and phone.
 */
package com.nortevan.twofa.code

enum class TwofaMode {
    EMAIL,
    PHONE,
}
