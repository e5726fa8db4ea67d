/*
 * Screen-level navigation the presenter triggers; the controller implements it.
 */
package com.nortevan.deleteaccount

interface DeleteAccountNavigator {
    fun showConfirmDialog()
    fun openZendeskForm()
}
