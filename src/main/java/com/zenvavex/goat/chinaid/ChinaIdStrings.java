/*
 * Re-exports string ids as static constants. Most keep their resource name, while the four capture
 * labels point to chinaid_-prefixed resources under shorter names.
 */
package com.zenvavex.goat.chinaid;

/**
 * The string resources this package reads, by their resource names.
 */
public final class ChinaIdStrings {
  public static final int backHint = R.string.backHint;
  public static final int cameraPermissionDenied = R.string.cameraPermissionDenied;
  public static final int chinaIdInfoDialogButton = R.string.chinaIdInfoDialogButton;
  public static final int chinaIdInfoDialogMessage = R.string.chinaIdInfoDialogMessage;
  public static final int chinaIdInfoDialogTitle = R.string.chinaIdInfoDialogTitle;
  public static final int chinaIdInformationTitle = R.string.chinaIdInformationTitle;
  public static final int chinaIdNumberError = R.string.chinaIdNumberError;
  /**
   * The capture screen shows cropSubtitle while capturing and croppedSubtitle while reviewing.
   */
  public static final int cropSubtitle = R.string.cropSubtitle;
  public static final int croppedSubtitle = R.string.croppedSubtitle;
  /**
   * frontHint or backHint fills the capture screen's first step text, according to the photo type.
   */
  public static final int frontHint = R.string.frontHint;
  public static final int permission_settings_message = R.string.permission_settings_message;
  public static final int storagePermissionDenied = R.string.storagePermissionDenied;
  /**
   * Cancel and Take label the left and right buttons while capturing; Retake and Confirm replace
   * them in review.
   */
  public static final int captureCancel = R.string.chinaid_capture_cancel;
  public static final int captureTake = R.string.chinaid_capture_take;
  public static final int captureRetake = R.string.chinaid_capture_retake;
  public static final int captureConfirm = R.string.chinaid_capture_confirm;
}
