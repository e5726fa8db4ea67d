/*
 * Gives the edit-profile view and menu item ids names in this class, each field copying an R.id
 * value of the app-wide com.zenvavex.goat.R. Since every class reading that R gets the same value
 * for the same id name, a name here such as toolbar equals the one in the forsale IdRes. Android
 * gives one R.id value per id name across all layouts, so generic names declared here can match
 * views in several layouts at once.
 */
package com.zenvavex.goat.editprofile;

import com.zenvavex.goat.R;

/**
 * View and menu item resource ids used by this package.
 */
public final class EditProfileIds {

    public static final int actionButton = R.id.actionButton;
    public static final int avatarImage = R.id.avatarImage;
    public static final int bioText = R.id.bioText;
    public static final int btnCamera = R.id.btnCamera;
    public static final int btnClose = R.id.btnClose;
    public static final int btnGallery = R.id.btnGallery;
    public static final int birthdayText = R.id.birthdayText;
    public static final int captionText = R.id.captionText;
    public static final int closeButton = R.id.closeButton;
    public static final int commonLayout = R.id.commonLayout;
    public static final int contentEndGuideline = R.id.contentEndGuideline;
    public static final int contentLayout = R.id.contentLayout;
    public static final int contentStartGuideline = R.id.contentStartGuideline;
    public static final int counterText = R.id.counterText;
    public static final int detailText = R.id.detailText;
    public static final int dividerOne = R.id.dividerOne;
    public static final int dividerTwo = R.id.dividerTwo;
    public static final int emailText = R.id.emailText;
    public static final int endGuideline = R.id.endGuideline;
    public static final int errorText = R.id.errorText;
    public static final int formFirstInputEdit = R.id.formFirstInputEdit;
    public static final int formFirstInputLayout = R.id.formFirstInputLayout;
    public static final int formSecondInputEdit = R.id.formSecondInputEdit;
    public static final int formSecondInputLayout = R.id.formSecondInputLayout;
    public static final int fragmentContainer = R.id.fragmentContainer;
    /**
     * group, guideline, titleText and the other generic names may appear in more than one layout;
     * findViewById returns the first match in the searched tree, so look these up from the nearest
     * root that holds only the wanted view.
     */
    public static final int group = R.id.group;
    public static final int guideline = R.id.guideline;
    public static final int helperText = R.id.helperText;
    public static final int hintText = R.id.hintText;
    public static final int iconImage = R.id.iconImage;
    public static final int includedBinding = R.id.includedBinding;
    public static final int inputEdit = R.id.inputEdit;
    public static final int inputLayout = R.id.inputLayout;
    public static final int labelText = R.id.labelText;
    public static final int locationText = R.id.locationText;
    public static final int nameInput = R.id.nameInput;
    public static final int nameInputLayout = R.id.nameInputLayout;
    public static final int nameText = R.id.nameText;
    public static final int overlayView = R.id.overlayView;
    public static final int phoneText = R.id.phoneText;
    /**
     * Twelve row ids, declared in name order rather than number order; the order of the
     * declarations has no effect on the values, and a new row needs its own id both in its layout
     * and here.
     */
    public static final int rowEight = R.id.rowEight;
    public static final int rowEleven = R.id.rowEleven;
    public static final int rowFive = R.id.rowFive;
    public static final int rowFour = R.id.rowFour;
    public static final int rowNine = R.id.rowNine;
    public static final int rowOne = R.id.rowOne;
    public static final int rowSeven = R.id.rowSeven;
    public static final int rowSix = R.id.rowSix;
    public static final int rowTen = R.id.rowTen;
    public static final int rowThree = R.id.rowThree;
    public static final int rowTwelve = R.id.rowTwelve;
    public static final int rowTwo = R.id.rowTwo;
    /**
     * saveAction and saveMenuItem both read R.id.saveAction, so they hold the same value and a
     * check against either matches the same view or menu item.
     */
    public static final int saveAction = R.id.saveAction;
    public static final int saveButton = R.id.saveButton;
    public static final int saveMenuItem = R.id.saveAction;
    public static final int secondInputEdit = R.id.secondInputEdit;
    public static final int secondInputLayout = R.id.secondInputLayout;
    public static final int sectionTitleText = R.id.sectionTitleText;
    public static final int sectionView = R.id.sectionView;
    public static final int spacerView = R.id.spacerView;
    public static final int startGuideline = R.id.startGuideline;
    public static final int subtitleText = R.id.subtitleText;
    public static final int suffixText = R.id.suffixText;
    public static final int titleText = R.id.titleText;
    public static final int toolbar = R.id.toolbar;
    public static final int trailingImage = R.id.trailingImage;
    public static final int valueText = R.id.valueText;
    public static final int websiteText = R.id.websiteText;
    /**
     * The edit buttons from here on each have their own id, so a listener set on one never fires
     * for another.
     */
    public static final int editPhotoButton = R.id.editPhotoButton;
    public static final int editUserNameButton = R.id.editUserNameButton;
    public static final int editProfileFullNameButton = R.id.editProfileFullNameButton;
    public static final int editProfileCnidButton = R.id.editProfileCnidButton;
    public static final int editProfileEmailButton = R.id.editProfileEmailButton;
    public static final int editProfilePhoneButton = R.id.editProfilePhoneButton;
    public static final int editProfilePasswordButton = R.id.editProfilePasswordButton;
    /**
     * The delete-account button, its label and its divider are three separate ids, so each has to
     * be shown or hidden by itself.
     */
    public static final int deleteAccountButton = R.id.deleteAccountButton;
    public static final int deleteAccountLabel = R.id.deleteAccountLabel;
    public static final int dividerDeleteAccount = R.id.dividerDeleteAccount;
}
