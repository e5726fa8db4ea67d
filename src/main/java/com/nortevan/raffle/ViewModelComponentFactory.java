/*
 * Builds a RafflesComponent whose only product is a RaffleStore. The builder rejects a null for
 * any of its eight inputs, then passes them to the component, which keeps the ones it reads later.
 * Each getRafflesViewModel call assembles a fresh RaffleStore from new interactors, a new API
 * repository and a new shown-time store. Nothing is cached, so two calls produce two independent
 * object graphs that share only the injected dependencies.
 */
package com.nortevan.raffle;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.api2.ApiConfig;
import com.zenvavex.goat.inject.android.AndroidDependencies;
import com.nortevan.blackfriday.DropsSheetStateComponent;
import com.nortevan.dispatchers.DispatcherProviderHolder;
import com.nortevan.implementation.ContestInteractorImpl;
import com.nortevan.implementation.ContestRoundInteractorImpl;

public final class ViewModelComponentFactory {
   public static RafflesComponent.Factory builder() {
      return new ViewModelComponentFactory.ViewModelBuilder();
   }

   private static final class ViewModelBuilder implements RafflesComponent.Factory {
      @Override
      public RafflesComponent create(
         RafflesCoordinator viewModule,
         AndroidDependencies analyticsDependency,
         DispatcherProviderHolder dispatcherProviderHolder,
         ApiConfig apiDependency,
         RaffleApiComponent2 rafflesModule,
         DropsSheetStateComponent dropsSheetStateComponent,
         ContestRepoProvider raffleModule,
         AnalyticsProvider analyticsTracker
      ) {
         dagger.internal.Preconditions.checkNotNull(viewModule);
         dagger.internal.Preconditions.checkNotNull(analyticsDependency);
         dagger.internal.Preconditions.checkNotNull(dispatcherProviderHolder);
         dagger.internal.Preconditions.checkNotNull(apiDependency);
         dagger.internal.Preconditions.checkNotNull(rafflesModule);
         dagger.internal.Preconditions.checkNotNull(dropsSheetStateComponent);
         dagger.internal.Preconditions.checkNotNull(raffleModule);
         dagger.internal.Preconditions.checkNotNull(analyticsTracker);
         // The arguments follow the constructor's parameter order, not the order in which create
         // receives them.
         return new ViewModelComponentFactory.ViewModelComponentImpl(
            analyticsDependency,
            apiDependency,
            dispatcherProviderHolder,
            rafflesModule,
            dropsSheetStateComponent,
            raffleModule,
            analyticsTracker,
            viewModule
         );
      }
   }

   private static final class ViewModelComponentImpl implements RafflesComponent {
      private final ViewModelComponentFactory.ViewModelComponentImpl componentSelf = this;
      /**
       * Passed straight into each RaffleStore, so every store from this component shares this
       * coordinator.
       */
      private final RafflesCoordinator viewModule;
      private final ContestRepoProvider raffleModule;
      /**
       * Supplies the RaffleApiService for each new RaffleApiRepository.
       */
      private final RaffleApiComponent2 rafflesModule;
      private final ApiConfig apiDependency;
      private final DropsSheetStateComponent dropsSheetStateComponent;
      private final AndroidDependencies analyticsDependency;
      private final AnalyticsProvider analyticsTracker;

      /**
       * Makes a new interactor for each RaffleStore.
       */
      private ContestInteractorImpl createImplementation() {
         // The contest repository comes from the injected ContestRepoProvider, not from this
         // component; a null repository throws here.
         return new ContestInteractorImpl(dagger.internal.Preconditions.checkNotNullFromComponent(this.raffleModule.getContestRepository()));
      }

      private ContestRoundInteractorImpl createContestRoundInteractor() {
         // Gets its own new RaffleApiRepository on every call.
         return new ContestRoundInteractorImpl(this.createSource());
      }

      private RaffleApiRepository createSource() {
         // Built from the same kinds of inputs as the source in RaffleComponentFactory, but this
         // instance belongs to a single RaffleStore.
         return new RaffleApiRepository(dagger.internal.Preconditions.checkNotNullFromComponent(this.rafflesModule.getService()), dagger.internal.Preconditions.checkNotNullFromComponent(this.apiDependency.getPxErrorHandler()), dagger.internal.Preconditions.checkNotNullFromComponent(this.apiDependency.getErrorConverter()));
      }

      private SharedPreferencesShownTimeStore createState() {
         // Wraps the preferences taken from the Android dependencies; a null preferences object
         // throws before the store is made.
         return new SharedPreferencesShownTimeStore(dagger.internal.Preconditions.checkNotNullFromComponent(this.analyticsDependency.getPreferences()));
      }

      @Override
      public RaffleStore getRafflesViewModel() {
         // Dependencies are built in argument order: coordinator, contest interactor, round
         // interactor, sheet watcher, shown-time store, analytics listener. Any null from the
         // external providers throws a NullPointerException, and no store is returned.
         return new RaffleStore(
            this.viewModule,
            this.createImplementation(),
            this.createContestRoundInteractor(),
            dagger.internal.Preconditions.checkNotNullFromComponent(this.dropsSheetStateComponent.getDropsSheetStateWatcher()),
            this.createState(),
            dagger.internal.Preconditions.checkNotNullFromComponent(this.analyticsTracker.getListener())
         );
      }

      private ViewModelComponentImpl(
         AndroidDependencies analyticsDependency,
         ApiConfig apiDependency,
         DispatcherProviderHolder dispatcherProviderHolder,
         RaffleApiComponent2 rafflesModule,
         DropsSheetStateComponent dropsSheetStateComponent,
         ContestRepoProvider raffleModule,
         AnalyticsProvider analyticsTracker,
         RafflesCoordinator viewModule
      ) {
         this.viewModule = viewModule;
         this.raffleModule = raffleModule;
         this.rafflesModule = rafflesModule;
         this.apiDependency = apiDependency;
         this.dropsSheetStateComponent = dropsSheetStateComponent;
         this.analyticsDependency = analyticsDependency;
         this.analyticsTracker = analyticsTracker;
      }
   }
}
