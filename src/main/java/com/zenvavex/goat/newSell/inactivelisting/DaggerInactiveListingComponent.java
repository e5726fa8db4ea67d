/*
 * Wires the inactive-listings screen from a single AppComponent. The public Builder needs
 * appComponent(...) before build(), which otherwise fails. ComponentImpl then returns a new
 * InactiveListingsViewModel on each getUiComponent() call, built on the app's API client, and
 * injects the router into an InactiveListingsController.
 */
package com.zenvavex.goat.newSell.inactivelisting;

import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.newSell.inactivelisting.ui.InactiveListingFragmentMembersInjector;
import com.zenvavex.goat.newSell.inactivelisting.ui.InactiveListingsController;
import com.zenvavex.goat.newSell.inactivelisting.ui.InactiveListingsViewModel;

import dagger.internal.Preconditions;

public final class DaggerInactiveListingComponent {
   public static DaggerInactiveListingComponent.Builder builder() {
      return new DaggerInactiveListingComponent.Builder();
   }

   public static final class Builder {
      private AppComponent appComponent;

      /**
       * Private, so instances come only from builder().
       */
      private Builder() {
      }

      public InactiveListingsComponent build() {
         // Fails with an error naming AppComponent if appComponent(...) was never called.
         Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
         return new DaggerInactiveListingComponent.ComponentImpl(this.appComponent);
      }

      public DaggerInactiveListingComponent.Builder appComponent(AppComponent appComponent) {
         // Null is refused immediately, not at build time.
         this.appComponent = Preconditions.checkNotNull(appComponent);
         return this;
      }
   }

   private static final class ComponentImpl implements InactiveListingsComponent {
      private final AppComponent appComponent;
      private final DaggerInactiveListingComponent.ComponentImpl self = this;

      private ComponentImpl(AppComponent appComponent) {
         this.appComponent = appComponent;
      }

      private InactiveListingsController injectInactiveListingFragment(InactiveListingsController controller) {
         // The router is fetched from the AppComponent on each injection, and a null from it
         // throws.
         InactiveListingFragmentMembersInjector.injectRouter(controller, Preconditions.checkNotNullFromComponent(this.appComponent.getRouter()));
         return controller;
      }

      @Override
      public InactiveListingsViewModel getUiComponent() {
         // The API client is read from the AppComponent on every call, and a null throws rather
         // than reaching the view model.
         return new InactiveListingsViewModel(Preconditions.checkNotNullFromComponent(this.appComponent.getGoatApiClient()));
      }

      @Override
      public void injectInactiveListingsController(InactiveListingsController controller) {
         this.injectInactiveListingFragment(controller);
      }
   }
}
