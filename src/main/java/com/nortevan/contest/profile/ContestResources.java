/*
 * Shortens the contest profile string resource ids to fields without their contest_profile_
 * prefix. The class holds only these constants, and no instance can be made.
 */
package com.nortevan.contest.profile;

/**
 * String resources of the contest profile screens.
 */
public final class ContestResources {
    /**
     * The private constructor leaves the class with no instances.
     */
    private ContestResources() {
    }

    /**
     * Each field drops the contest_profile_ prefix from its resource name, so a renamed resource
     * needs this mapping updated too.
     */
    public static final int achievementBadgesTitle = R.string.contest_profile_achievement_badges_title;
    public static final int auctionLabel = R.string.contest_profile_auction_label;
    public static final int claimButtonText = R.string.contest_profile_claim_button_text;
    public static final int dropLabel = R.string.contest_profile_drop_label;
    public static final int gameLabel = R.string.contest_profile_game_label;
    /**
     * This resource is a separate id, apart from the label strings.
     */
    public static final int prizeDescriptionFormat = R.string.contest_profile_prize_description_format;
    public static final int prizesTitle = R.string.contest_profile_prizes_title;
    public static final int textButtonLabel = R.string.contest_profile_text_button_label;
}
