package com.zenvavex.goat.checkout.ui;

import com.zenvavex.goat.Router;
import com.google.android.gms.tasks.Task;

/**
 * Writes straight to CheckoutActivity fields, so those fields must stay non-private. Nothing here
 * checks for null.
 */
public final class CheckoutActivityMembersInjector implements dagger.MembersInjector<CheckoutActivity> {
  public static void injectRouter(CheckoutActivity instance, Router router) {
    instance.goatNavRouter = router;
  }

  public static void injectTask(CheckoutActivity instance, Task<Boolean> task) {
    instance.googlePayReadyTask = task;
  }

  public static void injectSessionId(CheckoutActivity instance, String sessionId) {
    instance.productTemplateSlug = sessionId;
  }
}
