/*
 * Collects resource ids for date and interval patterns and for item and box condition labels, each
 * copied from com.zenvavex.goat.R when the class initialises. Besides string ids it also holds
 * R.color ids. A field's resource type is fixed by the R inner class it reads, not by where it
 * sits in this file.
 */
package com.zenvavex.goat.android;

import com.zenvavex.goat.R;

/**
 * String resource ids of the date and time patterns.
 */
public final class AppResources {

    /**
     * The three interval pattern ids differ only in the units their names list, from days, hours
     * and minutes down to minutes alone.
     */
    public static final int timePatternIntervalDaysHoursMinutes = R.string.timePatternIntervalDaysHoursMinutes;
    public static final int timePatternIntervalHoursMinutes = R.string.timePatternIntervalHoursMinutes;
    public static final int timePatternIntervalMinutes = R.string.timePatternIntervalMinutes;
    /**
     * The DayAt pair differs only by 24 versus 12 in its name. Both are plain string ids, so
     * choosing between them is left to the code that reads them.
     */
    public static final int timePatternDayAt24Time = R.string.timePatternDayAt24Time;
    public static final int timePatternDayAt12Time = R.string.timePatternDayAt12Time;
    public static final int timePatternExpirationDate = R.string.timePatternExpirationDate;
    public static final int timePatternMonthDay = R.string.timePatternMonthDay;
    public static final int timePatternMonthDayYearMMMddyyyy = R.string.timePatternMonthDayYearMMMddyyyy;
    public static final int timePatternOnlyYear = R.string.timePatternOnlyYear;

    public static final int apparelUsed = R.string.apparelUsed;
    public static final int apparelVintage = R.string.apparelVintage;
    /**
     * Each of the four box conditions (good, not original, badly damaged, missing lid) has a
     * label, a Text string and a color id. boxConditionOther has only a label, so code that looks
     * up all three per condition has to handle it apart.
     */
    public static final int boxBadlyDamaged = R.string.boxBadlyDamaged;
    public static final int boxBadlyDamagedText = R.string.boxBadlyDamagedText;
    public static final int boxConditionOther = R.string.boxConditionOther;
    public static final int boxGood = R.string.boxGood;
    public static final int boxGoodText = R.string.boxGoodText;
    public static final int boxMissingLid = R.string.boxMissingLid;
    public static final int boxMissingLidText = R.string.boxMissingLidText;
    public static final int boxNotOriginal = R.string.boxNotOriginal;
    public static final int boxNotOriginalText = R.string.boxNotOriginalText;
    public static final int conditionClean = R.string.conditionClean;
    public static final int conditionDefects = R.string.conditionDefects;
    public static final int conditionNew = R.string.conditionNew;
    public static final int conditionUsed = R.string.conditionUsed;
    public static final int shoeConditionUsed = R.string.shoeConditionUsed;
    /**
     * These four are R.color ids, not string ids. Passing one where a string id is expected does
     * not resolve to a string resource.
     */
    public static final int boxGoodColor = R.color.boxGoodColor;
    public static final int boxNotOriginalColor = R.color.boxNotOriginalColor;
    public static final int boxBadlyDamagedColor = R.color.boxBadlyDamagedColor;
    public static final int boxMissingLidColor = R.color.boxMissingLidColor;
}
