package com.zenvavex.goat.contest.ui.captcha;

import com.zenvavex.goat.Router;

import dagger.MembersInjector;

/**
 * Sets only the router and no other activity field.
 */
public final class SurpriseDropCaptchaActivityMembersInjector implements MembersInjector<SurpriseDropCaptchaActivity> {
  public static void injectRouter(SurpriseDropCaptchaActivity instance, Router goatRouter) {
    instance.goatRouter = goatRouter;
  }
}
