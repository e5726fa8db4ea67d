/*
 * Contract for recording and checking a terms-and-privacy approval flag.
 */
package com.nortevan.termsprivacy

interface TermsPrivacyStore {
    fun approve()
    fun isApproved(): Boolean
}
