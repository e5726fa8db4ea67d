/*
 * Maps the rankings column header fields to their contest_rankings_ string resource ids; the class
 * holds only these constants.
 */
package com.nortevan.contest.rankings.ui;

/**
 * String resources of the rankings table's column headers.
 */
public final class ColumnLabels {
    /**
     * No instance can be created.
     */
    private ColumnLabels() {
    }

    /**
     * Each field drops the contest_rankings_ prefix from its resource name.
     */
    public static final int rankHeader = R.string.contest_rankings_rank_header;
    public static final int userHeader = R.string.contest_rankings_user_header;
    public static final int locationHeader = R.string.contest_rankings_location_header;
    public static final int finishTimeHeader = R.string.contest_rankings_finish_time_header;
}
