package com.nortevan.home;

/**
 * View ids of this feature, as plain int constants.
 */
public final class HomeViewIds {
    public static final int appBarId = R.id.appBarId;
    public static final int composeViewId = R.id.composeViewId;
    public static final int tabLayoutId = R.id.tabLayoutId;
    public static final int titleId = R.id.titleId;
    public static final int viewPagerId = R.id.viewPagerId;
}
