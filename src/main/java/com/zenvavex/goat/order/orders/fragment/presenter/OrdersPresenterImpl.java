package com.zenvavex.goat.order.orders.fragment.presenter;

import android.content.res.Resources;
import android.text.TextUtils;

import com.zenvavex.goat.R;
import com.zenvavex.goat.analytics.AnalyticsListener;
import com.zenvavex.goat.base.libs.AnalyticsTracker;
import com.zenvavex.goat.interactor.product.ProductInteractor;
import com.zenvavex.goat.interactor.product.listener.PresenterListener;
import com.zenvavex.goat.order.orders.fragment.view.OrdersView;
import com.zenvavex.goat.user.models.User;
import com.zenvavex.goat.user.repo.UserRepository;
import com.nortevan.eligibleorders.EligibleOrdersRepository;
import com.nortevan.eligibleorders.EligibleOrdersResponse;
import com.nortevan.featureflag.FeatureFlagManager;
import com.nortevan.featureflag.GoatFeatureFlag;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Presenter of the orders screen. Pages of orders come from the product interactor for the
 * current order type, the list's filter ("buy" for purchased, "sell" for sold, or one of the
 * seller's lists that the screen was opened with: "need_to_confirm", "need_to_ship",
 * "seller_shipped"), and the GOAT Assist button is shown only while the user has orders eligible
 * for automated support.
 */
public class OrdersPresenterImpl implements OrdersPresenter, PresenterListener {

    private static final String ORDER_TYPE_BUY = "buy";
    private static final String ORDER_TYPE_SELL = "sell";

    private final OrdersView view;
    private final ProductInteractor productInteractor;
    private final AnalyticsListener analytics;
    private final UserRepository userRepository;
    private final FeatureFlagManager featureFlagManager;
    private final Resources resources;
    private final AnalyticsTracker libs;
    private final EligibleOrdersRepository eligibleOrdersRepository;

    private final CompositeDisposable disposables = new CompositeDisposable();

    private String orderType = ORDER_TYPE_BUY;

    /**
     * Starting step of the support chat, taken from the last eligible-orders answer.
     */
    private String cxStartingStep;

    @Inject
    public OrdersPresenterImpl(OrdersView view,
                               ProductInteractor productInteractor,
                               AnalyticsListener analytics,
                               UserRepository userRepository,
                               FeatureFlagManager featureFlagManager,
                               Resources resources,
                               AnalyticsTracker libs,
                               EligibleOrdersRepository eligibleOrdersRepository) {
        this.view = view;
        this.productInteractor = productInteractor;
        this.analytics = analytics;
        this.userRepository = userRepository;
        this.featureFlagManager = featureFlagManager;
        this.resources = resources;
        this.libs = libs;
        this.eligibleOrdersRepository = eligibleOrdersRepository;
    }

    @Override
    public void initialize(boolean isFromDeeplink, String type) {
        if (isFromDeeplink) {
            libs.logPushOpen("Orders");
        }
        orderType = TextUtils.isEmpty(type) ? ORDER_TYPE_BUY : type;
    }

    /**
     * The sold tab, selected for a seller's list that the screen was opened with, keeps that list.
     */
    @Override
    public void setOrderType(String orderType) {
        if (!ORDER_TYPE_SELL.equals(orderType) || ORDER_TYPE_BUY.equals(this.orderType)) {
            this.orderType = orderType;
        }
        view.setAliasSellVisible(isAliasSellVisible());
    }

    /**
     * Shows the progress bar (the view's hideLoading), then asks for one page. The page arrives in
     * onPresenterReady.
     */
    @Override
    public void loadOrders(String query, int page) {
        view.hideLoading();
        productInteractor.getOrders(orderType, query, page, this);
    }

    @Override
    public void onPresenterReady(OrdersPresenter2 presenter) {
        view.showLoading();
        view.showOrders(presenter.getOrders());
    }

    @Override
    public void checkEligibleOrders() {
        disposables.add(
                eligibleOrdersRepository.fetchEligibleOrdersSingle()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onEligibleOrders, throwable -> view.setCxAutomationVisible(false))
        );
    }

    private void onEligibleOrders(EligibleOrdersResponse response) {
        cxStartingStep = response.getNextStep();
        view.setCxAutomationVisible(!response.getOptions().isEmpty());
    }

    @Override
    public void onCxAutomationClicked() {
        view.openChat(cxStartingStep);
    }

    @Override
    public void updateTitle() {
        view.setScreenTitle(resources.getString(R.string.orders));
    }

    /**
     * Selects the tab of the current order type; the purchased/sold tabs are shown to sellers only.
     */
    @Override
    public void updateActions() {
        User user = userRepository.getCachedUser();
        if (user != null && user.getSellerStatus() != null) {
            view.showTabs();
        }
        if (ORDER_TYPE_BUY.equals(orderType)) {
            view.selectPurchasedTab();
        } else {
            view.selectSoldTab();
        }
        view.setAliasSellVisible(isAliasSellVisible());
    }

    private boolean isAliasSellVisible() {
        return ORDER_TYPE_SELL.equals(orderType)
                && featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.AliasSellTabEnabledAndroid);
    }

    @Override
    public void release() {
        disposables.clear();
        productInteractor.clear();
    }

    @Override
    public void onRequestFailed(String errorMessage, String task) {
        view.showLoading();
        view.showErrorDialog(errorMessage);
    }

    @Override
    public void onUnauthorizedResponse(User user) {
        view.logout();
    }
}
