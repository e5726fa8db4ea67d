/*
 * Holds three string resource ids as constants, each annotated StringRes so lint checks their use.
 */
package com.nortevan.captcha;

import androidx.annotation.StringRes;

/**
 * Strings used in captcha module.
 */
public final class CaptchaStrings {

    @StringRes
    public static final int titleId = 2131889272;

    @StringRes
    public static final int messageId = 2131889273;

    @StringRes
    public static final int buttonId = 2131889274;
}
