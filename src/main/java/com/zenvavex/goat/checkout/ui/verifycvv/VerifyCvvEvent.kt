package com.zenvavex.goat.checkout.ui.verifycvv

sealed class VerifyCvvEvent {
    /**
     * Holds the whole current field text, not just the change.
     */
    data class CvvChanged(val enteredCvv: String) : VerifyCvvEvent()
    object Close : VerifyCvvEvent()
    object Submit : VerifyCvvEvent()
}
