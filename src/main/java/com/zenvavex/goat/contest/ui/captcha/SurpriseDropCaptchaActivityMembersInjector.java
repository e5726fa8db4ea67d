/*
 * Assigns a router to the goatRouter field of an existing SurpriseDropCaptchaActivity:
 * injectMembers gets one router from the stored provider and hands it to the static injectRouter,
 * which writes the field directly.
 */
package com.zenvavex.goat.contest.ui.captcha;

import com.zenvavex.goat.Router;

import dagger.MembersInjector;

public final class SurpriseDropCaptchaActivityMembersInjector implements MembersInjector<SurpriseDropCaptchaActivity> {
  private final javax.inject.Provider<Router> goatRouterProvider;

  public SurpriseDropCaptchaActivityMembersInjector(javax.inject.Provider<Router> goatRouterProvider) {
    this.goatRouterProvider = goatRouterProvider;
  }

  public static MembersInjector<SurpriseDropCaptchaActivity> create(javax.inject.Provider<Router> goatRouterProvider) {
    return new SurpriseDropCaptchaActivityMembersInjector(goatRouterProvider);
  }

  @Override
  public void injectMembers(SurpriseDropCaptchaActivity instance) {
    // The field stays unset until this runs, so the activity must be injected before it uses the
    // router.
    injectRouter(instance, goatRouterProvider.get());
  }

  public static void injectRouter(SurpriseDropCaptchaActivity instance, Router goatRouter) {
    instance.goatRouter = goatRouter;
  }
}
