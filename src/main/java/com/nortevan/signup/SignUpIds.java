/*
 * Names the R.id view ids of the sign-up layout. They include the email, phone, password and
 * confirm inputs with their layouts, three checkboxes with labels and hints, and the submit
 * button.
 */
package com.nortevan.signup;

import com.zenvavex.goat.R;

/**
 * View and menu item resource ids used by this package.
 */
public final class SignUpIds {

    public static final int confirmInput = R.id.confirmInput;
    public static final int confirmLayout = R.id.confirmLayout;
    public static final int divider = R.id.divider;
    /**
     * emailInput, emailLayout, passwordInput, passwordLayout, phoneInput and phoneLayout hold the
     * same R.id values as the like-named SignInViewIds constants.
     */
    public static final int emailInput = R.id.emailInput;
    public static final int emailLayout = R.id.emailLayout;
    public static final int firstCheckBox = R.id.firstCheckBox;
    public static final int firstHint = R.id.firstHint;
    public static final int firstLabel = R.id.firstLabel;
    public static final int passwordInput = R.id.passwordInput;
    public static final int passwordLayout = R.id.passwordLayout;
    public static final int phoneInput = R.id.phoneInput;
    public static final int phoneLayout = R.id.phoneLayout;
    public static final int progressBar = R.id.progressBar;
    public static final int secondCheckBox = R.id.secondCheckBox;
    public static final int secondHint = R.id.secondHint;
    public static final int secondLabel = R.id.secondLabel;
    public static final int submitButton = R.id.submitButton;
    public static final int subtitleLabel = R.id.subtitleLabel;
    /**
     * thirdCheckBox has no matching label or hint id, unlike the first and second checkboxes.
     */
    public static final int thirdCheckBox = R.id.thirdCheckBox;
    public static final int titleLabel = R.id.titleLabel;
    public static final int toolbar = R.id.toolbar;
}
