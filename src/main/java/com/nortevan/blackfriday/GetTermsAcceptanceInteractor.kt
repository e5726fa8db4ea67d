/*
 * Contract for a suspending check of whether the terms have been accepted.
 */
package com.nortevan.blackfriday

interface GetTermsAcceptanceInteractor {
    suspend fun getTermsAcceptance(): Boolean
}
