/*
 * Sets the FirebaseAnalytics field of an AnalyticsFragment. Dagger can do this by running
 * injectMembers with a provider, or a component can call the static method with an instance it
 * already holds, as DaggerNewSellComponent does.
 */
package com.zenvavex.goat.mvi;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class MviFirebaseAnalyticsInjector<VS, I, E> implements dagger.MembersInjector<AnalyticsFragment<VS, I, E>> {
   private final javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

   public MviFirebaseAnalyticsInjector(javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
      this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
   }

   @Override
   public void injectMembers(AnalyticsFragment<VS, I, E> instance) {
      // The provider is read once for each injectMembers call.
      injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
   }

   public static <VS, I, E> void injectFirebaseAnalytics(AnalyticsFragment<VS, I, E> fragment, FirebaseAnalytics firebaseAnalytics) {
      fragment.firebaseAnalytics = firebaseAnalytics;
   }
}
