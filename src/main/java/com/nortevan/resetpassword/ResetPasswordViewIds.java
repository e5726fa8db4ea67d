package com.nortevan.resetpassword;

import com.zenvavex.goat.R;

/**
 * View ids of the reset-password screen, as ResetPasswordBinding looks them up.
 */
public final class ResetPasswordViewIds {

    public static final int passwordInputId = R.id.passwordInputId;
    public static final int passwordLayoutId = R.id.passwordLayoutId;
    public static final int progressBarId = R.id.progressBarId;
    public static final int submitButtonId = R.id.submitButtonId;
    public static final int toolbarId = R.id.toolbarId;
}
