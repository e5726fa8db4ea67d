/*
 * Holds one layout resource id as a compile-time constant.
 */
package com.nortevan.captcha;

import androidx.annotation.LayoutRes;

public final class CaptchaLayout {
	/** Captcha layout. */
	@LayoutRes
    public static final int captchaLayoutId = 2131558750;
}
