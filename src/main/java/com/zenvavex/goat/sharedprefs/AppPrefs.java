/*
 * Declares a per-user preference store with boolean flags for dialogs, toasts and a footer,
 * reservation and terms strings, sets of seen or hidden IDs, a setup call that takes a User, and a
 * logout that returns an RxJava Completable.
 */
package com.zenvavex.goat.sharedprefs;

import com.zenvavex.goat.user.models.User;

import java.util.Set;

public interface AppPrefs {
    boolean shouldShowChinaIdToastOnCheckout();

    String getReservationId();

    void setReservationId(String reservationId);

    void setChinaIdToastOnCheckout(boolean show);

    boolean isRoundResultSeen(String roundId);

    void setSizePreferenceFooterShown(boolean beenShown);

    /**
     * In AppSharedPrefs this picks the backing file from the user's ID, and a null user changes
     * nothing.
     */
    void initForUser(User user);

    boolean shouldShowSizePreferenceFooter();

    boolean isDropOffDialogShown();

    boolean isUserSpaceSharePopupShown();

    void setAcceptedBlackFridayTerms(boolean accepted);

    void setCurrencyConversionDialogShown(boolean beenShown);

    @Deprecated
    boolean hasBlackFridayTermsSaved();

    String getBlackFridayTerms();

    void setReservationDropId(String reservationId);

    /**
     * In AppSharedPrefs the clearing runs only when the returned Completable is subscribed.
     */
    io.reactivex.Completable logout();

    void addSpacesPreOnBoarding(String listingId);

    void setUpsDialogShown(boolean beenShown);

    void markUserSpaceSharePopupShown();

    boolean isInSpacesBuilderOnboardingMap(String variableValue);

    void setBlackFridayTerms(String terms);

    boolean isDrawingWinnerNew(String winnerId);

    boolean isUpsDialogShown();

    void addHiddenPrize(String listingId);

    Set<String> getHiddenPrizes();

    void addRoundResult(String roundId);

    boolean isCurrencyConversionDialogShown();

    void setDropOffDialogShown(boolean show);

    String getReservationDropId();

    void addDrawingWinner(String winnerId);
}
