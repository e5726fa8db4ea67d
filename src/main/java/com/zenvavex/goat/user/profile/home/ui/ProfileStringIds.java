/*
 * Re-exposes R.string ids for the profile home, each a resource id to pass to getString rather
 * than the text itself.
 */
package com.zenvavex.goat.user.profile.home.ui;

import com.zenvavex.goat.R;

/**
 * String resource ids used by this package.
 */
public final class ProfileStringIds {

    public static final int credits = R.string.credits;
    public static final int inspiration = R.string.inspiration;
    public static final int offers = R.string.offers;
    public static final int orders = R.string.orders;
    public static final int owns = R.string.owns;
    /**
     * This is an R.string id, while UserProfileHomeViewIds.spacesCount is an R.id; the names match
     * but the values are unrelated.
     */
    public static final int spacesCount = R.string.spacesCount;
    public static final int storage = R.string.storage;
    public static final int wants = R.string.wants;
}
