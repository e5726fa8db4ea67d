/*
 * Implements the user operations by starting one asynchronous call per method, on restInterface
 * or, for user loading, on the injected CurrentUserInteractor. Each stream is passed through
 * rxTransformers.getFlowableTransformer() and subscribed, and the resulting Disposable is handed
 * to addDisposable from BaseInteractor. Successes go to the caller's listener. Failures print a
 * stack trace and go to handleError with a fixed tag naming the operation, except user loads,
 * which reuse the caller's tag without printing. The constructor does not set restInterface or
 * rxTransformers; they are injected afterwards, as the factory does, so no method may run before
 * that.
 */
package com.zenvavex.goat.interactor.user;

import com.zenvavex.goat.base.interactor.BaseInteractor;
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository;
import com.zenvavex.goat.interactor.user.listeners.AchAccountListener;
import com.zenvavex.goat.interactor.user.listeners.LogOutListener;
import com.zenvavex.goat.interactor.user.listeners.NotificationPreferenceToggleListener;
import com.zenvavex.goat.interactor.user.listeners.NotificationPreferencesListener;
import com.zenvavex.goat.interactor.user.listeners.PayPalAccountListener;
import com.zenvavex.goat.interactor.user.listeners.SellerScoresListener;
import com.zenvavex.goat.interactor.user.listeners.UserListener;
import com.zenvavex.goat.interactor.user.listeners.VacationModeListener;
import com.zenvavex.goat.models.ach.request.CreateACHAccountRequest;
import com.zenvavex.goat.models.domain.notification.NotificationPreference;
import com.zenvavex.goat.models.gcm.PushRegistrationRequest;
import com.zenvavex.goat.models.paypal.request.CreatePayPalAccountRequest;
import com.zenvavex.goat.models.user.vacationMode.VacationModeRequest;
import com.zenvavex.goat.size.conversion.repo.SizeConversionRepository;
import com.zenvavex.goat.user.interactor.CurrentUserInteractor;
import com.zenvavex.goat.user.models.User;
import com.zenvavex.goat.user.repo.cache.UserCache;

import java.util.Map;
import javax.inject.Inject;

public class UserInteractorImpl extends BaseInteractor implements UserInteractor {
    private final UserCache userCache;
    private final SizeConversionRepository conversionRepo;
    private final CurrencyRepository currencyRepo;
    /**
     * Source of the current user for loadUser; it is a different type from the UserInteractor this
     * class implements.
     */
    private final CurrentUserInteractor userInteractor;

    @Inject
    UserInteractorImpl(UserCache userCache, SizeConversionRepository conversionRepo, CurrencyRepository currencyRepo,
                       CurrentUserInteractor userInteractor) {
        this.userCache = userCache;
        this.conversionRepo = conversionRepo;
        this.currencyRepo = currencyRepo;
        this.userInteractor = userInteractor;
    }

    @Override
    public void logout(LogOutListener logOutListener) {
        // Success calls onUnauthorizedResponse with the response value; LogOutListener declares no
        // method of its own, so this one comes from OnRequestListener. Errors go through
        // handleLogOutError with TAG_LOG_OUT.
        addDisposable(
                restInterface.logout()
                        .compose(rxTransformers.getFlowableTransformer())
                        .subscribe(logOutListener::onUnauthorizedResponse, e -> handleLogOutError(logOutListener, e))
        );
    }

    @Override
    public void createACHAccount(CreateACHAccountRequest request, AchAccountListener achAccountListener) {
        // The created account comes back as a User, which is passed directly to
        // onAchAccountCreated.
        addDisposable(
                restInterface.createACHAccount(request)
                        .compose(rxTransformers.getFlowableTransformer())
                        .subscribe(achAccountListener::onAchAccountCreated, e -> handleCreateAchError(achAccountListener, e))
        );
    }

    @Override
    public void getSellerScores(int id, SellerScoresListener sellerScoresListener) {
        // The id reaches the request unchanged.
        addDisposable(
                restInterface.getSellerScores(id)
                        .compose(rxTransformers.getFlowableTransformer())
                        .subscribe(sellerScoresListener::onSellerScoresLoaded, e -> handleSellerScoresError(sellerScoresListener, e))
        );
    }

    @Override
    public void postVacationMode(VacationModeRequest request, VacationModeListener vacationModeListener) {
        // The request yields a User, which is passed to onVacationModePosted.
        addDisposable(
                restInterface.postVacationMode(request)
                        .compose(rxTransformers.getFlowableTransformer())
                        .subscribe(vacationModeListener::onVacationModePosted, e -> handleVacationModeError(vacationModeListener, e))
        );
    }

    @Override
    public void loadUser(UserListener userListener, String tag) {
        // getCurrentUser is converted with toFlowable so the same Flowable transformer used by the
        // REST calls can be applied. The caller's tag travels to both onUserLoaded and
        // handleUserError, so callers sharing one listener, such as refreshUser, can tell results
        // apart.
        addDisposable(
                userInteractor.getCurrentUser()
                        .toFlowable()
                        .compose(rxTransformers.getFlowableTransformer())
                        .subscribe(user -> onUserLoaded(userListener, tag, user), e -> handleUserError(userListener, tag, e))
        );
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void toggleNotificationPreference(String type, boolean value, Map<String, Boolean> body,
                                             NotificationPreferenceToggleListener NotificationPreferenceToggleListener) {
        // The response value is dropped. On success the listener gets the caller's own type and
        // value. For example, a call with type "email" and value false sends the map and then
        // calls onNotificationPreferenceToggled("email", false).
        addDisposable(
                restInterface.toggleNotificationPreference(body)
                        .compose(rxTransformers.getFlowableTransformer())
                        .subscribe(success -> notifyPreferenceToggled(NotificationPreferenceToggleListener, type, value, success),
                                e -> handleToggleNotificationError(NotificationPreferenceToggleListener, e))
        );
    }

    @Override
    public void getNotificationPreferences(NotificationPreferencesListener userNotificationPreferences) {
        // Results arrive as a map from String key to NotificationPreference and are forwarded with
        // the fixed tag TAG_GET_NOTIFICATION_PREFENCES, the same tag used on failure.
        addDisposable(
                restInterface.getNotificationPreferences()
                        .compose(rxTransformers.getFlowableTransformer())
                        .subscribe(preferences -> onNotificationPreferencesLoaded(userNotificationPreferences, preferences),
                                e -> handleNotificationPreferencesError(userNotificationPreferences, e))
        );
    }

    @Override
    public void refreshUser(UserListener userListener) {
        // Same as loadUser with a fixed tag, so a listener can tell a refresh from a load started
        // with its own tag.
        loadUser(userListener, "TAG_REFRESH_USER");
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void registerPushNotifications(PushRegistrationRequest request) {
        // Both the response and any error are swallowed, and nothing reports the outcome to the
        // caller.
        addDisposable(
                restInterface.registerPushNotifications(request)
                        .compose(rxTransformers.getFlowableTransformer())
                        .subscribe(UserInteractorImpl::ignoreResult, UserInteractorImpl::ignoreError)
        );
    }

    @Override
    public void createPayPalAccount(CreatePayPalAccountRequest request, PayPalAccountListener payPalAccountListener) {
        // Follows the same pattern as createACHAccount: the resulting User goes to
        // onPayPalAccountCreated.
        addDisposable(
                restInterface.createPayPalAccount(request)
                        .compose(rxTransformers.getFlowableTransformer())
                        .subscribe(payPalAccountListener::onPayPalAccountCreated, e -> handleCreatePayPalError(payPalAccountListener, e))
        );
    }

    /**
     * Each handle...Error helper prints the stack trace and then delegates to handleError with
     * that operation's tag. The throws clause fits the RxJava Consumer signature that these
     * helpers serve as lambdas.
     */
    private void handleToggleNotificationError(NotificationPreferenceToggleListener NotificationPreferenceToggleListener, Throwable e) throws Exception {
        e.printStackTrace();
        handleError(e, NotificationPreferenceToggleListener, "TAG_TOGGLE_NOTIFICATION_PREFENCE");
    }

    private void handleCreateAchError(AchAccountListener achAccountListener, Throwable e) throws Exception {
        e.printStackTrace();
        handleError(e, achAccountListener, "TAG_CREATE_ACH_ACCOUNT");
    }

    private void handleCreatePayPalError(PayPalAccountListener payPalAccountListener, Throwable e) throws Exception {
        e.printStackTrace();
        handleError(e, payPalAccountListener, "TAG_CREATE_PAYPAL_ACCOUNT");
    }

    /**
     * The success value is taken only to fit the subscriber signature and is ignored.
     */
    private static void notifyPreferenceToggled(NotificationPreferenceToggleListener listener, String type, boolean value, Object success) throws Exception {
        listener.onNotificationPreferenceToggled(type, value);
    }

    /**
     * Supplied as the error consumer for push registration, so a failure is handled here instead
     * of falling through to RxJava's default handling for subscriptions without an error callback.
     */
    private static void ignoreError(Throwable error) throws Exception {
        // no-op
    }

    private static void ignoreResult(Object result) throws Exception {
        // no-op
    }

    /**
     * Adds the fixed tag, because the listener method needs one while the subscriber receives only
     * the map.
     */
    private static void onNotificationPreferencesLoaded(NotificationPreferencesListener userNotificationPreferences, Map<String, NotificationPreference> preferences) throws Exception {
        userNotificationPreferences.onNotificationPreferencesLoaded(preferences, "TAG_GET_NOTIFICATION_PREFENCES");
    }

    private void handleNotificationPreferencesError(NotificationPreferencesListener userNotificationPreferences, Throwable e) throws Exception {
        e.printStackTrace();
        handleError(e, userNotificationPreferences, "TAG_GET_NOTIFICATION_PREFENCES");
    }

    private void handleSellerScoresError(SellerScoresListener sellerScoresListener, Throwable e) throws Exception {
        e.printStackTrace();
        handleError(e, sellerScoresListener, "TAG_GET_SELLER_SCORES");
    }

    private void handleLogOutError(LogOutListener logOutListener, Throwable e) throws Exception {
        e.printStackTrace();
        handleError(e, logOutListener, "TAG_LOG_OUT");
    }

    private void handleVacationModeError(VacationModeListener vacationModeListener, Throwable e) throws Exception {
        e.printStackTrace();
        handleError(e, vacationModeListener, "TAG_POST_VACATION_MODE");
    }

    /**
     * Adapts the two-argument listener call to the one-argument subscriber by closing over tag.
     */
    private static void onUserLoaded(UserListener userListener, String tag, User user) throws Exception {
        userListener.onUserLoaded(user, tag);
    }

    private void handleUserError(UserListener userListener, String tag, Throwable e) throws Exception {
        handleError(e, userListener, tag);
    }
}
