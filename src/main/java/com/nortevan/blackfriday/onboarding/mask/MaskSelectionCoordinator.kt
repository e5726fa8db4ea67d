/*
 * Navigation and error callbacks bound into the mask-selection Dagger graph by the component
 * factory.
 */
package com.nortevan.blackfriday.onboarding.mask

interface MaskSelectionCoordinator {
    fun goBack()
    fun close()
    fun showErrorMessage(throwable: Throwable)
    fun onBFProfileMaskSelected()
}
