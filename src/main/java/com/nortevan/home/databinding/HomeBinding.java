/*
 * Binds a home layout's views to typed fields so callers reach them without repeated lookups. bind
 * takes an already inflated root, looks up each required child by id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. inflate inflates the
 * layout, optionally adds it to a parent, then hands the root to bind, so both entry points end in
 * the same checks. The root itself is cast to HomeView and kept twice, as rootView and homeView.
 */
package com.nortevan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.android.NoSwipeViewPager;
import com.nortevan.home.HomeLayouts;
import com.nortevan.home.HomeView;
import com.nortevan.home.HomeViewIds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class HomeBinding {
    /**
     * The inflated root, returned by getRootView; bind stores this same object in homeView as
     * well.
     */
    private final HomeView rootView;

    public final AppBarLayout appBar;

    public final ComposeView composeView;

    public final HomeView homeView;

    public final TabLayout tabLayout;

    public final TextView titleView;

    public final NoSwipeViewPager viewPager;

    private HomeBinding(
            HomeView rootView,
            TextView titleView,
            AppBarLayout appBar,
            HomeView homeView,
            TabLayout tabLayout,
            NoSwipeViewPager viewPager,
            ComposeView composeView
    ) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.appBar = appBar;
        this.homeView = homeView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.composeView = composeView;
    }

    public HomeView getRootView() {
        return rootView;
    }

    public static HomeBinding bind(View rootView) {
        int id;
        // Labelled block: any failed lookup falls through to the break with id still holding the
        // resource that was missing, which the code after the block turns into a readable name.
        missingId:
        {
            id = HomeViewIds.titleId;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = HomeViewIds.appBarId;
                AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
                if (appBar != null) {
                    // The root is cast rather than looked up, so a root that is not a HomeView
                    // fails here with ClassCastException instead of the missing-id error.
                    HomeView homeView = (HomeView) rootView;
                    id = HomeViewIds.tabLayoutId;
                    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                    if (tabLayout != null) {
                        id = HomeViewIds.viewPagerId;
                        NoSwipeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                        if (viewPager != null) {
                            id = HomeViewIds.composeViewId;
                            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
                            if (composeView != null) {
                                return new HomeBinding(
                                        (HomeView) rootView,
                                        titleView,
                                        appBar,
                                        homeView,
                                        tabLayout,
                                        viewPager,
                                        composeView
                                );
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the remembered id into its full resource name for the message; for
        // example, if the very first lookup failed, the title id is the one named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static HomeBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    public static HomeBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation passes false for attach and adds the view afterwards, so the parent only
        // supplies layout params and bind receives the same root whether or not it was attached.
        View root = inflater.inflate(HomeLayouts.footerLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
