/*
 * Supplies the list of selectable sizes for a user's preferred size unit. getSizesForUser reads
 * the user's converted unit and uses us for a null user. getSizesForUnit maps us, uk and eu to
 * their fixed tables, sends null to the US table and sends anything else to a fourth table.
 */
package com.zenvavex.goat.helpers;

import com.zenvavex.goat.user.models.User;

public class SizeHelper {
    /**
     * US sizes from 1 to 20 in half steps, 39 entries.
     */
    public static final Float[] SIZES_US = {(float) 1, (float) 1.5, (float) 2, (float) 2.5, (float) 3,
            (float) 3.5, (float) 4, (float) 4.5, (float) 5, (float) 5.5, (float) 6,
            (float) 6.5, (float) 7, (float) 7.5, (float) 8, (float) 8.5, (float) 9,
            (float) 9.5, (float) 10, (float) 10.5, (float) 11, (float) 11.5, (float) 12,
            (float) 12.5, (float) 13, (float) 13.5, (float) 14, (float) 14.5, (float) 15,
            (float) 15.5, (float) 16, (float) 16.5, (float) 17, (float) 17.5, (float) 18,
            (float) 18.5, (float) 19, (float) 19.5, (float) 20};
    /**
     * UK sizes from 1 to 14 in half steps, 27 entries.
     */
    public static final Float[] SIZES_UK = {(float) 1, (float) 1.5, (float) 2, (float) 2.5, (float) 3,
            (float) 3.5, (float) 4, (float) 4.5, (float) 5, (float) 5.5, (float) 6,
            (float) 6.5, (float) 7, (float) 7.5, (float) 8, (float) 8.5, (float) 9,
            (float) 9.5, (float) 10, (float) 10.5, (float) 11, (float) 11.5, (float) 12,
            (float) 12.5, (float) 13, (float) 13.5, (float) 14};
    /**
     * EU sizes from 17 to 49.5 in half steps, 66 entries.
     */
    public static final Float[] SIZES_EU = {(float) 17, (float) 17.5, (float) 18, (float) 18.5, (float) 19,
            (float) 19.5, (float) 20, (float) 20.5, (float) 21, (float) 21.5, (float) 22,
            (float) 22.5, (float) 23, (float) 23.5, (float) 24, (float) 24.5, (float) 25,
            (float) 25.5, (float) 26, (float) 26.5, (float) 27, (float) 27.5, (float) 28,
            (float) 28.5, (float) 29, (float) 29.5, (float) 30, (float) 30.5, (float) 31,
            (float) 31.5, (float) 32, (float) 32.5, (float) 33, (float) 33.5, (float) 34,
            (float) 34.5, (float) 35, (float) 35.5, (float) 36, (float) 36.5, (float) 37,
            (float) 37.5, (float) 38, (float) 38.5, (float) 39, (float) 39.5, (float) 40,
            (float) 40.5, (float) 41, (float) 41.5, (float) 42, (float) 42.5, (float) 43,
            (float) 43.5, (float) 44, (float) 44.5, (float) 45, (float) 45.5, (float) 46,
            (float) 46.5, (float) 47, (float) 47.5, (float) 48, (float) 48.5, (float) 49,
            (float) 49.5};
    /**
     * Fallback table for any unit other than us, uk or eu: 8 to 33 in half steps, 51 entries.
     */
    public static final Float[] SIZES_OTHER = {(float) 8, (float) 8.5, (float) 9, (float) 9.5, (float) 10,
            (float) 10.5, (float) 11, (float) 11.5, (float) 12, (float) 12.5, (float) 13,
            (float) 13.5, (float) 14, (float) 14.5, (float) 15, (float) 15.5, (float) 16,
            (float) 16.5, (float) 17, (float) 17.5, (float) 18, (float) 18.5, (float) 19,
            (float) 19.5, (float) 20, (float) 20.5, (float) 21, (float) 21.5, (float) 22,
            (float) 22.5, (float) 23, (float) 23.5, (float) 24, (float) 24.5, (float) 25,
            (float) 25.5, (float) 26, (float) 26.5, (float) 27, (float) 27.5, (float) 28,
            (float) 28.5, (float) 29, (float) 29.5, (float) 30, (float) 30.5, (float) 31,
            (float) 31.5, (float) 32, (float) 32.5, (float) 33};

    public static Float[] getSizesForUser(User user) {
        // A null user falls back to US sizes, and a user whose converted unit is null also ends up
        // with US through getSizesForUnit.
        final String sizeUnit = user != null ? user.getConvertedSizeUnit() : "us";
        return getSizesForUnit(sizeUnit);
    }

    private static Float[] getSizesForUnit(String sizeUnit) {
        // Null is checked first so that equals is never called on it.
        if (sizeUnit == null || sizeUnit.equals("us")) {
            return SIZES_US;
        } else if (sizeUnit.equals("uk")) {
            return SIZES_UK;
        } else if (sizeUnit.equals("eu")) {
            return SIZES_EU;
        }
        // Matching is case-sensitive, so any unrecognised unit lands here; for example "US" fails
        // all three equals checks and gets SIZES_OTHER.
        return SIZES_OTHER;
    }
}
