/*
 * Callbacks the controller implements and hands to its presenter: dismiss the modal, or report
 * that tickets were submitted.
 */
package com.nortevan.blackfriday.modal

interface UnlockTicketsCoordinator {
  fun onUnlockTicketsSubmitted()
  fun goBack()
}
