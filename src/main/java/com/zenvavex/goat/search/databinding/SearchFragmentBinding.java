/*
 * Collects the search screen's views from an inflated layout whose root is a
 * SearchCoordinatorLayout. bind walks eighteen required child ids one after another, each nested
 * inside the previous null check. It then builds the binding and fills in searchContainer after
 * the constructor. The first lookup that returns null ends the walk and falls through to a single
 * throw that names that id. A missing view is therefore reported by resource name and does not
 * surface later as a null field.
 */
package com.zenvavex.goat.search.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.search.SearchIds;
import com.zenvavex.goat.search.ui.SearchCoordinatorLayout;
import com.zenvavex.goat.search.ui.SneakersFashionToggleView;
import com.zenvavex.goat.view.GoatEditText;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class SearchFragmentBinding {
  /**
   * Unlike the other fields, this one is not final and is not a constructor argument. bind assigns
   * it right after construction and throws before returning if it is null, so a binding fresh from
   * bind has it set.
   */
  public View searchContainer;
    public final AppBarLayout appBar;
    /**
     * Holds the same object as rootView, because bind passes the cast root view for both
     * parameters.
     */
    public final SearchCoordinatorLayout coordinatorLayout;
    public final ImageButton clearButton;
    public final ConstraintLayout contentLayout;
    public final View divider;
    public final TextView emptyTitleView;
    public final SneakersFashionToggleView fashionToggle;
    public final LinearLayout filterBar;
    public final RecyclerView filtersList;
    public final ChangeHandlerFrameLayout refreshContainer;
    public final ConstraintLayout resultsLayout;
    public final RecyclerView resultsList;
    public final TextView titleView;
    public final GoatEditText searchInput;
    public final RecyclerView suggestionsList;
    public final TextView subtitleView;
    public final View overlayView;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * The root is kept private, so callers reach it only through the duplicate coordinatorLayout
     * reference.
     */
    private final SearchCoordinatorLayout rootView;

    /**
     * Arguments are assigned by position, and their order differs from the field declaration
     * order. A new view must therefore go into this signature and into the call in bind at the
     * same position.
     */
    private SearchFragmentBinding(SearchCoordinatorLayout searchCoordinatorLayout, TextView textView, TextView textView2, TextView textView3, ConstraintLayout constraintLayout, RecyclerView recyclerView, View view, AppBarLayout appBarLayout, RecyclerView recyclerView2, ConstraintLayout constraintLayout2, ChangeHandlerFrameLayout changeHandlerFrameLayout, View view2, GoatEditText goatEditText, ProgressBar progressBar, SearchCoordinatorLayout searchCoordinatorLayout2, ImageButton imageButton, SneakersFashionToggleView sneakersFashionToggleView, LinearLayout linearLayout, RecyclerView recyclerView3, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = searchCoordinatorLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.emptyTitleView = textView3;
        this.resultsLayout = constraintLayout;
        this.resultsList = recyclerView;
        this.divider = view;
        this.appBar = appBarLayout;
        this.suggestionsList = recyclerView2;
        this.contentLayout = constraintLayout2;
        this.refreshContainer = changeHandlerFrameLayout;
        this.overlayView = view2;
        this.searchInput = goatEditText;
        this.progressBar = progressBar;
        this.coordinatorLayout = searchCoordinatorLayout2;
        this.clearButton = imageButton;
        this.fashionToggle = sneakersFashionToggleView;
        this.filterBar = linearLayout;
        this.filtersList = recyclerView3;
        this.swipeRefresh = swipeRefreshLayout;
    }

    /**
     * Each step stores the next id in i before looking it up. When a lookup returns null and
     * control drops out of all the nested ifs, i still holds that id. For example, if the title
     * and subtitle are found but the empty-state title is not, i is SearchIds.emptyTitleView and
     * the message names that resource.
     */
    public static SearchFragmentBinding bind(View view) {
        int i = SearchIds.titleView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = SearchIds.subtitleView;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = SearchIds.emptyTitleView;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView3 != null) {
                    i = SearchIds.resultsLayout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                    if (constraintLayout != null) {
                        i = SearchIds.resultsList;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                        if (recyclerView != null) {
                            i = SearchIds.divider;
                            // Taken as a plain View with no cast, so any view type with this id
                            // passes the check.
                            View dividerView = ViewBindings.findChildViewById(view, i);
                            if (dividerView != null) {
                                i = SearchIds.appBar;
                                AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, i);
                                if (appBarLayout != null) {
                                    i = SearchIds.suggestionsList;
                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                    if (recyclerView2 != null) {
                                        i = SearchIds.contentLayout;
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                        if (constraintLayout2 != null) {
                                            i = SearchIds.refreshContainer;
                                            // Cast to ChangeHandlerFrameLayout, so a view of
                                            // another type with this id throws ClassCastException
                                            // instead of the missing-view message.
                                            ChangeHandlerFrameLayout changeHandlerFrameLayout = (ChangeHandlerFrameLayout) ViewBindings.findChildViewById(view, i);
                                            if (changeHandlerFrameLayout != null) {
                                                i = SearchIds.overlayView;
                                                // Also uncast; only its presence is required.
                                                View overlay = ViewBindings.findChildViewById(view, i);
                                                if (overlay != null) {
                                                    i = SearchIds.searchInput;
                                                    GoatEditText goatEditText = (GoatEditText) ViewBindings.findChildViewById(view, i);
                                                    if (goatEditText != null) {
                                                        i = SearchIds.progressBar;
                                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                                                        if (progressBar != null) {
                                                            // The root is cast only after the first thirteen
                                                            // lookups succeed. A layout missing an earlier child
                                                            // reports that id before a wrong root type could
                                                            // raise ClassCastException.
                                                            SearchCoordinatorLayout searchCoordinatorLayout = (SearchCoordinatorLayout) view;
                                                            i = SearchIds.clearButton;
                                                            // Lookups after the cast still search the original
                                                            // view, so the cast does not change what is found.
                                                            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, i);
                                                            if (imageButton != null) {
                                                                i = SearchIds.fashionToggle;
                                                                SneakersFashionToggleView sneakersFashionToggleView = (SneakersFashionToggleView) ViewBindings.findChildViewById(view, i);
                                                                if (sneakersFashionToggleView != null) {
                                                                    i = SearchIds.filterBar;
                                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                    if (linearLayout != null) {
                                                                        i = SearchIds.filtersList;
                                                                        RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                                        if (recyclerView3 != null) {
                                                                            i = SearchIds.swipeRefresh;
                                                                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, i);
                                                                            if (swipeRefreshLayout != null) {
                                                                                // searchCoordinatorLayout fills both the first and
                                                                                // the fifteenth parameters, which makes rootView and
                                                                                // coordinatorLayout the same object.
                                                                                SearchFragmentBinding binding = new SearchFragmentBinding(searchCoordinatorLayout, textView, textView2, textView3, constraintLayout, recyclerView, dividerView, appBarLayout, recyclerView2, constraintLayout2, changeHandlerFrameLayout, overlay, goatEditText, progressBar, searchCoordinatorLayout, imageButton, sneakersFashionToggleView, linearLayout, recyclerView3, swipeRefreshLayout);
                                                                                // search_container comes from the app-wide R class,
                                                                                // not SearchIds, and sits outside the nested chain,
                                                                                // so it needs its own null check and its own throw.
                                                                                binding.searchContainer = ViewBindings.findChildViewById(view, com.zenvavex.goat.R.id.search_container);
                                                                                // The check runs after the main binding is built. A
                                                                                // layout missing only this view still fails here,
                                                                                // and the message names search_container, not the
                                                                                // last id stored in i.
                                                                                if (binding.searchContainer == null) {
                                                                                  throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.zenvavex.goat.R.id.search_container)));
                                                                                }
                                                                                return binding;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup in the chain returns null. getResourceName turns the id left
        // in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
