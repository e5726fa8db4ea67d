package com.nortevan.signin.conductor;

public final class SignInConductorStringIds {

  /**
   * Strings for the error title and message and the retry and close labels.
   */
  public static final int errorTitleId = R.string.error_title_auth_failed;

  public static final int errorMessageId = R.string.signin_error_default;

  public static final int retryButtonTextId = R.string.sapento_retry;

  public static final int closeButtonTextId = R.string.close_btn_label;
}
