/*
 * Re-exposes R.id values for the profile home views as constants of one class. Each field holds
 * the int that the Android build generated for that id, adds no behavior, and is meant for
 * findViewById or the view binding code.
 */
package com.zenvavex.goat.user.profile.home.ui;

import com.zenvavex.goat.R;

/**
 * View and menu item resource ids used by this package.
 */
public final class UserProfileHomeViewIds {

    public static final int blackFridayButton = R.id.blackFridayButton;
    public static final int configButton = R.id.configButton;
    public static final int creditsAmount = R.id.creditsAmount;
    public static final int creditsSectionName = R.id.creditsSectionName;
    public static final int feedbackPromptClose = R.id.feedbackPromptClose;
    public static final int feedbackPromptIcon = R.id.feedbackPromptIcon;
    public static final int feedbackPromptLayout = R.id.feedbackPromptLayout;
    public static final int feedbackPromptMessage = R.id.feedbackPromptMessage;
    public static final int feedbackPromptTitle = R.id.feedbackPromptTitle;
    public static final int newSpaceButton = R.id.newSpaceButton;
    public static final int offersCounter = R.id.offersCounter;
    public static final int offersLabel = R.id.offersLabel;
    /**
     * This holds the same value as ResourceIds.recyclerView, since both read R.id.recyclerView;
     * R.id values are app-wide, so which view it finds depends on the layout being searched.
     */
    public static final int recyclerView = R.id.recyclerView;
    public static final int sectionName = R.id.sectionName;
    public static final int settingsButton = R.id.settingsButton;
    public static final int spaceImage = R.id.spaceImage;
    /**
     * spaceView and spacesView differ by one letter but are separate ids, so swapping them finds a
     * different view or none.
     */
    public static final int spaceView = R.id.spaceView;
    public static final int spacesContainer = R.id.spacesContainer;
    /**
     * This is an R.id; the ProfileStringIds constant of the same name is an R.string id with an
     * unrelated value.
     */
    public static final int spacesCount = R.id.spacesCount;
    public static final int spacesEmpty = R.id.spacesEmpty;
    public static final int spacesList = R.id.spacesList;
    public static final int spacesTitle = R.id.spacesTitle;
    public static final int spacesView = R.id.spacesView;
}
