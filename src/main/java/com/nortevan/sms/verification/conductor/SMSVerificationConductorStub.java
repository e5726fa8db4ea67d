/*
 * Declares an empty final class with no fields, methods or initializer.
 */
package com.nortevan.sms.verification.conductor;

public final class SMSVerificationConductorStub {
}
