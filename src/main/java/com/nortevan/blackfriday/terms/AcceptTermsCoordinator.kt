/*
 * Navigation callbacks for terms promotions, username confirmation, or an error.
 */
package com.nortevan.blackfriday.terms

interface AcceptTermsCoordinator {
    fun showTermsPromotions()
    fun showConfirmUsername()
    fun showErrorMessage(error: Throwable)
}
