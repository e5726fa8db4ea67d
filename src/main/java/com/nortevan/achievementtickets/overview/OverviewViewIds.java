/*
 * Copies the package's R.id values into public static final int fields, so the bindings can reach
 * each view id through this one class; the private constructor means it is never instantiated.
 */
package com.nortevan.achievementtickets.overview;

/**
 * Static access to the view ids that the bindings of this package look up.
 */
public final class OverviewViewIds {

    /**
     * Each field takes its value from R.id when this class is initialized; the Java field names
     * are camelCase versions of the resource names.
     */
    public static final int appBar = R.id.app_bar;
    public static final int availableProgressBar = R.id.available_progress_bar;
    public static final int headerImage = R.id.header_image;
    public static final int overviewSubtitle = R.id.overview_subtitle;
    public static final int overviewTitle = R.id.overview_title;
    public static final int recyclerView = R.id.recycler_view;
    public static final int ticketImage = R.id.ticket_image;
    public static final int ticketText = R.id.ticket_text;
    public static final int titleText = R.id.title_text;
    public static final int toolbar = R.id.toolbar;
    public static final int totalEarnedProgressBar = R.id.total_earned_progress_bar;
    public static final int viewPager = R.id.view_pager;

    /**
     * Only the static fields are meant to be used, so there is nothing to instantiate.
     */
    private OverviewViewIds() {
    }
}
