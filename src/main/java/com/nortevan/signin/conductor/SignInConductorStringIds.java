/*
 * Gathers the string resource ids used by the sign-in flow into constants.
 */
package com.nortevan.signin.conductor;

public final class SignInConductorStringIds {

  public static final int errorTitleId = R.string.error_title_auth_failed;

  public static final int errorMessageId = R.string.signin_error_default;

  public static final int retryButtonTextId = R.string.sapento_retry;

  public static final int closeButtonTextId = R.string.close_btn_label;

  /**
   * Strings the sign-in flow and the welcome screen look up through this holder.
   */
  public static final int createAccount = R.string.create_account;
  public static final int error = R.string.error_dialog_title;
  public static final int ok = R.string.error_dialog_ok;
  /**
   * Points at the same resource as closeButtonTextId, so both names resolve to the same text.
   */
  public static final int close = R.string.close_btn_label;
  public static final int privacyUrl = R.string.privacyPolicyUrl;
  public static final int termsUrl = R.string.termsOfServiceUrl;
}
