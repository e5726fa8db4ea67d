/*
 * Holds four int constants set in a static initializer, so they are not compile-time constants and
 * are read at run time.
 */
package com.nortevan.resetpassword;

public final class ResetPasswordStringIds {
    public static final int titleId;
    public static final int subtitleId;
    public static final int hintId;
    public static final int errorId;

    static {
        titleId = 2131887587;
        subtitleId = 2131888013;
        hintId = 2131888372;
        errorId = 2131888601;
    }
}
