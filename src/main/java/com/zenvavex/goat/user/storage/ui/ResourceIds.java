/*
 * Re-exposes R.id values of the storage UI as constants of one class, so the package's views refer
 * to ids through ResourceIds. Each field holds the int that the Android build generated for that
 * id and adds no behavior. Distinct R.id names get distinct values, so two constants here never
 * find the same view.
 */
package com.zenvavex.goat.user.storage.ui;

import com.zenvavex.goat.R;

/**
 * View and menu item resource ids used by this package.
 */
public final class ResourceIds {

    public static final int actionButton = R.id.actionButton;
    public static final int actionView = R.id.actionView;
    public static final int amountView = R.id.amountView;
    public static final int badgeIconView = R.id.badgeIconView;
    public static final int bottomDivider = R.id.bottomDivider;
    public static final int container = R.id.container;
    public static final int contentLayout = R.id.contentLayout;
    public static final int dateView = R.id.dateView;
    public static final int detailText = R.id.detailText;
    public static final int detailView = R.id.detailView;
    /**
     * divider is its own id, separate from topDivider and bottomDivider.
     */
    public static final int divider = R.id.divider;
    public static final int firstInfoText = R.id.firstInfoText;
    public static final int fourthInfoText = R.id.fourthInfoText;
    public static final int guideline = R.id.guideline;
    public static final int iconImage = R.id.iconImage;
    public static final int iconView = R.id.iconView;
    public static final int inTransitBottomDivider = R.id.inTransitBottomDivider;
    /**
     * The inTransit ids repeat the plain row ids (container, detailText, guideline, iconImage,
     * labelText, titleText, dividers, valueText and the info texts) under a prefix. Each has a
     * value different from its plain counterpart, so looking up one never returns the other's
     * view.
     */
    public static final int inTransitContainer = R.id.inTransitContainer;
    public static final int inTransitDetailText = R.id.inTransitDetailText;
    /**
     * The in-transit set has this fifth info text; the plain set stops at fourthInfoText.
     */
    public static final int inTransitFifthInfoText = R.id.inTransitFifthInfoText;
    public static final int inTransitFirstInfoText = R.id.inTransitFirstInfoText;
    public static final int inTransitFourthInfoText = R.id.inTransitFourthInfoText;
    public static final int inTransitGuideline = R.id.inTransitGuideline;
    public static final int inTransitIconImage = R.id.inTransitIconImage;
    public static final int inTransitLabelText = R.id.inTransitLabelText;
    public static final int inTransitSecondInfoText = R.id.inTransitSecondInfoText;
    public static final int inTransitThirdInfoText = R.id.inTransitThirdInfoText;
    public static final int inTransitTitleText = R.id.inTransitTitleText;
    public static final int inTransitTopDivider = R.id.inTransitTopDivider;
    public static final int inTransitValueText = R.id.inTransitValueText;
    public static final int labelText = R.id.labelText;
    public static final int nameView = R.id.nameView;
    public static final int noteView = R.id.noteView;
    public static final int priceView = R.id.priceView;
    public static final int quantityView = R.id.quantityView;
    /**
     * This holds the same value as UserProfileHomeViewIds.recyclerView, because both read
     * R.id.recyclerView.
     */
    public static final int recyclerView = R.id.recyclerView;
    public static final int refreshLayout = R.id.refreshLayout;
    public static final int secondInfoText = R.id.secondInfoText;
    public static final int secondaryButton = R.id.secondaryButton;
    public static final int statusView = R.id.statusView;
    public static final int subtitleText = R.id.subtitleText;
    public static final int thirdInfoText = R.id.thirdInfoText;
    public static final int titleText = R.id.titleText;
    public static final int titleView = R.id.titleView;
    public static final int topDivider = R.id.topDivider;
    public static final int valueText = R.id.valueText;
}
