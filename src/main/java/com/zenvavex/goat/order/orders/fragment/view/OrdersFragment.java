/*
 * Shows a paged, searchable list of the user's orders, split into a purchased tab and a sold tab,
 * and serves as the view for OrdersPresenter. onCreate injects the presenter, router, input
 * manager and feature flags, then passes the deep-link flag and type argument to the presenter.
 * onViewCreated wires up the list, a debounced search stream, the tabs and a hidden child sell
 * screen. Search, tab switches, pull-to-refresh, chat close, resume and scrolling all ask the
 * presenter for a page of orders, and the presenter pushes results back through showOrders.
 */
package com.zenvavex.goat.order.orders.fragment.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvavex.goat.App;
import com.zenvavex.goat.R;
import com.zenvavex.goat.Router;
import com.zenvavex.goat.base.fragment.BaseFragment;
import com.zenvavex.goat.legacy.models.order.Order;
import com.zenvavex.goat.order.orders.fragment.OrdersFragmentComponent;
import com.zenvavex.goat.order.orders.fragment.OrdersFragmentModule;
import com.zenvavex.goat.order.orders.fragment.adapter.OrderClickListener;
import com.zenvavex.goat.order.orders.fragment.adapter.OrdersAdapter;
import com.zenvavex.goat.order.orders.fragment.presenter.OrdersListOrderEntity;
import com.zenvavex.goat.order.orders.fragment.presenter.OrdersPresenter;
import com.zenvavex.goat.recyclerview.itemdecorations.DividerItemDecoration;
import com.zenvavex.goat.view.order.OrderSearchEditText;
import com.zenvavex.goat.view.order.OrderSearchListener;
import com.zenvavex.goat.widget.EndlessScrollListener;
import com.nortevan.alias.sell.AliasSellScreen;
import com.nortevan.cxautomation.CxAutomationCtaView;
import com.nortevan.cxautomation.chat.AssistCloseListener;
import com.nortevan.cxautomation.chat.ChatWindowActivity;
import com.nortevan.featureflag.FeatureFlagManager;
import com.nortevan.featureflag.GoatFeatureFlag;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class OrdersFragment extends BaseFragment implements OrdersView, OrderClickListener, SwipeRefreshLayout.OnRefreshListener, AssistCloseListener, OrderSearchListener {

    @BindView(R.id.actionBarOrders)
    Toolbar toolbar;

    @BindView(R.id.ordersTabs)
    TabLayout ordersTabs;

    @BindView(R.id.rec_orders)
    RecyclerView recOrders;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.et_search)
    OrderSearchEditText etSearch;

    @BindView(R.id.startCxFlowButton)
    CxAutomationCtaView cxAutomationLayout;

    /**
     * These fields are package-private so that OrdersFragmentMembersInjector, in the same package,
     * can assign them; they are set in onCreate before any other use.
     */
    OrdersPresenter presenter;
    InputMethodManager inputMethodManager;
    Router router;
    FeatureFlagManager featureFlagManager;

    /**
     * Created in onViewCreated, so anything that touches the adapter must run after the view
     * exists.
     */
    private OrdersAdapter ordersAdapter;
    /**
     * Holds the search text subscription made in onViewCreated; it is disposed in onDestroyView so
     * that the old stream stops triggering loads once its view is gone.
     */
    private Disposable searchDisposable;

    /**
     * Argument keys are written by newInstance and read back in onCreate.
     */
    private static final String EXTRA_FROM_DEEPLINK = "EXTRA_FROM_DEEPLINK";
    private static final String TYPE = "TYPE";
    /**
     * Lets onActivityResult pick out results from the details screen that onOrderClicked opens.
     */
    private static final int RQ_CODE_ORDER_DETAILS = 1000;


     /**
      * Static accessor that the anonymous listener classes below use to reach the adapter.
      */
     static OrdersAdapter getAdapter(final OrdersFragment fragment) {
        return fragment.ordersAdapter;
    }

    /**
     * Reacts to search text events after they pass the stream filters set up in onViewCreated.
     */
    private io.reactivex.observers.DisposableObserver<TextViewTextChangeEvent> createSearchObserver() {
        return new io.reactivex.observers.DisposableObserver<TextViewTextChangeEvent>() {
            @Override
            public void onNext(TextViewTextChangeEvent charSequenceTextViewTextChangeEvent) {
                String newText = charSequenceTextViewTextChangeEvent.text().toString();

                int newTextLength = newText.length();

                // A single character is ignored. For example, typing "a" does nothing, typing "ab"
                // clears the list and loads page 1, and deleting back to "" reloads the unfiltered
                // list.
                if (newTextLength == 0 || newTextLength >= 2) {
                    //clear orders list
                    getAdapter(OrdersFragment.this).clearItems();

                    // Paging restarts at 1 for a new query; loadOrders reads the query from
                    // etSearch, not from the event.
                    loadOrders(1);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
    }

    /**
     * Attached as the click handler of the call-to-action view in onCreateView.
     */
    private void onCxFlowClicked(View v) {
        presenter.onCxAutomationClicked();
    }

    /**
     * Stores both values in the arguments Bundle so they survive fragment recreation; onCreate
     * depends on this Bundle being present.
     */
    public static OrdersFragment newInstance(boolean isFromDeeplink, String type) {
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_FROM_DEEPLINK, isFromDeeplink);
        args.putString(TYPE, type);
        OrdersFragment fragment = new OrdersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both tabs use the same custom layout; position 0 is purchased and position 1 is sold, and
     * the selection listener relies on that order.
     */
    private void setupTabs() {

        LayoutInflater inflater = LayoutInflater.from(getContext());

        TextView tabPurchased = (TextView)inflater.inflate(R.layout.tab_product_grid, ordersTabs, false);
        String purchased = getString(R.string.BuyOrdersPurchased);
        tabPurchased.setText(purchased);
        tabPurchased.setTag(purchased);

        TextView tabSold = (TextView)inflater.inflate(R.layout.tab_product_grid, ordersTabs, false);
        String sold = getString(R.string.BuyOrdersSold);
        tabSold.setText(sold);
        tabSold.setText(sold);

        ordersTabs.addTab(ordersTabs.newTab().setCustomView(tabPurchased));
        ordersTabs.addTab(ordersTabs.newTab().setCustomView(tabSold));

        ordersTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Presenter work is released before the order type changes, the same call onStop
                // makes.
                presenter.release();
                int position = tab.getPosition();
                if(position == 0) {
                    // Tab positions map to the order type strings the presenter expects: 0 to
                    // "buy", 1 to "sell".
                    presenter.setOrderType("buy");
                } else if(position == 1) {
                    presenter.setOrderType("sell");
                } else {
                    Timber.w("Invalid tab position %d", position);
                }
                getAdapter(OrdersFragment.this).clearItems();
                // Puts the adapter in sales mode only for the sold tab.
                getAdapter(OrdersFragment.this).setSales(position == 1);
                // This listener never calls loadOrders itself, so any reload after a tab switch
                // has to come from the search stream reacting to this text reset.
                etSearch.setText("");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void selectPurchasedTab() {
        // Index 0 is the purchased tab, so setupTabs must already have run.
        ordersTabs.getTabAt(0).select();
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void openChat(String orderNumber) {
        // Passes this fragment as the AssistCloseListener, so closing the chat calls back into
        // closeChat.
        Intent i = ChatWindowActivity.createStepIntent(getContext(), orderNumber, OrdersFragment.this);
        startActivity(i);
        getActivity().overridePendingTransition(R.anim.bottom_to_top, R.anim.darken);
    }

    @Override
    public void onClearClick() {
        etSearch.setText("");
        // The window token comes from the focused view, so the keyboard is hidden only when
        // something in the activity has focus.
        if (getActivity().getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            etSearch.clearFocus();
        }
    }

    @Override
    public void setScreenTitle(String text) {
        getActivity().setTitle(text);
    }

    @Override
    public void setCxAutomationVisible(Boolean show) {
        if (show) {
            // GONE instead of INVISIBLE, so the hidden call-to-action takes no layout space.
            cxAutomationLayout.setVisibility(View.VISIBLE);
        } else {
            cxAutomationLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Shared entry point for the search observer, refresh, chat close and the scroll listener. It
     * always sends the current search text along with the page.
     */
    public void loadOrders(int nextPage) {
        presenter.loadOrders(etSearch.getText().toString(), nextPage);
    }

    @Override
    public void showOrders(List<OrdersListOrderEntity> orders) {
        // addItems appends, which is why the callers that restart at page 1 (search, tab switch,
        // refresh, chat close) clear the adapter first.
        ordersAdapter.addItems(orders);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the details screen is handled; the updated order comes back as a
        // serialized "ORDER" extra.
        if (requestCode == RQ_CODE_ORDER_DETAILS && resultCode == Activity.RESULT_OK) {
            Order order = (Order) data.getSerializableExtra("ORDER");
            ordersAdapter.updateOrder(order);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because the presenter is used a few lines below.
        OrdersFragmentComponent.OrdersFragmentComponentCreator
                .create(App.Companion.get(getContext()).getAppComponent(), new OrdersFragmentModule( this ))
                .inject(this);

        // Assumes the fragment was created through newInstance, which sets these arguments.
        boolean isFromDeeplink = getArguments().getBoolean(EXTRA_FROM_DEEPLINK);
        String type = getArguments().getString(TYPE);
        presenter.initialize(isFromDeeplink, type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_orders, container, false);
        // unbinder is inherited from BaseFragment; binding fills every @BindView field before the
        // click listener below uses cxAutomationLayout.
        unbinder = ButterKnife.bind(this, view);
        cxAutomationLayout.setOnClickListener((View v) -> onCxFlowClicked(v));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Stops the debounced search stream so it no longer reaches this view's widgets.
        if (searchDisposable != null)
            searchDisposable.dispose();
    }

    @Override
    public void onRefresh() {
        // Hides the swipe spinner at once, then clears the list and reloads page 1 with the
        // current query.
        mSwipeRefreshLayout.setRefreshing(false);
        getAdapter(OrdersFragment.this).clearItems();
        loadOrders(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume, requests page 1 for the current search text and asks the presenter to
        // check for eligible orders.
        presenter.loadOrders(etSearch.getText().toString(), 1);
        presenter.checkEligibleOrders();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with the loads started in onResume, so presenter work stops while the screen is
        // not visible.
        presenter.release();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The toolbar title is blanked because the presenter supplies the title through
        // setScreenTitle during updateTitle.
        toolbar.setTitle("");
        setupToolbar(toolbar);

        presenter.updateTitle();

        mSwipeRefreshLayout.setOnRefreshListener(this);
        etSearch.setOrderSearchEditTextListener(this);

        final LinearLayoutManager recyclerLinearLayoutManager = new LinearLayoutManager(getActivity());

        ordersAdapter = new OrdersAdapter(getActivity());
        ordersAdapter.setClickListener(this);

        recOrders.setLayoutManager(recyclerLinearLayoutManager);
        recOrders.setAdapter(ordersAdapter);
        // With a threshold of 1, the endless listener calls onLoadMore near the end of the list,
        // and that loads the next page.
        recOrders.addOnScrollListener(new OrdersScrollListener(recyclerLinearLayoutManager, 1));

        recOrders.addItemDecoration(
                new DividerItemDecoration(ContextCompat.getColor(getActivity(), R.color.goat_light_grey), getActivity().getResources().getDimensionPixelSize(R.dimen.gridBorderWidth), 0, true, true));


        // RxBinding emits the current text as soon as it subscribes, so skipping that first event
        // avoids a load that onResume already makes. Debounce emits on a background scheduler, so
        // observeOn moves the event back to the main thread before the observer touches the
        // adapter.
        searchDisposable = com.jakewharton.rxbinding2.widget.RxTextView.textChangeEvents(etSearch)
                .distinctUntilChanged()
                .skip(1) //skip first event.
                .debounce(400, TimeUnit.MILLISECONDS) //wait until the user stops typing for 400ms
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(createSearchObserver());

        // Runs after the adapter and search field are set up, because the tab listener uses both.
        setupTabs();

        presenter.updateActions();

        Boolean enableAliasAccount = featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.AliasAccountEnabled);
        Boolean enableActionTabs = featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.AliasSellTabEnabledAndroid);

        // The child sell screen is configured from feature flags and added hidden;
        // setAliasSellVisible later shows or hides it by looking it up through the container id.
        AliasSellScreen fragment = AliasSellScreen.Companion.create(getResources().getDimensionPixelSize(R.dimen.alias_sell_bottom_margin_default),
                R.string.deep_link_alias_orders,
                true,
                true,
                true,
                enableAliasAccount,
                enableActionTabs,
                featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.AliasSwitchBackHiddenEnabled));
        // replace keeps the container to one fragment even if the view is created again.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.aliasSellFragmentContainer, fragment);
        transaction.hide(fragment);
        transaction.commit();
    }

    @Override
    public void showTabs() {
        ordersTabs.setVisibility(View.VISIBLE);
    }

    @Override
    public void onOrderClicked(Order order) {
        // Orders without a product are ignored. Opening with a request code lets onActivityResult
        // update the row when the details screen returns.
        if (order.getGoatProduct() != null) {
            startActivityForResult(router.createIntentForOrder(getActivity(), String.valueOf(order.getNumber()), false), RQ_CODE_ORDER_DETAILS);
            getActivity().overridePendingTransition(R.anim.right_to_left, R.anim.darken);
        }
    }

    @Override
    public void setAliasSellVisible(Boolean show) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        Fragment fragment = childFragmentManager.findFragmentById(R.id.aliasSellFragmentContainer);
        // The child fragment is missing if this runs before onViewCreated has committed it, so the
        // call logs and does nothing.
        if(fragment == null) {
            Timber.i("Probable bad state: attempting a transaction with null AliasSellFragment");
            return;
        }
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        if(show) {
            transaction.show(fragment);
        } else {
            transaction.hide(fragment);
        }
        transaction.commit();
    }

    @Override
    public void selectSoldTab() {
        // Index 1 is the sold tab.
        ordersTabs.getTabAt(1).select();
    }

    @Override
    public void closeChat(String orderId, boolean isCancelOrder) {
        // Both arguments are ignored; closing the chat does the same clear-and-reload as a
        // pull-to-refresh.
        mSwipeRefreshLayout.setRefreshing(false);
        getAdapter(OrdersFragment.this).clearItems();
        loadOrders(1);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public int getOrderCount() {
        // Reports how many rows the adapter holds, including items from every page loaded so far.
        return ordersAdapter.getItemCount();
    }

    /**
     * Connects the base class's page counting to loadOrders; nextPage comes from
     * EndlessScrollListener.
     */
    private class OrdersScrollListener extends EndlessScrollListener {

        OrdersScrollListener(LinearLayoutManager linearLayoutManager, int visibleThreshold) {
            super(linearLayoutManager, visibleThreshold);
        }

        @Override
        public void onLoadMore(int nextPage, int totalItemsCount) {
            loadOrders(nextPage);
        }
    }
}
