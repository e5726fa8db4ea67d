/*
 * Collects the gift shop's view ids as static int fields; here each field name equals its resource
 * name exactly, because the layouts use camelCase ids, so every field mirrors R.id one to one.
 */
package com.nortevan.giftshop.ui;

/**
 * View ids of this feature, as plain int constants.
 */
public final class GiftShopViewIds {
    /**
     * Read from this package's R, which is not imported and so resolves by package.
     */
    public static final int actionView = R.id.actionView;
    public static final int dividerView = R.id.dividerView;
    public static final int emptyImageView = R.id.emptyImageView;
    public static final int footerText = R.id.footerText;
    public static final int fullMediaOverlay = R.id.fullMediaOverlay;
    public static final int headerTitleText = R.id.headerTitleText;
    public static final int imageView = R.id.imageView;
    /**
     * loadingIndicator, loadingProgress and progressBar are three distinct ids, and each finds
     * only a view whose layout declares that exact id.
     */
    public static final int loadingIndicator = R.id.loadingIndicator;
    public static final int loadingProgress = R.id.loadingProgress;
    public static final int mediaAsset = R.id.mediaAsset;
    public static final int mediaOverlay = R.id.mediaOverlay;
    public static final int nameText = R.id.nameText;
    public static final int priceText = R.id.priceText;
    public static final int productSubtitleText = R.id.productSubtitleText;
    public static final int recyclerView = R.id.recyclerView;
    public static final int subtitleText = R.id.subtitleText;
    public static final int titleText = R.id.titleText;
    public static final int productImage = R.id.productImage;
    public static final int progressBar = R.id.progressBar;
    public static final int itemPrice = R.id.itemPrice;
    public static final int releaseDateTextView = R.id.releaseDateTextView;
    public static final int ratioViewPointSix = R.id.ratioViewPointSix;
    public static final int ratioViewPointSevenFive = R.id.ratioViewPointSevenFive;
    public static final int goatCredit = R.id.goatCredit;
}
