/*
 * Looks up OrdersFragment's seven views by id in the inflated layout, assigns them to its fields,
 * and clears them again on unbind. Each lookup fails with an error that names the field if the
 * view is missing or has the wrong type.
 */
package com.zenvavex.goat.order.orders.fragment.view;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;
import com.zenvavex.goat.view.order.OrderSearchEditText;
import com.nortevan.cxautomation.CxAutomationCtaView;
import com.google.android.material.tabs.TabLayout;

public class OrdersFragment_ViewBinding implements Unbinder {

    private OrdersFragment target;

    /**
     * All lookups happen at once in the constructor, so the fields are ready as soon as
     * ButterKnife.bind returns.
     */
    public OrdersFragment_ViewBinding(OrdersFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.actionBarOrders, "field 'toolbar'", Toolbar.class);
        target.ordersTabs = Utils.findRequiredViewAsType(source, R.id.ordersTabs, "field 'ordersTabs'", TabLayout.class);
        target.recOrders = Utils.findRequiredViewAsType(source, R.id.rec_orders, "field 'recOrders'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", OrderSearchEditText.class);
        target.cxAutomationLayout = Utils.findRequiredViewAsType(source, R.id.startCxFlowButton, "field 'cxAutomationLayout'", CxAutomationCtaView.class);
    }

    @Override
    public void unbind() {
        OrdersFragment target = this.target;
        // unbind works only once: the target is cleared just below, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to the views after the view is
        // destroyed.
        target.toolbar = null;
        target.ordersTabs = null;
        target.recOrders = null;
        target.progressBar = null;
        target.mSwipeRefreshLayout = null;
        target.etSearch = null;
        target.cxAutomationLayout = null;
    }
}
