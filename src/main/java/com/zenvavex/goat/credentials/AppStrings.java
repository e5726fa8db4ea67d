/*
 * Collects the string ids that the credentials code uses. Each field holds the app's R.string
 * entry of the same name, so the code refers to them through one class.
 */
package com.zenvavex.goat.credentials;

import com.zenvavex.goat.R;

/**
 * String resource ids used by this package.
 */
public final class AppStrings {

    public static final int errorTitle = R.string.errorTitle;
    public static final int oopsTryAgain = R.string.oopsTryAgain;
    public static final int positiveButton = R.string.positiveButton;
    public static final int resetSuccessMessage = R.string.resetSuccessMessage;
    public static final int resetSuccessTitle = R.string.resetSuccessTitle;
}
