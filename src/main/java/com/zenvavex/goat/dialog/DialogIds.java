/*
 * Collects the view ids of several dialog layouts as constants, grouped by dialog. With no import,
 * R here is the R class of this same package.
 */
package com.zenvavex.goat.dialog;

/**
 * View ids of the dialog layouts.
 */
public final class DialogIds {
  /**
   * Alert layout ids: each field is the camel-case form of its resource name.
   */
  public static final int alertDivider = R.id.alert_divider;
  public static final int alertCard = R.id.alert_card;
  public static final int alertTitleText = R.id.alert_title_text;
  public static final int alertMessageText = R.id.alert_message_text;
  public static final int alertPositiveButtonText = R.id.alert_positive_button_text;
  public static final int alertNegativeButtonText = R.id.alert_negative_button_text;
  public static final int alertIconView = R.id.alert_icon_view;
  public static final int alertContentLayout = R.id.alert_content_layout;
  public static final int alertFooterText = R.id.alert_footer_text;
  public static final int alertGuideline = R.id.alert_guideline;

  /**
   * Global pricing dialog: its confirm and cancel buttons and its price text.
   */
  public static final int globalPricingConfirmButton = R.id.global_pricing_confirm_button;
  public static final int globalPricingCancelButton = R.id.global_pricing_cancel_button;
  public static final int globalPricingPriceText = R.id.global_pricing_price_text;

  /**
   * Titled dialog with a primary and a secondary button and body text.
   */
  public static final int goatDialogTitleText = R.id.goat_dialog_title_text;
  public static final int goatDialogPrimaryButton = R.id.goat_dialog_primary_button;
  public static final int goatDialogSecondaryButton = R.id.goat_dialog_secondary_button;
  public static final int goatDialogBodyText = R.id.goat_dialog_body_text;

  /**
   * Duties notice with accept and decline buttons.
   */
  public static final int notifyDutiesAcceptButton = R.id.notify_duties_accept_button;
  public static final int notifyDutiesDeclineButton = R.id.notify_duties_decline_button;
  public static final int notifyDutiesBodyText = R.id.notify_duties_body_text;

  /**
   * Simple dialog ids. These field names do not follow the simple_dialog_ resource names, so
   * search by resource name when renaming.
   */
  public static final int titleTextView = R.id.simple_dialog_title;
  public static final int messageTextView = R.id.simple_dialog_message;
  public static final int btnDivider = R.id.simple_dialog_btn_divider;
  public static final int btnNo = R.id.simple_dialog_btn_no;
  public static final int btnYes = R.id.simple_dialog_btn_yes;

  /**
   * Info dialog ids, also renamed: txtTitle, txtMessage and btnDismiss map to the info_dialog_
   * resources.
   */
  public static final int txtTitle = R.id.info_dialog_title;
  public static final int txtMessage = R.id.info_dialog_message;
  public static final int btnDismiss = R.id.info_dialog_dismiss;
}
