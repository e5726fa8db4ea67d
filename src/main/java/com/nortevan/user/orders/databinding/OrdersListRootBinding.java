/*
 * Binds the orders list screen: bind looks up the app bar, progress bar, search input, tab layout,
 * toolbar and view pager inside the root view, in that order, and returns a binding that holds
 * them along with the root. The first missing view stops the lookups and throws
 * NullPointerException naming its resource.
 */
package com.nortevan.user.orders.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.nortevan.user.orders.OrdersLayoutIds;
import com.nortevan.user.orders.OrdersListRootView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class OrdersListRootBinding {
   private final OrdersListRootView rootView;
   public final AppBarLayout appBarLayout;
   public final ProgressBar progressBar;
   public final EditText searchInput;
   public final TabLayout tabLayout;
   public final Toolbar toolbar;
   public final ViewPager2 viewPager;

   private OrdersListRootBinding(
      OrdersListRootView rootView,
      AppBarLayout appBarLayout,
      ProgressBar progressBar,
      EditText searchInput,
      TabLayout tabLayout,
      Toolbar toolbar,
      ViewPager2 viewPager
   ) {
      this.rootView = rootView;
      this.appBarLayout = appBarLayout;
      this.progressBar = progressBar;
      this.searchInput = searchInput;
      this.tabLayout = tabLayout;
      this.toolbar = toolbar;
      this.viewPager = viewPager;
   }

   public static OrdersListRootBinding bind(View view) {
      // id is reassigned before each lookup, so when one fails it still holds that lookup's id;
      // for example, a found app bar and progress bar with a missing search input leaves id at
      // searchId.
      int id = OrdersLayoutIds.appBarId;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
      if (appBarLayout != null) {
         id = OrdersLayoutIds.progressId;
         ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
         if (progressBar != null) {
            id = OrdersLayoutIds.searchId;
            EditText searchInput = (EditText) ViewBindings.findChildViewById(view, id);
            if (searchInput != null) {
               id = OrdersLayoutIds.tabId;
               TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
               if (tabLayout != null) {
                  id = OrdersLayoutIds.toolbarId;
                  Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                  if (toolbar != null) {
                     id = OrdersLayoutIds.viewPagerId;
                     ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
                     if (viewPager != null) {
                        // Casting the view to OrdersListRootView throws ClassCastException if the
                        // caller passes any other view type; all six children are non-null at this
                        // point.
                        return new OrdersListRootBinding((OrdersListRootView) view, appBarLayout, progressBar, searchInput, tabLayout, toolbar, viewPager);
                     }
                  }
               }
            }
         }
      }
      // Reached only after a null lookup; the message uses the resource name of the id held at
      // that point.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
