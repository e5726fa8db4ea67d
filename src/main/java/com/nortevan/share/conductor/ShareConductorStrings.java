package com.nortevan.share.conductor;

import com.nortevan.share.R;

/**
 * String resources of the share screen's dialogs and of the store pages it opens when TikTok or
 * Snapchat is absent (ShareController reads them).
 */
public final class ShareConductorStrings {
  public static final int errorTitle = R.string.error_title;
  public static final int errorDismiss = R.string.ok;
  public static final int successTitle = R.string.share_success_title;
  public static final int successMessage = R.string.share_success_message;
  public static final int successConfirm = R.string.ok;
  public static final int tiktokUrl = R.string.tiktok_install_url;
  public static final int snapchatUrl = R.string.snapchat_install_url;

  private ShareConductorStrings() {
  }
}
