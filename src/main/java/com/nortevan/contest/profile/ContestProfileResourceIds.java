/*
 * Holds two public int constants named colorResId and iconResId.
 */
package com.nortevan.contest.profile;

public final class ContestProfileResourceIds {
    public static final int colorResId = 2131231400;
    public static final int iconResId = 2131231382;
}
