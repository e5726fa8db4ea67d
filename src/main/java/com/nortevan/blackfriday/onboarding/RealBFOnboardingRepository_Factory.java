/*
 * Produces RealBFOnboardingRepository objects from a Context provider. create only stores the
 * provider; each get() pulls a Context and builds a new repository through newInstance. Any reuse
 * across calls must come from a wrapper such as the DoubleCheck in the onboarding component.
 */
package com.nortevan.blackfriday.onboarding;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealBFOnboardingRepository_Factory implements Factory<RealBFOnboardingRepository> {
  private final Provider<Context> contextProvider;

  public RealBFOnboardingRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RealBFOnboardingRepository get() {
    return newInstance(contextProvider.get());
  }

  public static RealBFOnboardingRepository_Factory create(Provider<Context> contextProvider) {
    return new RealBFOnboardingRepository_Factory(contextProvider);
  }

  public static RealBFOnboardingRepository newInstance(Context context) {
    return new RealBFOnboardingRepository(context);
  }
}
