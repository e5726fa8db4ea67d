/*
 * Gathers the R.id view ids of the sign-in layout as int constants. They cover the email, phone
 * and password inputs with their layouts, the choice radios, checkboxes, texts and toolbar.
 */
package com.nortevan.signin;

import com.zenvavex.goat.R;

/**
 * View and menu item resource ids used by this package.
 */
public final class SignInViewIds {

    public static final int bottomSpace = R.id.bottomSpace;
    public static final int choiceGroup = R.id.choiceGroup;
    public static final int emailInput = R.id.emailInput;
    /**
     * Input and layout ids come in pairs, such as emailInput and emailLayout, so each field and
     * its layout have separate ids.
     */
    public static final int emailLayout = R.id.emailLayout;
    public static final int firstChoiceRadio = R.id.firstChoiceRadio;
    public static final int footerText = R.id.footerText;
    public static final int forgotText = R.id.forgotText;
    public static final int passwordCheckBox = R.id.passwordCheckBox;
    public static final int passwordInput = R.id.passwordInput;
    public static final int passwordLayout = R.id.passwordLayout;
    public static final int phoneInput = R.id.phoneInput;
    public static final int phoneLayout = R.id.phoneLayout;
    /**
     * This holds R.id.progressBar, the same id that OverlayIds, SignUpIds and SMSVerificationIds
     * also name.
     */
    public static final int progressBar = R.id.progressBar;
    public static final int rememberCheckBox = R.id.rememberCheckBox;
    public static final int secondChoiceRadio = R.id.secondChoiceRadio;
    public static final int signInButton = R.id.signInButton;
    public static final int signUpText = R.id.signUpText;
    public static final int subtitleText = R.id.subtitleText;
    public static final int titleText = R.id.titleText;
    public static final int toolbar = R.id.toolbar;
    public static final int topSpace = R.id.topSpace;
}
