/*
 * Assembles the sell screen's dependencies from an AppComponent and a UserRepoComponent. builder()
 * returns a Builder that must receive both parents before build(); the resulting ComponentImpl
 * keeps them and reads the router, analytics, resources and user repository from them whenever
 * they are needed. getUiComponent() creates a new SellFragmentViewModel on every call, and the two
 * inject methods write fields into a SellFragment or a SellController passed in by the caller.
 */
package com.zenvavex.goat.newSell;

import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.mvi.MviFirebaseAnalyticsInjector;
import com.zenvavex.goat.newSell.ui.SellFragment;
import com.zenvavex.goat.newSell.ui.SellFragmentMembersInjector;
import com.zenvavex.goat.newSell.ui.SellFragmentViewModel;
import com.zenvavex.goat.newSell.ui.v2.SellController;
import com.zenvavex.goat.newSell.ui.v2.SellV2MembersInjector;
import com.zenvavex.goat.user.interactor.CurrentUserInteractorImpl;
import com.zenvavex.goat.user.interactor.SellerCountsInteractorImpl;
import com.zenvavex.goat.user.interactor.SellerCountsInteractorImpl2;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;

import dagger.internal.Preconditions;

public final class DaggerNewSellComponent {
   public static SellComponent.Builder builder() {
      return new DaggerNewSellComponent.Builder();
   }

   /**
    * Private, so callers reach it only through builder() and see it as the SellComponent.Builder
    * interface.
    */
   private static final class Builder implements SellComponent.Builder {
      private AppComponent appComponent;
      private UserRepoComponent userRepository;

      @Override
      public SellComponent build() {
         // A parent whose setter was never called fails here with an error naming its class,
         // rather than later as a null dereference inside ComponentImpl.
         Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
         Preconditions.checkBuilderRequirement(this.userRepository, UserRepoComponent.class);
         return new DaggerNewSellComponent.ComponentImpl(this.appComponent, this.userRepository);
      }

      @Override
      public DaggerNewSellComponent.Builder setBaseComponent(AppComponent appComponent) {
         // Null is rejected when set, so build() can only fail for a setter that was skipped.
         this.appComponent = Preconditions.checkNotNull(appComponent);
         return this;
      }

      @Override
      public DaggerNewSellComponent.Builder setUserRepoComponent(UserRepoComponent userRepoComponent) {
         this.userRepository = Preconditions.checkNotNull(userRepoComponent);
         return this;
      }
   }

   private static final class ComponentImpl implements SellComponent {
      private final AppComponent appComponent;
      private final DaggerNewSellComponent.ComponentImpl self = this;
      private final UserRepoComponent userRepository;

      private ComponentImpl(AppComponent appComponent, UserRepoComponent userRepository) {
         this.appComponent = appComponent;
         this.userRepository = userRepository;
      }

      /**
       * Each call creates a new interceptor instance; nothing is cached in this component.
       * checkNotNullFromComponent throws if the UserRepoComponent returns null.
       */
      private SellerCountsInteractorImpl createUserDetailsInteractor() {
         return new SellerCountsInteractorImpl(Preconditions.checkNotNullFromComponent(this.userRepository.getUserRepository()));
      }

      private SellerCountsInteractorImpl2 createUserInteractor() {
         return new SellerCountsInteractorImpl2(Preconditions.checkNotNullFromComponent(this.userRepository.getUserRepository()));
      }

      private CurrentUserInteractorImpl createUserSessionInteractor() {
         return new CurrentUserInteractorImpl(Preconditions.checkNotNullFromComponent(this.userRepository.getUserRepository()));
      }

      private SellController injectNewSellV2Fragment(SellController controller) {
         SellV2MembersInjector.injectRouter(controller, Preconditions.checkNotNullFromComponent(this.appComponent.getRouter()));
         return controller;
      }

      private SellFragment injectNewSellFragment(SellFragment fragment) {
         // Each value is fetched from the AppComponent at injection time, and a null from it
         // throws instead of leaving a field unset.
         MviFirebaseAnalyticsInjector.injectFirebaseAnalytics(fragment, Preconditions.checkNotNullFromComponent(this.appComponent.getFirebaseAnalytics()));
         SellFragmentMembersInjector.injectRouter(fragment, Preconditions.checkNotNullFromComponent(this.appComponent.getRouter()));
         SellFragmentMembersInjector.injectTracker(fragment, Preconditions.checkNotNullFromComponent(this.appComponent.getAnalytics()));
         SellFragmentMembersInjector.injectResources(fragment, Preconditions.checkNotNullFromComponent(this.appComponent.getResources()));
         return fragment;
      }

      @Override
      public SellFragmentViewModel getUiComponent() {
         // The repository is requested four times here, once directly and once inside each
         // interactor helper. Whether those are the same object depends on what the
         // UserRepoComponent returns.
         return new SellFragmentViewModel(Preconditions.checkNotNullFromComponent(this.userRepository.getUserRepository()), this.createUserSessionInteractor(), this.createUserDetailsInteractor(), this.createUserInteractor());
      }

      @Override
      public void injectSellController(SellController controller) {
         // The helper's return value is discarded, because injection works by mutating the
         // controller that was passed in.
         this.injectNewSellV2Fragment(controller);
      }

      @Override
      public void injectSellFragment(SellFragment fragment) {
         this.injectNewSellFragment(fragment);
      }
   }
}
