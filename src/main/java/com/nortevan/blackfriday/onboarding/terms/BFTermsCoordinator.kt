/*
 * Callbacks the terms screen's host implements, passed into the component that builds its
 * presenter.
 */
package com.nortevan.blackfriday.onboarding.terms

interface BFTermsCoordinator {
    fun close()
    fun openBFRules()
    fun onBFTermsAndConditionsAccepted()
    fun showErrorMessage(throwable: Throwable)
}
