/*
 * Stores per-user UI flags, IDs and ID sets in an Android SharedPreferences file chosen by the
 * current user's ID. The constructor and ensurePrefs ask AuthPrefs for the user and open the file
 * goatSharedPrefs_user plus that ID. Until a non-null user appears, prefs stays null. Every public
 * method except hasBlackFridayTermsSaved calls ensurePrefs first, then reads with a default or
 * writes through an editor and apply, which queues the disk write. Set-valued keys are copied
 * before an add, and logout clears a chosen group of keys only when its Completable is subscribed.
 */
package com.zenvavex.goat.sharedprefs.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.zenvavex.goat.sharedprefs.AppPrefs;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.user.models.User;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AppSharedPrefs implements AppPrefs {
    /**
     * Used only to open the per-user preferences file.
     */
    private final Context context;
    /**
     * Asked for the current user each time a file has to be opened.
     */
    private AuthPrefs authPrefs;
    /**
     * Null until a non-null user has been seen, and replaced only by initForUser.
     */
    private SharedPreferences prefs;

    AppSharedPrefs(Context context, AuthPrefs authPrefs) {
        this.context = context;
        this.authPrefs = authPrefs;
        // If getUser returns null here, prefs stays null and later calls retry through
        // ensurePrefs.
        initForUser(this.authPrefs.getUser());
    }

    /**
     * Removes the Black Friday terms, drawing, reservation and hidden prize keys.
     */
    private void clearLegacyPrefs(SharedPreferences.Editor editor) {
        // Only stages removals on the caller's editor, and nothing is written until that editor is
        // applied.
        editor.remove("PREF_SHOULD_SHOW_BLACK_FRIDAY_TERMS_AND_CONDITIONS");
        editor.remove("PREF_HAS_USER_ACCEPT_BF_TERMS_AND_CONDITIONS");
        editor.remove("PREF_SHOULD_SHOW_ROUND_RESULT_SET");
        editor.remove("PREF_SHOULD_SHOW_DRAWING_WINNERS_SET");
        editor.remove("PREF_RESERVATION_ID");
        editor.remove("PREF_RESERVATION_DROP_ID");
        editor.remove("PREF_HIDDEN_PRIZES");
    }

    /**
     * Removes three flags plus the legacy keys through one editor and one apply. The China ID
     * toast, UPS dialog and space share popup flags and both spaces keys are kept. Does nothing
     * when no user file can be opened.
     */
    @SuppressLint("ApplySharedPref")
    private void clearUserPrefs() {
        ensurePrefs();
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove("PREF_IS_CURRENCY_CONVERSION_DIALOG_SHOWN");
            editor.remove("PREF_IS_DROP_OFF_DIALOG_SHOWN");
            editor.remove("PREF_SHOULD_SHOW_SIZE_PREFERENCE_FOOTER");
            clearLegacyPrefs(editor);
            editor.apply();
        }
    }

    @Override
    public boolean shouldShowChinaIdToastOnCheckout() {
        ensurePrefs();
        // Defaults to true both when no user file is open and when the key was never written.
        return prefs != null ? prefs.getBoolean("PREF_SHOULD_SHOW_CHINA_ID_TOAST_ON_CHECKOUT", true) : true;
    }

    @Override
    public String getReservationId() {
        ensurePrefs();
        // With no user file there is no stored ID, so null is returned without reading.
        if (prefs == null) {
            return null;
        }
        return prefs.getString("PREF_RESERVATION_ID", null);
    }

    @Override
    public void setReservationId(String reservationId) {
        ensurePrefs();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("PREF_RESERVATION_ID", reservationId);
        editor.apply();
    }

    /**
     * Opens the current user's preferences if they have not been opened yet.
     */
    public void ensurePrefs() {
        // Retries on every call while prefs is null, so a user known only after construction is
        // picked up on the next access. Once a file is open it is never re-selected here, even if
        // the user changes.
        if (prefs == null) {
            initForUser(authPrefs.getUser());
        }
    }

    @Override
    public void setChinaIdToastOnCheckout(boolean show) {
        ensurePrefs();
        // Without a user file the write is dropped silently.
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("PREF_SHOULD_SHOW_CHINA_ID_TOAST_ON_CHECKOUT", show);
            editor.apply();
        }
    }

    /**
     * Returns true if the ID is not in the round result set, otherwise false.
     */
    @Override
    public boolean isRoundResultSeen(String roundId) {
        ensurePrefs();
        // The stored set is only queried, so it is not copied. After addRoundResult("r1") this
        // returns false for "r1" and true for "r2".
        final Set<String> existingResultIds = prefs.getStringSet("PREF_SHOULD_SHOW_ROUND_RESULT_SET", new HashSet<>());
        return !existingResultIds.contains(roundId);
    }

    @Override
    public void setSizePreferenceFooterShown(boolean shown) {
        ensurePrefs();
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("PREF_SHOULD_SHOW_SIZE_PREFERENCE_FOOTER", shown);
            editor.apply();
        }
    }

    @Override
    public void initForUser(User user) {
        // A null user leaves prefs as it was, so any earlier user's file stays selected. User ID
        // 42 maps to the file goatSharedPrefs_user42, opened private to the app.
        if (user != null) {
            prefs = context.getSharedPreferences("goatSharedPrefs_user" + user.getId(), Context.MODE_PRIVATE);
        }
    }

    @Override
    public boolean shouldShowSizePreferenceFooter() {
        ensurePrefs();
        // Defaults to true both when no user file is open and when the key was never written.
        return prefs != null
                ? prefs.getBoolean("PREF_SHOULD_SHOW_SIZE_PREFERENCE_FOOTER", true)
                : true;
    }

    @Override
    public boolean isDropOffDialogShown() {
        ensurePrefs();
        // Reads false when the flag was never written.
        return prefs.getBoolean("PREF_IS_DROP_OFF_DIALOG_SHOWN", false);
    }

    @Override
    public boolean isUserSpaceSharePopupShown() {
        ensurePrefs();
        // Reads the key that markUserSpaceSharePopupShown sets to true, and false before that.
        return prefs.getBoolean("PREF_USER_SPACE_SHARE_POPUP", false);
    }

    @Override
    public void setAcceptedBlackFridayTerms(boolean accepted) {
        ensurePrefs();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("PREF_HAS_USER_ACCEPT_BF_TERMS_AND_CONDITIONS", accepted);
        editor.apply();
    }

    @Override
    public void setCurrencyConversionDialogShown(boolean shown) {
        ensurePrefs();
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("PREF_IS_CURRENCY_CONVERSION_DIALOG_SHOWN", shown);
            editor.apply();
        }
    }

    @Override
    public boolean hasBlackFridayTermsSaved() {
        // Skips ensurePrefs, so it reports false until some other call has opened the user file.
        // It checks only that the key exists, not its value.
        return prefs != null && prefs.contains("PREF_SHOULD_SHOW_BLACK_FRIDAY_TERMS_AND_CONDITIONS");
    }

    @Override
    public String getBlackFridayTerms() {
        ensurePrefs();
        if (prefs == null) {
            return null;
        }
        // Reads the key that setBlackFridayTerms writes and clearLegacyPrefs removes.
        return prefs.getString("PREF_SHOULD_SHOW_BLACK_FRIDAY_TERMS_AND_CONDITIONS", null);
    }

    @Override
    public void setReservationDropId(String reservationId) {
        ensurePrefs();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("PREF_RESERVATION_DROP_ID", reservationId);
        editor.apply();
    }

    @Override
    public io.reactivex.Completable logout() {
        // fromAction defers clearUserPrefs until subscription and runs it on the subscribing
        // thread. An exception thrown inside reaches the subscriber as onError.
        return io.reactivex.Completable.fromAction(this::clearUserPrefs);
    }

    @Override
    public void addSpacesPreOnBoarding(String listingId) {
        ensurePrefs();
        // Copies the returned set, because the instance from getStringSet must not be changed and
        // writing the same instance back may not be seen as a change. Adding a duplicate ID leaves
        // the set as it was.
        final Set<String> listingIds = new HashSet<>(prefs.getStringSet("PREF_SPACES_PRE_ON_BOARDING", new HashSet<>()));
        listingIds.add(listingId);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putStringSet("PREF_SPACES_PRE_ON_BOARDING", listingIds);
        editor.apply();
    }

    @Override
    public void setUpsDialogShown(boolean shown) {
        ensurePrefs();
        // Without a user file the write is dropped silently.
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("PREF_UPS_DIALOG_SHOWN", shown);
            editor.apply();
        }
    }

    @Override
    public void markUserSpaceSharePopupShown() {
        ensurePrefs();
        SharedPreferences.Editor editor = prefs.edit();
        // Only true is ever written here, and logout does not remove this key.
        editor.putBoolean("PREF_USER_SPACE_SHARE_POPUP", true);
        editor.apply();
    }

    @Override
    public boolean isInSpacesBuilderOnboardingMap(String variableValue) {
        ensurePrefs();
        // Nothing in this class writes this key. When the key is absent, the empty default makes
        // every lookup false.
        Set<String> spacesBuilderSet = prefs.getStringSet("PREF_SPACES_BUILDER_ONBOARDING_MAP", Collections.emptySet());
        return spacesBuilderSet.contains(variableValue);
    }

    @Override
    public void setBlackFridayTerms(String terms) {
        ensurePrefs();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("PREF_SHOULD_SHOW_BLACK_FRIDAY_TERMS_AND_CONDITIONS", terms);
        editor.apply();
    }

    /**
     * Returns true if the winner ID is not in the drawing winners set, otherwise false.
     */
    @Override
    public boolean isDrawingWinnerNew(String winnerId) {
        ensurePrefs();
        // The stored set is only queried, so it is not copied. After addDrawingWinner("w1") this
        // returns false for "w1" and true for any other ID.
        final Set<String> existingWinnerIds = prefs.getStringSet("PREF_SHOULD_SHOW_DRAWING_WINNERS_SET", new HashSet<>());
        return !existingWinnerIds.contains(winnerId);
    }

    @Override
    public boolean isUpsDialogShown() {
        ensurePrefs();
        // Reads false both when no user file is open and when the flag was never set.
        if (prefs != null) {
            return prefs.getBoolean("PREF_UPS_DIALOG_SHOWN", false);
        }

        return false;
    }

    @Override
    public void addHiddenPrize(String listingId) {
        ensurePrefs();
        // Copies before adding, for the same reason as addSpacesPreOnBoarding.
        final Set<String> hiddenPrizes = new HashSet<>(prefs.getStringSet("PREF_HIDDEN_PRIZES", new HashSet<>()));
        hiddenPrizes.add(listingId);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putStringSet("PREF_HIDDEN_PRIZES", hiddenPrizes);
        editor.apply();
    }

    @Override
    public Set<String> getHiddenPrizes() {
        ensurePrefs();
        // Returns the stored instance directly, so callers must not modify it; additions go
        // through addHiddenPrize. An absent key yields a fresh empty HashSet.
        return prefs.getStringSet("PREF_HIDDEN_PRIZES", new HashSet<>());
    }

    /**
     * Adds round result ID to the collection of IDs in preferences.
     */
    @Override
    public void addRoundResult(String roundId) {
        ensurePrefs();
        final Set<String> roundResultIds = prefs.getStringSet("PREF_SHOULD_SHOW_ROUND_RESULT_SET", new HashSet<>());
        // Copies before adding, because the instance from getStringSet must not be mutated and an
        // unchanged instance may not persist.
        final Set<String> newRoundResultIds = new HashSet<>(roundResultIds);
        newRoundResultIds.add(roundId);

        final SharedPreferences.Editor editor = prefs.edit();
        editor.putStringSet("PREF_SHOULD_SHOW_ROUND_RESULT_SET", newRoundResultIds);
        editor.apply();
    }

    @Override
    public boolean isCurrencyConversionDialogShown() {
        ensurePrefs();
        // The two defaults differ: a missing key reads as true, but no user file at all reads as
        // false.
        return
                prefs != null
                        ? prefs.getBoolean("PREF_IS_CURRENCY_CONVERSION_DIALOG_SHOWN", true)
                        : false;
    }

    @Override
    public void setDropOffDialogShown(boolean shown) {
        ensurePrefs();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("PREF_IS_DROP_OFF_DIALOG_SHOWN", shown);
        editor.apply();
    }

    @Override
    public String getReservationDropId() {
        ensurePrefs();
        // With no user file there is no stored drop ID, so null is returned.
        if (prefs == null) {
            return null;
        }
        return prefs.getString("PREF_RESERVATION_DROP_ID", null);
    }

    @Override
    public void addDrawingWinner(String winnerId) {
        ensurePrefs();
        final Set<String> existingWinnerIds = prefs.getStringSet("PREF_SHOULD_SHOW_DRAWING_WINNERS_SET", new HashSet<>());
        // Copies before adding, so the set handed out by getStringSet is left untouched. A
        // duplicate ID changes nothing.
        final Set<String> newWinnerIds = new HashSet<>(existingWinnerIds);
        newWinnerIds.add(winnerId);

        final SharedPreferences.Editor editor = prefs.edit();
        editor.putStringSet("PREF_SHOULD_SHOW_DRAWING_WINNERS_SET", newWinnerIds);
        editor.apply();
    }
}
