/*
 * Resolves every view the search products-content screen needs from one inflated root and exposes
 * them as public final fields. bind() looks up twenty-three child views by ID in a fixed order. It
 * stops at the first missing view with a NullPointerException that names its resource, and it
 * calls the private constructor only when all twenty-three are found. The root is cast to
 * SearchProductsContentView and stored twice: privately as rootView and publicly as contentView.
 */
package com.nortevan.search.products_content.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.nortevan.search.products_content.ProductsContentViewIds;
import com.nortevan.search.products_content.SearchProductsContentView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * ViewBinding wrapper for SearchProductsContentView.
 */
public final class SearchProductsContentBinding {
    /**
     * Holds the same object as contentView; callers can reach it only through contentView.
     */
    private final SearchProductsContentView rootView;

    /**
     * Each field except contentView refers to a child that was found under the root when bind()
     * ran. None of them can be null, because bind() throws before construction if any lookup
     * fails.
     */
    public final LinearLayout linearLayout;
    public final ImageView imageView;
    public final View dividerView;
    public final RecyclerView recyclerView;
    public final CoordinatorLayout coordinatorLayout;
    public final View overlayView;
    public final EpoxyRecyclerView epoxyRecyclerView;
    public final EpoxyRecyclerView secondEpoxyRecyclerView;
    public final FrameLayout frameLayout;
    public final LinearLayout secondLinearLayout;
    public final ChangeHandlerFrameLayout changeHandlerFrameLayout;
    public final View footerView;
    public final TextView textView;
    public final AppBarLayout appBarLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;
    /**
     * Not looked up by ID; bind() fills it with the root itself.
     */
    public final SearchProductsContentView contentView;
    public final LinearLayout footerLayout;
    public final RecyclerView secondRecyclerView;
    public final FrameLayout secondFrameLayout;
    public final View headerView;
    public final TextView emptyTextView;
    public final Barrier barrier;
    public final TextView subtitleView;

    /**
     * Called only from bind(), after every lookup has succeeded, so it copies its arguments into
     * fields without further checks. The parameter order must match the argument list in bind(),
     * where the root appears first and again in the contentView position.
     */
    private SearchProductsContentBinding(
        SearchProductsContentView rootView,
        LinearLayout linearLayout,
        ImageView imageView,
        View dividerView,
        RecyclerView recyclerView,
        CoordinatorLayout coordinatorLayout,
        View overlayView,
        EpoxyRecyclerView epoxyRecyclerView,
        EpoxyRecyclerView secondEpoxyRecyclerView,
        FrameLayout frameLayout,
        LinearLayout secondLinearLayout,
        ChangeHandlerFrameLayout changeHandlerFrameLayout,
        View footerView,
        TextView textView,
        AppBarLayout appBarLayout,
        SwipeRefreshLayout swipeRefreshLayout,
        Toolbar toolbar,
        SearchProductsContentView contentView,
        LinearLayout footerLayout,
        RecyclerView secondRecyclerView,
        FrameLayout secondFrameLayout,
        View headerView,
        TextView emptyTextView,
        Barrier barrier,
        TextView subtitleView
    ) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.imageView = imageView;
        this.dividerView = dividerView;
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.overlayView = overlayView;
        this.epoxyRecyclerView = epoxyRecyclerView;
        this.secondEpoxyRecyclerView = secondEpoxyRecyclerView;
        this.frameLayout = frameLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.changeHandlerFrameLayout = changeHandlerFrameLayout;
        this.footerView = footerView;
        this.textView = textView;
        this.appBarLayout = appBarLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.contentView = contentView;
        this.footerLayout = footerLayout;
        this.secondRecyclerView = secondRecyclerView;
        this.secondFrameLayout = secondFrameLayout;
        this.headerView = headerView;
        this.emptyTextView = emptyTextView;
        this.barrier = barrier;
        this.subtitleView = subtitleView;
    }

    /**
     * Reads every ID from ProductsContentViewIds first, then resolves the views one at a time. To
     * add a view, add its ID, a lookup with the same null check, a field, and a constructor
     * parameter in the matching position.
     */
    public static SearchProductsContentBinding bind(View rootView) {
        int linearLayoutId = ProductsContentViewIds.linearLayout;
        int imageViewId = ProductsContentViewIds.imageView;
        int dividerViewId = ProductsContentViewIds.dividerView;
        int recyclerViewId = ProductsContentViewIds.recyclerView;
        int coordinatorLayoutId = ProductsContentViewIds.coordinatorLayout;
        int overlayViewId = ProductsContentViewIds.overlayView;
        int epoxyRecyclerViewId = ProductsContentViewIds.epoxyRecyclerView;
        int secondEpoxyRecyclerViewId = ProductsContentViewIds.secondEpoxyRecyclerView;
        int frameLayoutId = ProductsContentViewIds.frameLayout;
        int secondLinearLayoutId = ProductsContentViewIds.secondLinearLayout;
        int changeHandlerFrameLayoutId = ProductsContentViewIds.changeHandlerFrameLayout;
        int footerViewId = ProductsContentViewIds.footerView;
        int textViewId = ProductsContentViewIds.textView;
        int appBarLayoutId = ProductsContentViewIds.appBarLayout;
        int swipeRefreshLayoutId = ProductsContentViewIds.swipeRefreshLayout;
        int toolbarId = ProductsContentViewIds.toolbar;
        int footerLayoutId = ProductsContentViewIds.footerLayout;
        int secondRecyclerViewId = ProductsContentViewIds.secondRecyclerView;
        int secondFrameLayoutId = ProductsContentViewIds.secondFrameLayout;
        int headerViewId = ProductsContentViewIds.headerView;
        int emptyTextViewId = ProductsContentViewIds.emptyTextView;
        int barrierId = ProductsContentViewIds.barrier;
        int subtitleViewId = ProductsContentViewIds.subtitleView;

        // findChildViewById returns null when no view under the root has this ID. Its generic
        // return type casts a match to the declared type, so a child of another type throws
        // ClassCastException instead.
        LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, linearLayoutId);
        // The message uses the resource name of the ID rather than its number, so the failing
        // entry can be found in the layout.
        if (linearLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(linearLayoutId));
        }

        ImageView imageView = ViewBindings.findChildViewById(rootView, imageViewId);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(imageViewId));
        }

        // dividerView, overlayView, footerView and headerView are typed only as View, so a view of
        // any class with these IDs passes.
        View dividerView = ViewBindings.findChildViewById(rootView, dividerViewId);
        if (dividerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(dividerViewId));
        }

        // The two RecyclerView fields are told apart only by ID; swapping their IDs would still
        // compile and bind without error.
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, recyclerViewId);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(recyclerViewId));
        }

        CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, coordinatorLayoutId);
        if (coordinatorLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(coordinatorLayoutId));
        }

        View overlayView = ViewBindings.findChildViewById(rootView, overlayViewId);
        if (overlayView == null) {
            throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(overlayViewId));
        }

        EpoxyRecyclerView epoxyRecyclerView = ViewBindings.findChildViewById(rootView, epoxyRecyclerViewId);
        if (epoxyRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(epoxyRecyclerViewId));
        }

        // Both Epoxy lists share one type, so a swap between the two IDs would silently swap which
        // list each field refers to.
        EpoxyRecyclerView secondEpoxyRecyclerView = ViewBindings.findChildViewById(rootView, secondEpoxyRecyclerViewId);
        if (secondEpoxyRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(secondEpoxyRecyclerViewId));
        }

        FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, frameLayoutId);
        if (frameLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(frameLayoutId));
        }

        LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, secondLinearLayoutId);
        if (secondLinearLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(secondLinearLayoutId));
        }

        // Expects Conductor's ChangeHandlerFrameLayout under this ID; a plain FrameLayout there
        // fails the cast.
        ChangeHandlerFrameLayout changeHandlerFrameLayout = ViewBindings.findChildViewById(rootView, changeHandlerFrameLayoutId);
        if (changeHandlerFrameLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(changeHandlerFrameLayoutId));
        }

        View footerView = ViewBindings.findChildViewById(rootView, footerViewId);
        if (footerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(footerViewId));
        }

        // textView, emptyTextView and subtitleView are all TextView, and only their IDs keep them
        // apart.
        TextView textView = ViewBindings.findChildViewById(rootView, textViewId);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(textViewId));
        }

        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, appBarLayoutId);
        if (appBarLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(appBarLayoutId));
        }

        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, swipeRefreshLayoutId);
        if (swipeRefreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(swipeRefreshLayoutId));
        }

        // Expects the androidx Toolbar; a platform android.widget.Toolbar with this ID would fail
        // the cast.
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, toolbarId);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(toolbarId));
        }

        LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, footerLayoutId);
        if (footerLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(footerLayoutId));
        }

        RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, secondRecyclerViewId);
        if (secondRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(secondRecyclerViewId));
        }

        FrameLayout secondFrameLayout = ViewBindings.findChildViewById(rootView, secondFrameLayoutId);
        if (secondFrameLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(secondFrameLayoutId));
        }

        View headerView = ViewBindings.findChildViewById(rootView, headerViewId);
        if (headerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(headerViewId));
        }

        TextView emptyTextView = ViewBindings.findChildViewById(rootView, emptyTextViewId);
        if (emptyTextView == null) {
            throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(emptyTextViewId));
        }

        // Barrier is a ConstraintLayout helper view, so it is found by ID like any other child and
        // must be present.
        Barrier barrier = ViewBindings.findChildViewById(rootView, barrierId);
        if (barrier == null) {
            throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(barrierId));
        }

        // This is the last lookup, so getting past it means every required child was found.
        TextView subtitleView = ViewBindings.findChildViewById(rootView, subtitleViewId);
        if (subtitleView == null) {
            throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(subtitleViewId));
        }

        // rootView is cast to SearchProductsContentView for both constructor slots. A root of
        // another type throws ClassCastException only here, after all twenty-three lookups have
        // run.
        return new SearchProductsContentBinding(
            (SearchProductsContentView) rootView,
            linearLayout,
            imageView,
            dividerView,
            recyclerView,
            coordinatorLayout,
            overlayView,
            epoxyRecyclerView,
            secondEpoxyRecyclerView,
            frameLayout,
            secondLinearLayout,
            changeHandlerFrameLayout,
            footerView,
            textView,
            appBarLayout,
            swipeRefreshLayout,
            toolbar,
            (SearchProductsContentView) rootView,
            footerLayout,
            secondRecyclerView,
            secondFrameLayout,
            headerView,
            emptyTextView,
            barrier,
            subtitleView
        );
    }
}
