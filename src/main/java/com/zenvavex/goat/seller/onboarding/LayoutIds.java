/*
 * Names twenty-two layout resource ids from the app's R class for the seller onboarding screens.
 * Each field is an R.layout int, meant for inflating a layout and not for view lookups. The fields
 * share one flat namespace, so every new layout needs a name that is not already taken.
 */
package com.zenvavex.goat.seller.onboarding;

import com.zenvavex.goat.R;

/**
 * Layout ids of the seller onboarding screens.
 */
public final class LayoutIds {
    /**
     * Fields are in alphabetical order, and most are camel-case forms of their resource names,
     * e.g. address_search_result becomes addressSearchResult.
     */
    public static final int actionText = R.layout.action_text;
    public static final int addressSearchResult = R.layout.address_search_result;
    public static final int complete = R.layout.complete;
    public static final int countrySearchResult = R.layout.country_search_result;
    public static final int detailList = R.layout.detail_list;
    public static final int dontSeeAddress = R.layout.dont_see_address;
    public static final int heroScroll = R.layout.hero_scroll;
    /**
     * onboarding and each onboarding-prefixed field below it are separate layouts with separate
     * ids, even though their names overlap.
     */
    public static final int onboarding = R.layout.onboarding;
    public static final int onboardingForm = R.layout.onboarding_form;
    public static final int onboardingFrame = R.layout.onboarding_frame;
    public static final int onboardingRecycler = R.layout.onboarding_recycler;
    public static final int onboardingSearch = R.layout.onboarding_search;
    public static final int onboardingSearchList = R.layout.onboarding_search_list;
    public static final int optionPager = R.layout.option_pager;
    public static final int progressButton = R.layout.seller101_security;
    public static final int seekBar = R.layout.seek_bar;
    public static final int seller101Pager = R.layout.seller101_pager;
    public static final int sellerForm = R.layout.seller_form;
    public static final int sellerOnboarding = R.layout.seller_onboarding;
    public static final int sellerOnboardingFragment = R.layout.seller_onboarding_fragment;
    public static final int sellerOnboardingSteps = R.layout.seller_onboarding_steps;
    public static final int sellerPager = R.layout.seller_pager;
}
