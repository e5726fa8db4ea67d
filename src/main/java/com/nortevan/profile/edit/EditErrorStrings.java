/*
 * Names string resources of com.zenvavex.goat.R for the profile edit code. Each constant holds
 * only the id that R assigns, under the same name as its resource. The text itself lives in the
 * string resources, so changing wording never touches this class.
 */
package com.nortevan.profile.edit;

import com.zenvavex.goat.R;

/**
 * String resource ids used by this package.
 */
public final class EditErrorStrings {

    public static final int deleteAccountLabel = R.string.deleteAccountLabel;
    public static final int emailLabel = R.string.emailLabel;
    public static final int fullNameLabel = R.string.fullNameLabel;
    /**
     * invalidConfirmPassword and invalidNewPassword are two separate resources, so each can be
     * reworded without changing the other.
     */
    public static final int invalidConfirmPassword = R.string.invalidConfirmPassword;
    public static final int invalidNewPassword = R.string.invalidNewPassword;
    public static final int nameEmpty = R.string.nameEmpty;
    public static final int nameNeedFirstLast = R.string.nameNeedFirstLast;
    public static final int passwordLabel = R.string.passwordLabel;
    public static final int passwordMaskedValue = R.string.passwordMaskedValue;
    public static final int phoneEmptyValue = R.string.phoneEmptyValue;
    public static final int phoneLabel = R.string.phoneLabel;
    public static final int profileImageLabel = R.string.profileImageLabel;
    public static final int usernameLabel = R.string.usernameLabel;
}
