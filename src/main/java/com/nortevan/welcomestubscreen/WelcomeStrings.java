/*
 * Each constant holds the app R string id of the same name. profileTitle and sellTitle match the
 * two WelcomeStubScreenType values.
 */
package com.nortevan.welcomestubscreen;

import com.zenvavex.goat.R;

/**
 * String resource ids used by this package.
 */
public final class WelcomeStrings {

    public static final int loginButtonNoUser = R.string.loginButtonNoUser;
    public static final int loginButtonWithUser = R.string.loginButtonWithUser;
    public static final int profileTitle = R.string.profileTitle;
    public static final int sellTitle = R.string.sellTitle;
    public static final int signUpButtonNoUser = R.string.signUpButtonNoUser;
    public static final int signUpButtonWithEmail = R.string.signUpButtonWithEmail;
}
