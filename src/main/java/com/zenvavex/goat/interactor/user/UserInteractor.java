/*
 * Declares the user account operations: logout, loading and refreshing the current user, seller
 * scores, vacation mode, notification preferences, push registration, and creating ACH or PayPal
 * accounts. Every method returns nothing and, except push registration, takes a listener that
 * later receives the result, so each call only starts asynchronous work. The interface also
 * extends Clearable.
 */
package com.zenvavex.goat.interactor.user;

import com.zenvavex.goat.base.interactor.Clearable;
import com.zenvavex.goat.interactor.user.listeners.AchAccountListener;
import com.zenvavex.goat.interactor.user.listeners.LogOutListener;
import com.zenvavex.goat.interactor.user.listeners.NotificationPreferenceToggleListener;
import com.zenvavex.goat.interactor.user.listeners.NotificationPreferencesListener;
import com.zenvavex.goat.interactor.user.listeners.PayPalAccountListener;
import com.zenvavex.goat.interactor.user.listeners.SellerScoresListener;
import com.zenvavex.goat.interactor.user.listeners.UserListener;
import com.zenvavex.goat.interactor.user.listeners.VacationModeListener;
import com.zenvavex.goat.models.ach.request.CreateACHAccountRequest;
import com.zenvavex.goat.models.gcm.PushRegistrationRequest;
import com.zenvavex.goat.models.paypal.request.CreatePayPalAccountRequest;
import com.zenvavex.goat.models.user.vacationMode.VacationModeRequest;

import java.util.Map;

public interface UserInteractor extends Clearable {
    void logout(LogOutListener listener);

    void createACHAccount(CreateACHAccountRequest request, AchAccountListener achAccountListener);

    /**
     * The implementation passes this int unchanged as the seller-scores request argument.
     */
    void getSellerScores(int position, SellerScoresListener sellerScoresListener);

    void postVacationMode(VacationModeRequest request, VacationModeListener vacationModeListener);

    /**
     * The tag is handed back with the loaded user or to the error path, so one listener can tell
     * separate loads apart.
     */
    void loadUser(UserListener userListener, String tag);

    /**
     * Only body is sent in the request; type and value are echoed back to the listener when the
     * call succeeds.
     */
    void toggleNotificationPreference(String type, boolean value, Map<String, Boolean> body,
                                      NotificationPreferenceToggleListener NotificationPreferenceToggleListener);

    void getNotificationPreferences(NotificationPreferencesListener userNotificationPreferences);

    void refreshUser(UserListener userListener);

    /**
     * Takes no listener, so the caller learns neither the result nor any error.
     */
    void registerPushNotifications(PushRegistrationRequest request);

    void createPayPalAccount(CreatePayPalAccountRequest request, PayPalAccountListener payPalAccountListener);
}
