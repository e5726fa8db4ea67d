/*
 * Reads R from com.zenvavex.goat, so every id below must exist in that module's resources; the
 * numbered label ids run from first to fourteenth with no gaps.
 */
package com.nortevan.deleteaccount;

import com.zenvavex.goat.R;

/**
 * View and menu item resource ids used by this package.
 */
public final class DeleteAccountIds {

    /**
     * Fields are in alphabetical order of id, except the confirm button at the end.
     */
    public static final int container = R.id.container;
    public static final int eighthLabel = R.id.eighthLabel;
    public static final int eleventhLabel = R.id.eleventhLabel;
    public static final int endGuideline = R.id.endGuideline;
    public static final int fifthLabel = R.id.fifthLabel;
    public static final int firstLabel = R.id.firstLabel;
    public static final int fourteenthLabel = R.id.fourteenthLabel;
    public static final int fourthLabel = R.id.fourthLabel;
    public static final int ninthLabel = R.id.ninthLabel;
    public static final int secondLabel = R.id.secondLabel;
    public static final int seventhLabel = R.id.seventhLabel;
    public static final int sixthLabel = R.id.sixthLabel;
    public static final int startGuideline = R.id.startGuideline;
    public static final int tenthLabel = R.id.tenthLabel;
    public static final int thirdLabel = R.id.thirdLabel;
    public static final int thirteenthLabel = R.id.thirteenthLabel;
    public static final int titleView = R.id.titleView;
    public static final int twelfthLabel = R.id.twelfthLabel;
    /**
     * The only snake_case resource name here: the field name is camel case while R.id keeps
     * delete_account_confirm_button.
     */
    public static final int deleteAccountConfirmButton = R.id.delete_account_confirm_button;
}
