/*
 * R.string ids for the sign-up error dialog and the policy link URLs.
 */
package com.nortevan.signup;

import com.zenvavex.goat.R;

/**
 * String resource ids used by this package.
 */
public final class SignUpStrings {

    public static final int errorTitle = R.string.errorTitle;
    public static final int okButton = R.string.okButton;
    /**
     * This holds R.string.privacyPolicyUrl, which PrivacyPolicyClickSpan parses into a Uri.
     */
    public static final int privacyPolicy = R.string.privacyPolicyUrl;
    public static final int termsOfService = R.string.termsOfServiceUrl;
}
