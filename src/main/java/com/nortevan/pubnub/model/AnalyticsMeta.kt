package com.nortevan.pubnub.model

/**
 * The analytics data an in-app notification carries for the event it announces (for example
 * AuctionAnalyticsData for auction events); each kind of event brings its own fields.
 */
public interface AnalyticsMeta
