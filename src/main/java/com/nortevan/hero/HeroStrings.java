/*
 * Exposes the hero feature's string resource ids as static ints; each is an id, so callers turn it
 * into text with getString, and each field drops the hero_ prefix that every resource name here
 * carries.
 */
package com.nortevan.hero;

/**
 * String resource ids of this feature, as plain int constants.
 */
public final class HeroStrings {
    /**
     * collectionCta and collectionCtaText are two separate strings, as are defaultCta and
     * defaultCtaText.
     */
    public static final int collectionCta = R.string.hero_collection_cta;
    public static final int collectionCtaText = R.string.hero_collection_cta_text;
    public static final int comingSoon = R.string.hero_coming_soon;
    public static final int defaultCta = R.string.hero_default_cta;
    public static final int defaultCtaText = R.string.hero_default_cta_text;
    public static final int dropStartFormat = R.string.hero_drop_start_format;
    public static final int noTickets = R.string.hero_no_tickets;
    public static final int onSale = R.string.hero_on_sale;
    public static final int preHeatTitle = R.string.hero_pre_heat_title;
    public static final int purchased = R.string.hero_purchased;
    public static final int soldOut = R.string.hero_sold_out;
    public static final int waiting = R.string.hero_waiting;
}
