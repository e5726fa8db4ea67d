/*
 * Keeps the auth token, a custom base URL and a promotion flag in one shared SharedPreferences
 * file, and passes the current User to a UserCache. clearSession and logout both run
 * clearAllPrefs. It removes four preference keys with a blocking commit, then empties the user,
 * search, order, address, micropost and want caches. logout wraps this in a Completable, so
 * nothing is cleared until subscription.
 */
package com.zenvavex.goat.sharedprefs.android;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.zenvavex.goat.cache.SearchCache;
import com.zenvavex.goat.repo.commons.cache.AddressCache;
import com.zenvavex.goat.repo.commons.cache.OrderCache;
import com.zenvavex.goat.repo.commons.cache.WantCache;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.micropost.repo.cache.MicropostCache;
import com.zenvavex.goat.user.models.User;
import com.zenvavex.goat.user.repo.cache.UserCache;

import io.reactivex.Observable;

@Deprecated
public final class SharedPrefsRepo implements AuthPrefs {
    /**
     * One file for every user, unlike the per-user file in AppSharedPrefs.
     */
    private final SharedPreferences preferences;
    private final UserCache userCache;
    private final SearchCache searchCache;
    private final AddressCache addressCache;
    private final OrderCache orderCache;
    private final MicropostCache micropostCache;
    private final WantCache wantCache;

    SharedPrefsRepo(SharedPreferences preferences, UserCache userCache, SearchCache searchCache,
                    AddressCache addressCache, OrderCache orderCache, MicropostCache micropostCache,
                    WantCache wantCache) {
        this.preferences = preferences;
        this.userCache = userCache;
        this.searchCache = searchCache;
        this.addressCache = addressCache;
        this.orderCache = orderCache;
        this.micropostCache = micropostCache;
        this.wantCache = wantCache;
    }

    @SuppressLint("ApplySharedPref")
    private void clearAllPrefs() {
        // commit blocks until the write finishes, so the token is gone from disk before the caches
        // are cleared. The base URL and promotion flag keys are not removed.
        preferences.edit()
                .remove("com.zenvavex.goat.authToken")
                .remove("com.zenvavex.goat.seller.onboarding.pref.PhoneNumber")
                .remove("PREF_SHOW_INSTANT_SHIP")
                .remove("IS_MAP_SPLASH_SHOWN")
                .commit();

        userCache.clear();
        searchCache.clear();
        orderCache.clear();
        addressCache.clear();
        micropostCache.clear();
        wantCache.clear();
    }

    @Override
    public String getAuthToken() {
        return preferences.getString("com.zenvavex.goat.authToken", null);
    }

    @Override
    public String getCustomBaseUrl() {
        // Falls back to an empty string rather than null when nothing was set.
        return preferences.getString("PREF_CUSTOM_BASE_URL", "");
    }

    @Override
    public void saveUser(User user, boolean rememberMe) {
        // Writes only to the user cache; nothing goes into preferences.
        userCache.write(user);
    }

    @Override
    public void clearSession() {
        clearAllPrefs();
    }

    @Override
    public void setCustomBaseUrl(String customBaseUrl) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("PREF_CUSTOM_BASE_URL", customBaseUrl);
        editor.apply();
    }

    @Override
    public Boolean getFakePromotionNotification() {
        // Reads true when the flag was never written.
        return preferences.getBoolean("FAKE_PROMOTION_NOTIFICATION_VALUE", true);
    }

    @Override
    public Observable<User> updateUser(User user) {
        // Writes first, then reads back through asSingle, so the Observable emits whatever the
        // cache holds after the write.
        userCache.write(user);
        return userCache.asSingle()
                .toObservable();
    }

    @Override
    public User getUser() {
        return userCache.read();
    }

    @Override
    public void setFakePromotionNotification(Boolean fake) {
        SharedPreferences.Editor editor = preferences.edit();
        // putBoolean unboxes the argument, so a null Boolean throws a NullPointerException.
        editor.putBoolean("FAKE_PROMOTION_NOTIFICATION_VALUE", fake);
        editor.apply();
    }

    @Override
    public void setAuthToken(String authToken) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("com.zenvavex.goat.authToken", authToken);
        editor.apply();
    }

    @Override
    public io.reactivex.Completable logout() {
        // Defers clearAllPrefs until subscription, and a failure inside reaches the subscriber as
        // onError.
        return io.reactivex.Completable.fromAction(this::clearAllPrefs);
    }
}
