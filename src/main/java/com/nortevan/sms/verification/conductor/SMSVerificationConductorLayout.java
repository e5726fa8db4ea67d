/*
 * Exposes one layout resource identifier as a constant, assigned in a static initializer.
 */
package com.nortevan.sms.verification.conductor;

public final class SMSVerificationConductorLayout {
    public static final int layoutId;

    static {
        layoutId = R.layout.sms_verification;
    }
}
