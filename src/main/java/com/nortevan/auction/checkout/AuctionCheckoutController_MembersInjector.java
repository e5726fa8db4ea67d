/*
 * Sets the googlePayReadyTask field of an AuctionCheckoutController. injectMembers pulls one task
 * from the provider per call. The static injectGooglePayReadyTask lets
 * DaggerAuctionCheckoutComponent assign a task it built itself, without a provider.
 */
package com.nortevan.auction.checkout;

import com.google.android.gms.tasks.Task;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuctionCheckoutController_MembersInjector implements MembersInjector<AuctionCheckoutController> {
  private final Provider<Task<Boolean>> googlePayReadyTaskProvider;

  public AuctionCheckoutController_MembersInjector(
      Provider<Task<Boolean>> googlePayReadyTaskProvider) {
    this.googlePayReadyTaskProvider = googlePayReadyTaskProvider;
  }

  public static MembersInjector<AuctionCheckoutController> create(
      Provider<Task<Boolean>> googlePayReadyTaskProvider) {
    return new AuctionCheckoutController_MembersInjector(googlePayReadyTaskProvider);
  }

  @Override
  public void injectMembers(AuctionCheckoutController instance) {
    // A fresh get() per injection, so injecting two controllers may give them different Task
    // objects.
    injectGooglePayReadyTask(instance, googlePayReadyTaskProvider.get());
  }

  public static void injectGooglePayReadyTask(AuctionCheckoutController instance,
      Task<Boolean> googlePayReadyTask) {
    // Plain field write: the field must be visible in this package, and a second injection
    // overwrites the first task.
    instance.googlePayReadyTask = googlePayReadyTask;
  }
}
