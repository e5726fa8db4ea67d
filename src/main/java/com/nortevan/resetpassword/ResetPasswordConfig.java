/*
 * Declares an empty final class with no fields or methods.
 */
package com.nortevan.resetpassword;

public final class ResetPasswordConfig {
}
