/*
 * Binds an inflated SearchLandingView to its ProgressBar and RecyclerView, looked up by ids from
 * DetailedProductListener. The root view fills both root and landingView.
 */
package com.nortevan.search.landing.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nortevan.search.landing.DetailedProductListener;
import com.nortevan.search.landing.SearchLandingView;

public final class SearchLandingBinding {
    public final SearchLandingView landingView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    private final SearchLandingView root;

    private SearchLandingBinding(SearchLandingView searchLandingView, ProgressBar progressBar, RecyclerView recyclerView, SearchLandingView searchLandingView2) {
        this.root = searchLandingView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.landingView = searchLandingView2;
    }

    /**
     * The progress bar is looked up first, then the recycler view, with i updated each time so the
     * exception names whichever came back null.
     */
    public static SearchLandingBinding bind(View view) {
        int i = DetailedProductListener.progressBarId;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
        if (progressBar != null) {
            i = DetailedProductListener.recyclerViewId;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                // The root is cast only once both children are found, so a missing child is
                // reported ahead of a wrong root type.
                SearchLandingView searchLandingView = (SearchLandingView) view;
                return new SearchLandingBinding(searchLandingView, progressBar, recyclerView, searchLandingView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
