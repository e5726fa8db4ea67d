/*
 * Declares an empty final class with no fields or methods.
 */
package com.zenvavex.goat.credentials.signup;

public final class SignupConstants {

}
