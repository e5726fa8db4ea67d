/*
 * Collects the R.id view ids of the SMS verification layout as int constants: its app bar,
 * toolbar, phone input, status label and numbered labels.
 */
package com.nortevan.sms.verification;

import com.zenvavex.goat.R;

/**
 * View and menu item resource ids used by this package.
 */
public final class SMSVerificationIds {

    public static final int appBar = R.id.appBar;
    /**
     * firstLabel, phoneInput, progressBar and toolbar hold the same R.id values as the like-named
     * SignUpIds constants.
     */
    public static final int firstLabel = R.id.firstLabel;
    public static final int footerLabel = R.id.footerLabel;
    public static final int fourthLabel = R.id.fourthLabel;
    public static final int hintLabel = R.id.hintLabel;
    public static final int phoneInput = R.id.phoneInput;
    public static final int placeholder = R.id.placeholder;
    public static final int progressBar = R.id.progressBar;
    public static final int secondLabel = R.id.secondLabel;
    public static final int statusLabel = R.id.statusLabel;
    public static final int thirdLabel = R.id.thirdLabel;
    public static final int toolbar = R.id.toolbar;
}
