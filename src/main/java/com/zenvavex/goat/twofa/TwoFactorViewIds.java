/*
 * Collects the R.id values of the two-factor screens (toolbars, code fields, list rows, buttons
 * and text views) under the field names this package uses. It holds only int constants; the values
 * come from the same app R class other packages import, so a field here equals any other package's
 * field that names the same id.
 */
package com.zenvavex.goat.twofa;

import com.zenvavex.goat.R;

/**
 * View and menu item resource ids used by this package.
 */
public final class TwoFactorViewIds {

    /**
     * Because R.id is app-wide, this equals AliasShipBackDialogIds.actionButton wherever both
     * resolve to the same R class.
     */
    public static final int actionButton = R.id.actionButton;
    public static final int badgeView = R.id.badgeView;
    public static final int btnClose = R.id.btnClose;
    public static final int btnOk = R.id.btnOk;
    /**
     * codeField and verifyCodeField are separate ids, as are toolbar, listToolbar and
     * verifyToolbar, so a view must be looked up with the id its own layout declares.
     */
    public static final int codeField = R.id.codeField;
    public static final int descriptionText = R.id.descriptionText;
    public static final int detailText = R.id.detailText;
    public static final int errorText = R.id.errorText;
    public static final int footerText = R.id.footerText;
    public static final int helpText = R.id.helpText;
    public static final int hintText = R.id.hintText;
    public static final int iconView = R.id.iconView;
    public static final int imgCheckmark = R.id.imgCheckmark;
    public static final int itemTitleText = R.id.itemTitleText;
    public static final int linkText = R.id.linkText;
    public static final int listToolbar = R.id.listToolbar;
    public static final int messageText = R.id.messageText;
    public static final int progressButton = R.id.progressButton;
    /**
     * Same value as SettingsViewIds.recyclerView, since both copy R.id.recyclerView from
     * com.zenvavex.goat.R.
     */
    public static final int recyclerView = R.id.recyclerView;
    public static final int resendText = R.id.resendText;
    public static final int searchField = R.id.searchField;
    public static final int separator = R.id.separator;
    public static final int statusText = R.id.statusText;
    public static final int submitButton = R.id.submitButton;
    public static final int subtitleText = R.id.subtitleText;
    public static final int timerText = R.id.timerText;
    public static final int titleText = R.id.titleText;
    public static final int toolbar = R.id.toolbar;
    /**
     * txtFlag and txtTitle name the row views of the country picker item, alongside imgCheckmark.
     */
    public static final int txtFlag = R.id.txtFlag;
    public static final int txtTitle = R.id.txtTitle;
    public static final int verifyCodeField = R.id.verifyCodeField;
    public static final int verifyToolbar = R.id.verifyToolbar;
}
