/*
 * Maps the R.id view ids of the products content screen onto named int constants. Several constant
 * names differ from the resource names they hold, so the right-hand side is what identifies the
 * view.
 */
package com.nortevan.search.products_content;

import com.zenvavex.goat.R;

/**
 * Names for the view ids that the code of this package uses.
 */
public final class ProductsContentViewIds {
    public static final int appBarLayout = R.id.app_bar_layout;
    public static final int barrier = R.id.barrier;
    public static final int changeHandlerFrameLayout = R.id.change_handler_frame_layout;
    public static final int coordinatorLayout = R.id.coordinator_layout;
    public static final int dividerView = R.id.divider_view;
    /**
     * This holds R.id.resetFiltersTextView, not an id named after the constant.
     */
    public static final int emptyTextView = R.id.resetFiltersTextView;
    public static final int epoxyRecyclerView = R.id.epoxy_recycler_view;
    public static final int filterRecyclerView = R.id.filter_recycler_view;
    public static final int filterTitle = R.id.filter_title;
    /**
     * footerLayout and footerView are two different ids: R.id.footerLayout and R.id.footer_view.
     */
    public static final int footerLayout = R.id.footerLayout;
    public static final int footerView = R.id.footer_view;
    /**
     * This holds R.id.filterFrameLayoutRoot.
     */
    public static final int frameLayout = R.id.filterFrameLayoutRoot;
    public static final int headerView = R.id.headerView;
    /**
     * This holds R.id.closeBottomSheetButton, so code that reads imageView gets that view.
     */
    public static final int imageView = R.id.closeBottomSheetButton;
    public static final int linearLayout = R.id.linear_layout;
    public static final int overlayView = R.id.overlay_view;
    public static final int recyclerView = R.id.recycler_view;
    public static final int secondEpoxyRecyclerView = R.id.second_epoxy_recycler_view;
    public static final int secondFrameLayout = R.id.second_frame_layout;
    public static final int secondLinearLayout = R.id.second_linear_layout;
    public static final int secondRecyclerView = R.id.second_recycler_view;
    /**
     * This holds R.id.totalItemCountTextView.
     */
    public static final int subtitleView = R.id.totalItemCountTextView;
    public static final int swipeRefreshLayout = R.id.swipe_refresh_layout;
    public static final int textView = R.id.textView;
    public static final int toolbar = R.id.toolbar;
}
