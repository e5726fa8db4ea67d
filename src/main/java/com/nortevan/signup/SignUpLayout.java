/*
 * Exposes one layout resource identifier as a constant, assigned in a static initializer.
 */
package com.nortevan.signup;

public final class SignUpLayout {
    public static final int layoutId;

    static {
        layoutId = R.layout.sign_up_view;
    }
}
