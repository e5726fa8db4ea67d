/*
 * Maps the edit-profile texts to string ids of the app's R; each field holds an id, not the text.
 */
package com.zenvavex.goat.editprofile;

import com.zenvavex.goat.R;

/**
 * String resource ids used by this package.
 */
public final class EditProfileStrings {

    /**
     * Password checks use three separate messages: empty password, empty confirmation and
     * passwords that do not match.
     */
    public static final int confirmPasswordEmptyError = R.string.confirmPasswordEmptyError;
    public static final int editProfileEmailControllerTitle = R.string.editProfileEmailControllerTitle;
    public static final int editProfileNameControllerTitle = R.string.editProfileNameControllerTitle;
    public static final int emptyInputError = R.string.emptyInputError;
    public static final int errorDialogButton = R.string.errorDialogButton;
    public static final int errorDialogTitle = R.string.errorDialogTitle;
    /**
     * fieldCannotBeEmpty, emptyInputError and nameFieldCannotBeEmpty are distinct resources, so
     * editing one leaves the others unchanged.
     */
    public static final int fieldCannotBeEmpty = R.string.fieldCannotBeEmpty;
    public static final int nameFieldCannotBeEmpty = R.string.nameFieldCannotBeEmpty;
    public static final int nameUpdateErrorTitle = R.string.nameUpdateErrorTitle;
    /**
     * ok and okButton read two different resources, so changing one label leaves the other as it
     * is.
     */
    public static final int ok = R.string.ok;
    public static final int okButton = R.string.okButton;
    public static final int pageTitle = R.string.pageTitle;
    public static final int passwordEmptyError = R.string.passwordEmptyError;
    public static final int passwordsDoNotMatchError = R.string.passwordsDoNotMatchError;
    public static final int updateFullNameTitle = R.string.updateFullNameTitle;
}
