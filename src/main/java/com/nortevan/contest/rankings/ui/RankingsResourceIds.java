package com.nortevan.contest.rankings.ui;

// Resource ids used by the rankings screen.
public final class RankingsResourceIds {
    public static final int
    rankingsHeaderId;

    public static final int rankingsEmptyId;

    static {
        // Assigned in the static block, so these are not compile-time constants and are not copied
        // into callers.
        rankingsHeaderId = 2131231382;
        rankingsEmptyId = 2131231400;
    }
}
