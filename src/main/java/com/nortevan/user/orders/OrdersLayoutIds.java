/*
 * Each constant holds the app R class's id of exactly the same name, read when the class is first
 * initialized. Renaming a layout id therefore means renaming it here too, or this class stops
 * compiling.
 */
package com.nortevan.user.orders;

import com.zenvavex.goat.R;

/**
 * View and menu item resource ids used by this package.
 */
public final class OrdersLayoutIds {

    public static final int appBarId = R.id.appBarId;
    public static final int emptyTextId = R.id.emptyTextId;
    public static final int imageId = R.id.imageId;
    public static final int progressId = R.id.progressId;
    public static final int searchId = R.id.searchId;
    public static final int statusId = R.id.statusId;
    public static final int subtitleId = R.id.subtitleId;
    public static final int tabId = R.id.tabId;
    public static final int titleId = R.id.titleId;
    public static final int toolbarId = R.id.toolbarId;
    public static final int viewPagerId = R.id.viewPagerId;
}
