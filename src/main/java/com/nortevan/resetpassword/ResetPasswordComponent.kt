package com.nortevan.resetpassword

interface ResetPasswordComponent {

  /**
   * @return forgot password API service
   * */
  fun getApiService(): ResetPasswordApiService

  /**
   * Holds the cached instance, set on the first read of resetPasswordApiComponent and reused
   * afterwards.
   */
  companion object {

    /**
     * Lazily created instance, see [resetPasswordApiComponent]
     * */
    @Volatile
    internal var component: ResetPasswordComponent? = null
  }
}
