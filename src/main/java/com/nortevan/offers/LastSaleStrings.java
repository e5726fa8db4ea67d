/*
 * Turns string resource ids of the app's com.zenvavex.goat.R into fields of this package, so the
 * last-sale and offer-expiration code can name them through this class. Each field holds only the
 * id that R assigns, and every field has the same name as its resource.
 */
package com.nortevan.offers;

import com.zenvavex.goat.R;

/**
 * String ids of the last-sale and offer-expiration views.
 */
public final class LastSaleStrings {
    public static final int auctionMessage = R.string.auctionMessage;
    public static final int auctionStartNoDate = R.string.auctionStartNoDate;
    public static final int auctionStartWithDate = R.string.auctionStartWithDate;
    /**
     * Fields with underscores, such as the short time-unit names, last_sale_purchased and
     * uppercase_size_text, copy their resource names exactly, just as the camel-case fields do.
     */
    public static final int day_short = R.string.day_short;
    public static final int endDateFormat = R.string.endDateFormat;
    public static final int endTimeFormat = R.string.endTimeFormat;
    public static final int errorMessage = R.string.errorMessage;
    public static final int errorTitle = R.string.errorTitle;
    public static final int hour_short = R.string.hour_short;
    public static final int last_sale_purchased = R.string.last_sale_purchased;
    public static final int last_sale_sold = R.string.last_sale_sold;
    public static final int minute_short = R.string.minute_short;
    public static final int offerDialogPositive = R.string.offerDialogPositive;
    public static final int offerDialogTitle = R.string.offerDialogTitle;
    public static final int offerMessage = R.string.offerMessage;
    public static final int okButton = R.string.okButton;
    public static final int second_short = R.string.second_short;
    public static final int selectOfferExpirationDate = R.string.selectOfferExpirationDate;
    public static final int uppercase_size_text = R.string.uppercase_size_text;
    public static final int week_short = R.string.week_short;
    /**
     * The 12-hour and 24-hour wheel formats are two separate resources, and nothing in this class
     * picks between them; the reader of these fields has to choose.
     */
    public static final int wheelviewDateFormat12H = R.string.wheelviewDateFormat12H;
    public static final int wheelviewDateFormat24H = R.string.wheelviewDateFormat24H;
    public static final int wheelviewDay = R.string.wheelviewDay;
    public static final int wheelviewExpirationDate = R.string.wheelviewExpirationDate;
    public static final int wheelviewHour = R.string.wheelviewHour;
    public static final int wheelviewListingDuration = R.string.wheelviewListingDuration;
}
