/*
 * Gives names in this package to view id resources of the app's com.zenvavex.goat.R, so the offers
 * screens' code can look views up through this class. Each constant copies the id that R assigns,
 * and every field name matches its resource name, so renaming a resource also means renaming its
 * field here.
 */
package com.nortevan.offers;

import com.zenvavex.goat.R;

/**
 * View ids of the offers screens.
 */
public final class OffersIds {
    /**
     * container and guideline come from the shared R class, so they are the same ids that other
     * tables name; ViewIds.container, for example, also maps R.id.container.
     */
    public static final int container = R.id.container;
    public static final int expirationWheel = R.id.expirationWheel;
    public static final int guideline = R.id.guideline;
    public static final int lastSaleDivider = R.id.lastSaleDivider;
    public static final int lastSaleIcon = R.id.lastSaleIcon;
    public static final int lastSaleList = R.id.lastSaleList;
    public static final int lastSaleTitle = R.id.lastSaleTitle;
    public static final int offersActionLayout = R.id.offersActionLayout;
    public static final int offersButton = R.id.offersButton;
    public static final int offersContent = R.id.offersContent;
    public static final int offersDivider = R.id.offersDivider;
    public static final int offersFlipper = R.id.offersFlipper;
    public static final int offersFooter = R.id.offersFooter;
    public static final int offersHeader = R.id.offersHeader;
    public static final int offersIcon = R.id.offersIcon;
    public static final int offersLabel = R.id.offersLabel;
    public static final int offersSpace = R.id.offersSpace;
    public static final int offersSubheader = R.id.offersSubheader;
    public static final int offersSubtitle = R.id.offersSubtitle;
    public static final int offersSwitcher = R.id.offersSwitcher;
    public static final int offersTitle = R.id.offersTitle;
    public static final int offersValue = R.id.offersValue;
    public static final int priceSelection = R.id.priceSelection;
    /**
     * primaryText and secondaryText hold the same R ids as the fields of the same names in
     * PreBoardingIds.
     */
    public static final int primaryText = R.id.primaryText;
    public static final int quaternaryText = R.id.quaternaryText;
    public static final int quinaryText = R.id.quinaryText;
    public static final int secondaryText = R.id.secondaryText;
    public static final int tertiaryText = R.id.tertiaryText;
    /**
     * The order of the fields has no effect; each value depends only on the R name it reads.
     */
    public static final int buyNow = R.id.buyNow;
    public static final int lastSaleBubble = R.id.lastSaleBubble;
    public static final int offerExpirationPriceContainer = R.id.offerExpirationPriceContainer;
}
