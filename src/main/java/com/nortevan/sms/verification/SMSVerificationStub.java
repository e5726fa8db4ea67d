/*
 * Declares an empty final class with no fields, methods or initializer.
 */
package com.nortevan.sms.verification;

public final class SMSVerificationStub {
}
