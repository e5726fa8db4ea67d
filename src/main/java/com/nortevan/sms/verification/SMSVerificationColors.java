/*
 * Exposes two color resource identifiers as constants, assigned in a static initializer.
 */
package com.nortevan.sms.verification;

public final class SMSVerificationColors {
    public static final int accentColor;
    public static final int primaryColor;

    static {
        primaryColor = R.color.primary;
        accentColor = R.color.accent;
    }
}
