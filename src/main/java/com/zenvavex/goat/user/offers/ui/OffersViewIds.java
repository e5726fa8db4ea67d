/*
 * Maps the R.id values that the offers screens look up to camelCase names; it holds only int
 * constants and no logic.
 */
package com.zenvavex.goat.user.offers.ui;

import com.zenvavex.goat.R;

/**
 * View and menu item resource ids used by this package.
 */
public final class OffersViewIds {

    public static final int badgeText = R.id.badgeText;
    public static final int codeText = R.id.codeText;
    public static final int contentLayout = R.id.contentLayout;
    public static final int counterText = R.id.counterText;
    public static final int ctaText = R.id.ctaText;
    public static final int detailText = R.id.detailText;
    public static final int dividerBottom = R.id.dividerBottom;
    public static final int dividerTop = R.id.dividerTop;
    public static final int expiryText = R.id.expiryText;
    public static final int footerText = R.id.footerText;
    /**
     * Copies the same R.id.guideline as OwnsViewIds.GUIDELINE, so the two are equal.
     */
    public static final int guideline = R.id.guideline;
    public static final int iconImage = R.id.iconImage;
    public static final int offerSubtitle = R.id.offerSubtitle;
    public static final int offerTitle = R.id.offerTitle;
    public static final int offersList = R.id.offersList;
    public static final int priceText = R.id.priceText;
    public static final int refreshLayout = R.id.refreshLayout;
    public static final int rewardText = R.id.rewardText;
    /**
     * Shares R.id.statusText with TwoFactorViewIds.statusText, as detailText and footerText also
     * share ids there, since all copy from the same app R class.
     */
    public static final int statusText = R.id.statusText;
}
