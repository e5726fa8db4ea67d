package com.nortevan.resetpassword

/**
 * Implemented by ResetPasswordController and bound into the presenter's component.
 */
interface ResetPasswordCoordinator {

  /**
   * Shows the 'reset password' Alert Dialog
   * */
  fun showAlert()

  /**
   * Called when dialog is dismissed
   * */
  fun onDialogDismissed()

  /**
   * Navigates backwards
   * */
  fun navigateBack()

  /**
   * Called when the reset link was sent
   * */
  fun onPasswordResetLinkSuccessfullySent()

  /**
   * Called when the reset link could not be sent
   * */
  fun onPasswordResetLinkFailedToSend()
}
