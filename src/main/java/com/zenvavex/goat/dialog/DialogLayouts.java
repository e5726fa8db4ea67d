/*
 * Maps dialog names to layout ids of this package's own R, which needs no import because it sits
 * in the same package.
 */
package com.zenvavex.goat.dialog;

/**
 * Layouts of the dialogs.
 */
public final class DialogLayouts {
  public static final int alertDialog = R.layout.dialog_alert;
  public static final int globalPricingDialog = R.layout.dialog_global_pricing;
  public static final int goatDialog = R.layout.dialog_goat;
  public static final int notifyDuties = R.layout.dialog_notify_duties;
  /**
   * simpleDialog and dialogSimple hold the same id, so both names inflate one layout.
   */
  public static final int simpleDialog = R.layout.dialog_simple;
  public static final int dialogSimple = R.layout.dialog_simple;
  public static final int dialogTermsPrivacy = R.layout.dialog_terms_privacy;
  public static final int infoDialog = R.layout.dialog_info;
}
