package com.nortevan.blackfriday.campaign.auction;

/**
 * Final class with no members, holding no state and doing nothing.
 */
public final class AuctionMarkerOne {}
