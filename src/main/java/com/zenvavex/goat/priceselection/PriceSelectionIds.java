/*
 * Holds the R.id values of the price selection views under short names, for lookups such as
 * findViewById. R.id ids are shared by every layout of the app, so a name like container or
 * divider can appear in several layouts; a lookup returns the first match inside the tree it
 * searches, so it must start from the right parent view.
 */
package com.zenvavex.goat.priceselection;

import com.zenvavex.goat.R;

/**
 * View ids of the price selection screens.
 */
public final class PriceSelectionIds {
    public static final int actionRow = R.id.actionRow;
    public static final int actionText = R.id.actionText;
    public static final int amountText = R.id.amountText;
    public static final int arrowImage = R.id.arrowImage;
    /**
     * badgeImage, badgeText, descriptionText, iconImage and titleText read the same R.id fields as
     * the ProductInventoryIds constants of those names, so both tables hold equal ints for them.
     */
    public static final int badgeImage = R.id.badgeImage;
    public static final int badgeText = R.id.badgeText;
    public static final int barrier = R.id.barrier;
    public static final int bottomSpacer = R.id.bottomSpacer;
    public static final int buttonRow = R.id.buttonRow;
    public static final int caption = R.id.caption;
    public static final int chevronImage = R.id.chevronImage;
    public static final int closeButton = R.id.closeButton;
    public static final int confirmButton = R.id.confirmButton;
    public static final int container = R.id.container;
    public static final int contentFrame = R.id.contentFrame;
    public static final int currencyText = R.id.currencyText;
    public static final int descriptionText = R.id.descriptionText;
    public static final int detailSuffixText = R.id.detailSuffixText;
    public static final int detailText = R.id.detailText;
    /**
     * R.id.divider is also read by AliasDialogViewElementIds.DIVIDER, so the two constants are the
     * same int.
     */
    public static final int divider = R.id.divider;
    public static final int extraText = R.id.extraText;
    public static final int footerDivider = R.id.footerDivider;
    public static final int footerText = R.id.footerText;
    public static final int hashMarkScroll = R.id.hashMarkScroll;
    public static final int hashMarkView = R.id.hashMarkView;
    public static final int headerText = R.id.headerText;
    public static final int hintText = R.id.hintText;
    public static final int historicalDateTextId = R.id.historicalDateTextId;
    public static final int historicalPriceTextId = R.id.historicalPriceTextId;
    public static final int iconImage = R.id.iconImage;
    public static final int infoIcon = R.id.infoIcon;
    public static final int infoText = R.id.infoText;
    public static final int keepExistingExpirationDividerId = R.id.keepExistingExpirationDividerId;
    public static final int keepExistingExpirationOptionId = R.id.keepExistingExpirationOptionId;
    public static final int loadingBar = R.id.loadingBar;
    public static final int maxLabel = R.id.maxLabel;
    public static final int minLabel = R.id.minLabel;
    public static final int optionsList = R.id.optionsList;
    public static final int priceLabel = R.id.priceLabel;
    public static final int secondaryText = R.id.secondaryText;
    public static final int separator = R.id.separator;
    /**
     * Each R.id name gets its own int, so threeDayOptionId, sevenDayOptionId, thirtyDayOptionId
     * and keepExistingExpirationOptionId all differ and a selected id can be matched against them
     * one by one.
     */
    public static final int sevenDayOptionId = R.id.sevenDayOptionId;
    public static final int spacer = R.id.spacer;
    public static final int statusText = R.id.statusText;
    public static final int subtitleText = R.id.subtitleText;
    public static final int summaryDivider = R.id.summaryDivider;
    public static final int summaryRow = R.id.summaryRow;
    public static final int summaryText = R.id.summaryText;
    public static final int thirtyDayOptionId = R.id.thirtyDayOptionId;
    public static final int threeDayOptionId = R.id.threeDayOptionId;
    public static final int titleText = R.id.titleText;
    public static final int valueText = R.id.valueText;
}
