/*
 * Holds one int constant, assigned once in the static initializer.
 */
package com.nortevan.resetpassword;

public final class ResetPasswordLayoutIds {
    public static final int layoutId;

    static {
        layoutId = 2131559209;
    }
}
