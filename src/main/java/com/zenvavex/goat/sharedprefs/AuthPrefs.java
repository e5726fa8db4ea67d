/*
 * Declares a deprecated store for the auth token, a custom base URL, a promotion notification flag
 * and the current User, with a deferred logout.
 */
package com.zenvavex.goat.sharedprefs;

import com.zenvavex.goat.user.models.User;

import io.reactivex.Observable;

@Deprecated
public interface AuthPrefs {
    String getAuthToken();

    String getCustomBaseUrl();

    void saveUser(User user, boolean rememberMe);

    @Deprecated
    void clearSession();

    void setCustomBaseUrl(String url);

    Boolean getFakePromotionNotification();

    Observable<User> updateUser(User user);

    User getUser();

    void setFakePromotionNotification(Boolean fake);

    void setAuthToken(String token);

    io.reactivex.Completable logout();
}
