/*
 * Builds the drops presenter from a coordinator and six dependency holders. create checks each
 * argument for null and hands them to DropsComponentImpl, which stores them. createPresenter
 * builds two repository chains, for the drop schedule and for the active drop. Each chain is an
 * API client wrapped in a repository implementation, and both share the PX error handler and error
 * converter from ApiConfig. Nothing is cached, so every createPresenter call builds new clients
 * and repositories and reads each holder again.
 */
package com.nortevan.blackfriday;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.api2.ApiConfig;
import com.nortevan.activedrop.ActiveDropApiComponent;
import com.nortevan.activedrop.ActiveDropRepository;
import com.nortevan.activedrop.ActiveDropRepositoryImpl;
import com.nortevan.dispatchers.DispatcherProviderHolder;
import com.nortevan.dropSchedule.DropScheduleApiClient;
import com.nortevan.dropSchedule.DropScheduleApiProvider;
import com.nortevan.dropSchedule.DropScheduleRepositoryImpl;

public final class DaggerDropsComponent {
    private DaggerDropsComponent() {
    }

    /**
     * Each call returns a new stateless Factory, and all inputs arrive later through create.
     */
    public static DropsComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements DropsComponent.Factory {
        @Override
        public DropsComponent create(DropsCoordinator dropsCoordinator,
                ApiConfig goatNetworkComponent,
                DispatcherProviderHolder dispatchersComponent,
                DropsSheetStateComponent dropsSheetStateComponent,
                DropScheduleApiProvider dropScheduleApiComponent,
                ActiveDropApiComponent activeDropApiComponent,
                AnalyticsProvider analyticsComponent) {
            // A null argument throws NullPointerException here, before any component or repository
            // is built.
            dagger.internal.Preconditions.checkNotNull(dropsCoordinator);
            dagger.internal.Preconditions.checkNotNull(goatNetworkComponent);
            dagger.internal.Preconditions.checkNotNull(dispatchersComponent);
            dagger.internal.Preconditions.checkNotNull(dropsSheetStateComponent);
            dagger.internal.Preconditions.checkNotNull(dropScheduleApiComponent);
            dagger.internal.Preconditions.checkNotNull(activeDropApiComponent);
            dagger.internal.Preconditions.checkNotNull(analyticsComponent);
            // The coordinator moves from first place in create to last place, matching the Impl
            // constructor's parameter order.
            return new DropsComponentImpl(goatNetworkComponent,
                    dispatchersComponent,
                    dropsSheetStateComponent,
                    dropScheduleApiComponent,
                    activeDropApiComponent,
                    analyticsComponent,
                    dropsCoordinator);
        }
    }

    /**
     * Keeps only final references to its inputs, so all repository objects are built when
     * createPresenter runs and never when the component is created.
     */
    private static final class DropsComponentImpl implements DropsComponent {
        private final DropsCoordinator dropsCoordinator;

        private final DispatcherProviderHolder dispatchersComponent;

        private final DropsSheetStateComponent dropsSheetStateComponent;

        private final DropScheduleApiProvider dropScheduleApiComponent;

        private final DropsComponentImpl dropsComponentImpl = this;

        private final ApiConfig goatNetworkComponent;

        private final ActiveDropApiComponent activeDropApiComponent;

        private final AnalyticsProvider analyticsComponent;

        private DropsComponentImpl(ApiConfig goatNetworkComponent,
                DispatcherProviderHolder dispatchersComponent,
                DropsSheetStateComponent dropsSheetStateComponent,
                DropScheduleApiProvider dropScheduleApiComponent,
                ActiveDropApiComponent activeDropApiComponent,
                AnalyticsProvider analyticsComponent, DropsCoordinator dropsCoordinator) {
            this.dropsCoordinator = dropsCoordinator;
            this.dispatchersComponent = dispatchersComponent;
            this.dropsSheetStateComponent = dropsSheetStateComponent;
            this.dropScheduleApiComponent = dropScheduleApiComponent;
            this.goatNetworkComponent = goatNetworkComponent;
            this.activeDropApiComponent = activeDropApiComponent;
            this.analyticsComponent = analyticsComponent;
        }

        /**
         * Returns an ActiveDropRepository, the inner layer that activeDropFetcherImpl wraps. It
         * combines the active-drop API service with the PX error handler and error converter, and
         * checkNotNullFromComponent throws if any of the three getters returns null.
         */
        private ActiveDropRepository activeDropApiClient() {
            return new ActiveDropRepository(
                    dagger.internal.Preconditions.checkNotNullFromComponent(this.activeDropApiComponent.getActiveDropApiService()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(this.goatNetworkComponent.getPxErrorHandler()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(this.goatNetworkComponent.getErrorConverter()));
        }

        /**
         * Builds a new inner repository on every call, so the two layers are created together and
         * never shared between presenters.
         */
        private ActiveDropRepositoryImpl activeDropFetcherImpl() {
            return new ActiveDropRepositoryImpl(activeDropApiClient());
        }

        /**
         * Uses the same error handler and converter as the active-drop chain, but takes its
         * service from dropScheduleApiComponent.getApiService().
         */
        private DropScheduleApiClient dropScheduleApiClient() {
            return new DropScheduleApiClient(
                    dagger.internal.Preconditions.checkNotNullFromComponent(this.dropScheduleApiComponent.getApiService()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(this.goatNetworkComponent.getPxErrorHandler()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(this.goatNetworkComponent.getErrorConverter()));
        }

        private DropScheduleRepositoryImpl dropScheduleFetcherImplementation() {
            return new DropScheduleRepositoryImpl(dropScheduleApiClient());
        }

        @Override
        public DropsPresenter createPresenter() {
            // The arguments follow the DropsPresenter constructor's order: coordinator, dispatcher
            // provider, sheet-state watcher, schedule repository, active-drop repository,
            // analytics listener. Swapping the two repositories would not compile, because their
            // types differ.
            return new DropsPresenter(this.dropsCoordinator,
                    dagger.internal.Preconditions.checkNotNullFromComponent(this.dispatchersComponent.getDispatcherProvider()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(this.dropsSheetStateComponent.getDropsSheetStateWatcher()),
                    dropScheduleFetcherImplementation(),
                    activeDropFetcherImpl(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(this.analyticsComponent.getListener()));
        }
    }
}
