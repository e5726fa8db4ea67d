package com.nortevan.banner;

/**
 * View ids of this feature, as plain int constants.
 */
public final class PromoCodeBannerIds {
    public static final int action = R.id.action;
    public static final int bannerSubtitle = R.id.bannerSubtitle;
    public static final int bannerTitle = R.id.bannerTitle;
    public static final int divider = R.id.divider;
    public static final int itemSubtitle = R.id.itemSubtitle;
    public static final int itemTitle = R.id.itemTitle;
}
