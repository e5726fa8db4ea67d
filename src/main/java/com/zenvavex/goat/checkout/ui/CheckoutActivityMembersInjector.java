/*
 * Fills three fields of a CheckoutActivity. injectMembers resolves a Router, a Task<Boolean> and a
 * String from their providers, in that order. It hands each value to a static setter that assigns
 * the activity's field directly: the String from sessionIdProvider goes to productTemplateSlug.
 * Because the assignments are direct, those fields must be visible to this class, and each setter
 * can also be called on its own.
 */
package com.zenvavex.goat.checkout.ui;

import com.zenvavex.goat.Router;
import com.google.android.gms.tasks.Task;

public final class CheckoutActivityMembersInjector implements dagger.MembersInjector<CheckoutActivity> {
  private final javax.inject.Provider<Router> routerProvider;

  private final javax.inject.Provider<Task<Boolean>> taskProvider;

  private final javax.inject.Provider<String> sessionIdProvider;

  public CheckoutActivityMembersInjector(javax.inject.Provider<Router> routerProvider, javax.inject.Provider<Task<Boolean>> taskProvider, javax.inject.Provider<String> sessionIdProvider) {
    this.routerProvider = routerProvider;
    this.taskProvider = taskProvider;
    this.sessionIdProvider = sessionIdProvider;
  }

  public static dagger.MembersInjector<CheckoutActivity> create(javax.inject.Provider<Router> routerProvider, javax.inject.Provider<Task<Boolean>> taskProvider, javax.inject.Provider<String> sessionIdProvider) {
    return new CheckoutActivityMembersInjector(routerProvider, taskProvider, sessionIdProvider);
  }

  @Override
  public void injectMembers(CheckoutActivity instance) {
    injectRouter(instance, routerProvider.get());
    injectTask(instance, taskProvider.get());
    injectSessionId(instance, sessionIdProvider.get());
  }

  public static void injectRouter(CheckoutActivity instance, Router router) {
    instance.goatNavRouter = router;
  }

  public static void injectTask(CheckoutActivity instance, Task<Boolean> task) {
    // Stores the Task itself, not its result; whatever reads googlePayReadyTask gets the Boolean
    // only once the task completes.
    instance.googlePayReadyTask = task;
  }

  public static void injectSessionId(CheckoutActivity instance, String sessionId) {
    instance.productTemplateSlug = sessionId;
  }
}
