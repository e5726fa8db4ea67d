/*
 * Exposes three string resource identifiers as constants, each assigned once in a static
 * initializer from the generated resource class.
 */
package com.nortevan.sms.verification;

public final class SMSVerificationStrings {
    public static final int actionText;
    public static final int messageText;
    public static final int titleText;

    static {
        titleText = R.string.sms_verification_title;
        messageText = R.string.sms_verification_message;
        actionText = R.string.sms_verification_action;
    }
}
