/*
 * Outcome of a code request or code check; the intents reset to NONE.
 */
package com.zenvavex.goat.twofa.ui.codeinput

enum class VerificationStatus {
    SUCCESS,
    FAILURE,
    NONE
}
