/*
 * Drives the order details screen. It loads an order with its progress items, fetches the order's
 * currency and size display metadata, and hands the combined result to the view on the main
 * thread. initialize must run first, because it sets the source key and current user that
 * loadOrder and rendering read. performAction sends a status change, re-fetches the currency and
 * re-renders through applyOrderAction. The last rendered order is kept in a field that tracking
 * and order-number methods read, and both streams are held in one CompositeDisposable that release
 * clears.
 */
package com.zenvavex.goat.order.order.fragment.presenter;

import com.zenvavex.goat.analytics.AnalyticsListener;
import com.zenvavex.goat.base.libs.AnalyticsTracker;
import com.zenvavex.goat.base.network.OnRequestListener;
import com.zenvavex.goat.common.Quadruple;
import com.zenvavex.goat.currency.v2.models.CurrencyResult;
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository;
import com.zenvavex.goat.helpers.OrderHelper;
import com.zenvavex.goat.legacy.models.order.Order;
import com.zenvavex.goat.legacy.models.order.OrderAction;
import com.zenvavex.goat.legacy.models.order.OrderAnalyticEvent;
import com.zenvavex.goat.legacy.response.orders.OrderProgressResponse;
import com.zenvavex.goat.order.model.OrderRepository2;
import com.zenvavex.goat.order.order.fragment.view.OrderFragmentView;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.size.conversion.models.SizeMetaEntity;
import com.zenvavex.goat.size.conversion.models.SizeMetaEntityKt;
import com.zenvavex.goat.size.conversion.models.request.SizeConversionRequest;
import com.zenvavex.goat.size.conversion.repo.SizeConversionRepository;
import com.zenvavex.goat.user.models.User;
import com.zenvavex.goat.user.repo.cache.UserCache;
import com.nortevan.analytics.AnalyticsEventsKt;
import com.nortevan.featureflag.FeatureFlagManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import kotlin.Pair;
import kotlin.Triple;

import timber.log.Timber;

/**
 * Presenter for the order fragment that connects models and views
 */
public class OrderFragmentPresenter implements OrderPresenterContract, OnRequestListener {
    private final CurrencyRepository currencyRepository;
    private final AnalyticsTracker libs;
    private final AuthPrefs sharedPrefs;
    private final SizeConversionRepository sizeConversionRepository;
    private final UserCache userCache;
    private final String displayName;
    private final FeatureFlagManager featureFlags;
    private final AnalyticsListener analytics;
    /**
     * Null until onOrderLoaded, setOrderAndRender or applyOrderAction stores one; trackOrderAction
     * and onOrderNumberClicked skip their work while it is null.
     */
    private Order order;
    private final OrderRepository2 orderRepository;
    private final OrderFragmentView view;
    /**
     * Key passed to the repository when loading; set by initialize, falling back to the order
     * number.
     */
    private String source;
    /**
     * User from AuthPrefs captured in initialize; passed to the view with the details and used to
     * choose the tracking URL.
     */
    private User currentUser;
    /**
     * Holds the load and action subscriptions so release can cancel them together; clear leaves it
     * usable for later loads.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public OrderFragmentPresenter(OrderFragmentView view,
                                  OrderRepository2 orderRepository,
                                  CurrencyRepository currencyRepository,
                                  AnalyticsTracker libs,
                                  AuthPrefs sharedPrefs,
                                  SizeConversionRepository sizeConversionRepository,
                                  UserCache userCache,
                                  String displayName,
                                  FeatureFlagManager featureFlags,
                                  AnalyticsListener analytics) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.currencyRepository = currencyRepository;
        this.libs = libs;
        this.sharedPrefs = sharedPrefs;
        this.sizeConversionRepository = sizeConversionRepository;
        this.userCache = userCache;
        this.displayName = displayName;
        this.featureFlags = featureFlags;
        this.analytics = analytics;
    }

    /**
     * Runs for each order emission. The currency lookup uses the ISO code of the order's localized
     * price. The size request combines the product's size, gender and brand with the cached user's
     * size gender and unit. A size-conversion error is replaced by SizeMetaEntityKt.EMPTY so the
     * order still renders, but a currency error fails the whole load. zip pairs items by position,
     * with currency first and size second.
     */
    private ObservableSource<Pair> loadCurrencyAndSizeMeta(Pair orderProgressData) throws Exception {
        Order order = (Order) orderProgressData.getFirst();
        Observable currencyObservable =
                currencyRepository.getCurrencyByIsoCode(order.getLocalizedPriceCents().getCurrency()).toObservable();

        User user = userCache.read();
        SizeConversionRequest request = new SizeConversionRequest(
                order.getGoatProduct().getSize(),
                order.getGoatProduct().getProductTemplate().getSingleGender(),
                "us",
                order.getGoatProduct().getProductTemplate().getSizeBrand(),
                user.getSizeGender(),
                user.getConvertedSizeUnit()
        );
        Observable<SizeMetaEntity> sizeMetaObservable =
                sizeConversionRepository.observeSizeMeta(request).onErrorReturnItem(SizeMetaEntityKt.EMPTY).toObservable();

        return Observable.zip(currencyObservable, sizeMetaObservable, Pair::new);
    }

    /**
     * Reshapes the two pairs into one Quadruple in the order onOrderLoaded unpacks it: order,
     * currency, size metadata, progress items.
     */
    private static Quadruple combineOrderData(Pair orderProgressData, Pair currencyAndSizeMeta) throws Exception {
        Order order = (Order) orderProgressData.getFirst();
        CurrencyResult currencyResult = (CurrencyResult) currencyAndSizeMeta.getFirst();
        SizeMetaEntity sizeMeta = (SizeMetaEntity) currencyAndSizeMeta.getSecond();
        List progressItems = (List) orderProgressData.getSecond();

        return new Quadruple(order, currencyResult, sizeMeta, progressItems);
    }

    /**
     * Puts the looked-up currency on the order before rendering so the view formats prices with
     * it. This runs on the main thread because loadOrder observes there.
     */
    private void onOrderLoaded(boolean orderBuyButtonClicked, Quadruple data) throws Exception {
        Order order = (Order) data.getFirst();
        CurrencyResult currencyResult = (CurrencyResult) data.getSecond();
        SizeMetaEntity sizeMeta = (SizeMetaEntity) data.getThird();
        List progressItems = (List) data.getFourth();

        order.setSelectedCurrency(currencyResult.getCurrency());
        this.order = order;

        setOrderAndRender(order, sizeMeta, progressItems, orderBuyButtonClicked);
    }

    /**
     * Only logs; a failed load shows nothing to the user.
     */
    private static void logError(Throwable throwable) throws Exception {
        Timber.e(throwable);
    }

    /**
     * Keeps the pair's order and progress list and appends the currency, giving the Triple that
     * onActionLoaded unpacks.
     */
    private static Triple combineWithCurrency(Pair orderProgressData, CurrencyResult currencyResult) throws Exception {
        return new Triple(orderProgressData.component1(), orderProgressData.component2(), currencyResult);
    }

    /**
     * Uses the currency of the previously stored order, not the one just returned, so it needs a
     * prior load. A null order field throws inside the flatMap and reaches onActionError.
     */
    private ObservableSource<Triple> loadCurrencyForAction(Pair orderProgressData) throws Exception {
        return currencyRepository.getCurrencyByIsoCode(this.order.getLocalizedPriceCents().getCurrency()).toObservable()
                .map(currencyResult -> combineWithCurrency(orderProgressData, currencyResult));
    }

    /**
     * Applies the refreshed currency, then renders through applyOrderAction with
     * orderBuyButtonClicked fixed to false.
     */
    private void onActionLoaded(OrderAction action, Triple data) throws Exception {
        Order order = (Order) data.component1();
        List progressItems = (List) data.component2();
        CurrencyResult currencyResult = (CurrencyResult) data.component3();

        order.setSelectedCurrency(currencyResult.getCurrency());

        applyOrderAction(action, order, progressItems, false);
    }

    /**
     * Unlike load failures, action failures reach the user: the throwable's message, which may be
     * null, goes to onRequestFailed.
     */
    private void onActionError(Throwable throwable) throws Exception {
        Timber.e(throwable);
        onRequestFailed(throwable.getMessage(), null);
    }

    /**
     * Compares the cached user's id with the order's userId and passes the result to setLoading.
     * It reads the order field, so callers must store the order first.
     */
    private void updateSellerView() {

        User user = userCache.read();

        boolean isSeller = user.getId() == order.getUserId();
        view.setLoading(isSeller);
    }

    /**
     * show the order details in the view
     *
     * @param order         the order object
     * @param sizeMeta      display format from size conversion
     * @param progressState in progress state
     */
    private void showOrderDetails(Order order, SizeMetaEntity sizeMeta, List<OrderProgressResponse> progressState, boolean orderBuyButtonClicked) {
        String currentState = null;
        boolean isProgressItemAvailable = !progressState.isEmpty();
        // Reads the field rather than the parameter; both callers assign the field first, so the
        // two are the same object.
        boolean isBuyer = userCache.read().getId() == this.order.getUserId();
        if (!isProgressItemAvailable) {
            // With no progress items, the title comes from the order itself, on the buyer or
            // seller side.
            currentState = isBuyer ? order.getBuyerTitle() : order.getSellerTitle();
        } else {
            //Get checked state title
            for (OrderProgressResponse item : progressState) {
                // There is no break, so the last checked item wins. For items A (checked), B
                // (checked) and C (unchecked) the title is B's name. If none is checked, the title
                // stays null.
                if (item.getChecked()) {
                    currentState = item.getDisplayName();
                }
            }
        }

        view.bindOrderDetails(order, sizeMeta, currentUser, currentState, isProgressItemAvailable, orderBuyButtonClicked);

    }

    /**
     * Does nothing until an order is loaded. The action maps to an analytics label; for example
     * buyer_reject gives init_convo_return, and any unlisted action gives order_issue. That label
     * feeds both the dialog and the assist-entry event. Once an order is loaded, a null action
     * throws NullPointerException from the string switch.
     */
    @Override
    public void trackOrderAction(String action, boolean isBuyer) {
        if (order != null) {
            String orderId = String.valueOf(order.getNumber());
            String status = order.getStatus();
            String analyticsAction;
            switch (action) {
                case "buyer_cancel":
                    analyticsAction = "init_convo_cancellation";
                    break;
                case "buyer_return_request":
                case "buyer_reject":
                    analyticsAction = "init_convo_return";
                    break;
                case "direct_delivered":
                    analyticsAction = "direct_delivered";
                    break;
                default:
                    analyticsAction = "order_issue";
            }
            view.showDialog(orderId, status, analyticsAction, isBuyer);

            analytics.track(AnalyticsEventsKt.assistEntryTap(orderId, "order_details", analyticsAction));
        }
    }

    @Override
    public void displayOrder(Order order) {
        view.showOrder(order);
    }

    /**
     * Every handled type reads the order id, so a loaded order is required; unlisted types do
     * nothing. The first three types send the assist option, and the drop-off types send the
     * seller question with null turned into an empty string. The auto-open type sends both values.
     */
    @Override
    public void trackAnalyticEvent(OrderAnalyticEvent type, String sellerQuestion, String goatAssistOption) {
        switch (type) {
            case SELLER_CONFIRMED:
            case GENERATE_PREPAID_LABEL_TAPPED:
            case DROP_OFF_AT_FC_TAPPED:
                analytics.track(AnalyticsEventsKt.sellerActionTap(String.valueOf(order.getId()), goatAssistOption));
                break;

            case DROP_OFF_AVAILABLE_POP_UP_SEEN:
                analytics.track(AnalyticsEventsKt.sellerDropoffNowAvailablePopupTap(String.valueOf(order.getId()), sellerQuestion == null ? "" : sellerQuestion));
                break;
            case DROP_OFF_CONFIRMED:
                analytics.track(AnalyticsEventsKt.sellerDropoffConfirmDropoffTap(String.valueOf(order.getId()), sellerQuestion == null ? "" : sellerQuestion));
                break;
            case DROP_OFF_CANCELLED:
                analytics.track(AnalyticsEventsKt.sellerDropoffCancelDropoffTap(String.valueOf(order.getId()), sellerQuestion == null ? "" : sellerQuestion));
                break;
            case DROP_OFF_GET_DIRECTION_TAPPED:
                analytics.track(AnalyticsEventsKt.sellerDropoffGetDirectionsTap(String.valueOf(order.getId()), sellerQuestion == null ? "" : sellerQuestion));
                break;
            case DROP_OFF_SELLER_ID_TAPPED:
                analytics.track(AnalyticsEventsKt.sellerDropoffGenerateUseridBarcodeTap(String.valueOf(order.getId()), sellerQuestion == null ? "" : sellerQuestion));
                break;
            case DROP_OFF_CONTACT_HELP_TAPPED:
                analytics.track(AnalyticsEventsKt.sellerDropoffContactHelpTap(String.valueOf(order.getId()), sellerQuestion == null ? "" : sellerQuestion));
                break;
            case GOAT_ASSIST_AUTO_OPEN:
                analytics.track(AnalyticsEventsKt.assistEntryAutoOpen(String.valueOf(order.getId()), sellerQuestion == null ? "" : sellerQuestion, goatAssistOption));
                break;
            default:
                break;
        }
    }

    /**
     * Disposes the pending load and action streams so their results no longer reach the view;
     * loadOrder and performAction can still be called afterwards.
     */
    @Override
    public void release() {
        disposables.clear();
    }

    /**
     * Requires initialize first for the source key. Errors are only logged.
     */
    @Override
    public void loadOrder(boolean forceNetwork, boolean orderBuyButtonClicked) {
        view.hideLoading();
        // flatMap with a combiner pairs each order emission with each currency-and-size pair it
        // produced, so every repository emission renders again. observeOn comes before subscribe
        // so onOrderLoaded and the view calls run on the Android main thread.
        disposables.add(
                orderRepository.getOrder(source, forceNetwork)
                        .flatMap(orderProgressData -> loadCurrencyAndSizeMeta(orderProgressData),
                                (orderProgressData, currencyAndSizeMeta) ->
                                        combineOrderData(orderProgressData, currencyAndSizeMeta))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> onOrderLoaded(orderBuyButtonClicked, data),
                                throwable -> logError(throwable))
        );
    }

    /**
     * Display event when we have a new order
     *
     * @param order         order response
     * @param sizeMeta      display format from size conversion
     * @param progressState in progress state
     */
    public void setOrderAndRender(Order order, SizeMetaEntity sizeMeta, List<OrderProgressResponse> progressState, boolean orderBuyButtonClicked) {
        // Stored before rendering because showOrderDetails and updateSellerView read the field,
        // not the argument.
        this.order = order;
        view.hideProgress();
        view.showLoading();

        showOrderDetails(order, sizeMeta, progressState, orderBuyButtonClicked);
        updateSellerView();
    }

    /**
     * Display event after an order action
     *
     * @param orderAction   order action response
     * @param order         order response
     * @param progressState in progress state
     */
    public void applyOrderAction(OrderAction orderAction, Order order, List<OrderProgressResponse> progressState, boolean orderBuyButtonClicked) {
        // The field is set first for the same reason as in setOrderAndRender. Size metadata is
        // passed as null, so the view receives no size format after an action.
        this.order = order;
        view.showLoading();
        view.hideProgress();

        // show current state title and progress
        showOrderDetails(order, null, progressState, orderBuyButtonClicked);

        // show order summary ui
        view.showOrderSummary(order);

        // track analytics event
        String buttonAction = orderAction.getButtonAction();
        // A null button action is tracked as an empty string so the event always carries a value.
        if (buttonAction == null) buttonAction = "";

        analytics.track(AnalyticsEventsKt.orderStatusChanged(buttonAction));
    }


    @Override
    public void onRetry() {
        view.showRetry();
    }

    @Override
    public void onOrderNumberClicked() {
        // Ignored until an order is loaded; otherwise the order number is shown as text.
        if (order != null) {
            view.showTitle(String.valueOf(order.getNumber()));
        }
    }

    /**
     * Picks getTrackingToGoatCodeUrl when OrderHelper reports the order as the current user's own
     * sale, otherwise getTrackingToBuyerCodeUrl. A null or empty link shows nothing.
     */
    @Override
    public void openTrackingUrl() {
        String trackingUrl;
        if (OrderHelper.isOwnSaleOrder(order, currentUser)) {
            trackingUrl = order.getTrackingToGoatCodeUrl();
        } else {
            trackingUrl = order.getTrackingToBuyerCodeUrl();
        }

        if (trackingUrl != null && trackingUrl.length() > 0) {
            view.showToast(trackingUrl);
        }
    }

    /**
     * Shared failure path that onActionError also uses.
     */
    @Override
    public void onRequestFailed(String error, String logLevel) {
        view.showLoading();
        view.showErrorDialog(error);
    }

    @Override
    public void onUnauthorizedResponse(User user) {
        view.logout();
    }

    /**
     * The view's app object goes to the repository with the action. Because currency comes from
     * the stored order, this needs a prior load. Any failure, including a missing order, goes to
     * onActionError and shows an error dialog.
     */
    @Override
    public void performAction(OrderAction action) {
        view.hideLoading();
        disposables.add(
                orderRepository.updateOrderStatus(action, view.getApp())
                        .flatMap(orderProgressDataPair -> loadCurrencyForAction(orderProgressDataPair))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> onActionLoaded(action, data),
                                throwable -> onActionError(throwable))
        );
    }

    /**
     * A null source falls back to the order number; for example, order 1234 gives source "1234".
     * In that case order must be non-null. deeplink only adds a push-open log. The repository is
     * reset after the current user is read.
     */
    @Override
    public void initialize(boolean deeplink, Order order, String source) {
        // setting the source
        this.source = source == null ? Integer.toString(order.getNumber()) : source;
        if (deeplink) {
            libs.logPushOpen("Order");
        }

        this.currentUser = sharedPrefs.getUser();
        orderRepository.reset();
    }
}
