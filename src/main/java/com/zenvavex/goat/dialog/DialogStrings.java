/*
 * Maps the dialog texts to string ids of this package's own R, used unqualified since it shares
 * the package; each field holds an id, so the text itself is read through a Context or Resources.
 */
package com.zenvavex.goat.dialog;

/**
 * Texts of the dialogs.
 */
public final class DialogStrings {
  public static final int termsPrivacyTitle = R.string.terms_privacy_title;
  public static final int termsPrivacyPositiveButton = R.string.terms_privacy_positive_button;
  public static final int termsPrivacyNegativeButton = R.string.terms_privacy_negative_button;
  public static final int termsPrivacyMessage = R.string.terms_privacy_message;
  public static final int termsLinkText = R.string.terms_link_text;
  public static final int privacyLinkText = R.string.privacy_link_text;
  /**
   * Connectivity failures and other failures each have their own text, in two separate resources.
   */
  public static final int networkErrorMessage = R.string.network_connectivity_error;
  public static final int genericErrorMessage = R.string.oops_try_again;
  public static final int infoDialogTitle = R.string.info_dialog_title;
  public static final int infoDialogMessage = R.string.info_dialog_message;
  public static final int infoDialogDismiss = R.string.info_dialog_dismiss;
}
