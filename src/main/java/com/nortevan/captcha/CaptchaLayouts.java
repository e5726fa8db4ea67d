package com.nortevan.captcha;

/**
 * Static access to the layout of the drop captcha screen.
 */
public final class CaptchaLayouts {

    public static final int captcha = R.layout.captcha;

    private CaptchaLayouts() {
    }
}
