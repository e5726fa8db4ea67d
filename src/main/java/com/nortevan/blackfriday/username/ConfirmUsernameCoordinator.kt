/*
 * Navigation callbacks that the confirm-username screen's target controller must implement.
 */
package com.nortevan.blackfriday.username

interface ConfirmUsernameCoordinator {
    fun showTicketsCount()
    fun goBack()
}
