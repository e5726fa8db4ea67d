package com.nortevan.blackfriday

/** An interactor to handle accepting Black Friday Terms & Conditions */
interface AcceptTermsInteractor {
    /**
     * Suspending, so it can only be called from a coroutine or another suspend function.
     */
    suspend fun acceptTermsAndConditions()
}
