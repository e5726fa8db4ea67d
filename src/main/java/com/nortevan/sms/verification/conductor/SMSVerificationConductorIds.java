/*
 * Exposes four integer constants, each set from a fixed literal in a static initializer with no
 * lookup or computation.
 */
package com.nortevan.sms.verification.conductor;

public final class SMSVerificationConductorIds {
    public static final int buttonId;
    public static final int closeId;
    public static final int messageId;
    public static final int titleId;

    static {
        titleId = 2131887367;
        buttonId = 2131887903;
        messageId = 2131888771;
        closeId = 2131889662;
    }
}
