/*
 * Builds regional settings presenters from seven caller-supplied dependencies. factory() hands out
 * a ComponentFactory whose create checks each argument and passes it to ComponentImpl, which only
 * stores them. The object graph is built inside getPresenter: every call constructs a new
 * RegionalSettingsPresenter with a new RegionalSettingsInteractorImpl and new user interactors,
 * reading repositories from the stored providers at that moment. Nothing is cached between calls,
 * so a provider that later returns null fails on the next call rather than at creation.
 */
package com.zenvavex.goat.regional.settings.conductor;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.countries.repo.android.AndroidCountryRepositoryProvider;
import com.zenvavex.goat.regional.settings.presentation.RegionalSettingsCoordinator;
import com.zenvavex.goat.regional.settings.presentation.RegionalSettingsInteractorImpl;
import com.zenvavex.goat.regional.settings.presentation.RegionalSettingsPresenter;
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies;
import com.zenvavex.goat.user.interactor.UserResultInteractorImpl;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.consumerSegment.ConsumerSegmentProvider;
import com.nortevan.schedulers.ProvidedSchedulerProvider;

import dagger.internal.Preconditions;

public final class RegionalSettingsComponent {
    /**
     * Returns a new factory on each call, and create can be called repeatedly to get independent
     * components.
     */
    public static RegionalSettingsComponent2.RegionalSettingsComponentFactory factory() {
        return new ComponentFactory();
    }

    private static final class ComponentFactory implements RegionalSettingsComponent2.RegionalSettingsComponentFactory {
        @Override
        public RegionalSettingsComponent2 create(
                RegionalSettingsCoordinator presenterInput,
                boolean initialFlag,
                RegionDependencies regionalSettingsRepo,
                AndroidCountryRepositoryProvider countriesRepo,
                UserRepoComponent userRepo,
                AnalyticsProvider analyticsTracker,
                ConsumerSegmentProvider consumerSegmentProvider
        ) {
            // Dagger's checkNotNull throws NullPointerException on a null argument, so a missing
            // dependency fails here instead of in getPresenter. initialFlag is autoboxed for its
            // check and cannot be null.
            Preconditions.checkNotNull(presenterInput);
            Preconditions.checkNotNull(initialFlag);
            Preconditions.checkNotNull(regionalSettingsRepo);
            Preconditions.checkNotNull(countriesRepo);
            Preconditions.checkNotNull(userRepo);
            Preconditions.checkNotNull(analyticsTracker);
            Preconditions.checkNotNull(consumerSegmentProvider);
            return new ComponentImpl(
                    presenterInput,
                    initialFlag,
                    regionalSettingsRepo,
                    countriesRepo,
                    userRepo,
                    analyticsTracker,
                    consumerSegmentProvider
            );
        }
    }

    /**
     * Keeps the providers and hands them out only through getPresenter, holding none of the
     * objects it builds.
     */
    private static final class ComponentImpl implements RegionalSettingsComponent2 {
        private final ComponentImpl self = this;

        private final AndroidCountryRepositoryProvider countriesRepo;

        private final Boolean initialFlag;

        private final ConsumerSegmentProvider consumerSegmentProvider;

        private final AnalyticsProvider analyticsTracker;

        private final RegionalSettingsCoordinator presenterInput;

        private final RegionDependencies regionalSettingsRepo;

        private final UserRepoComponent userRepo;

        /**
         * Builds a fresh UserResultInteractorImpl from the user repository on each call.
         * getPresenter reaches it twice, so the presenter and its interactor get separate
         * instances.
         */
        private UserResultInteractorImpl createUserInteractor() {
            return new UserResultInteractorImpl(Preconditions.checkNotNullFromComponent(userRepo.getUserRepository()));
        }

        /**
         * Builds the RegionalSettingsInteractorImpl from the country repository, the regional
         * settings repository, a new user interactor and the region interactor. A null result from
         * any provider throws NullPointerException.
         */
        private RegionalSettingsInteractorImpl createPresenter() {
            return new RegionalSettingsInteractorImpl(
                    Preconditions.checkNotNullFromComponent(countriesRepo.getRepository()),
                    Preconditions.checkNotNullFromComponent(regionalSettingsRepo.getRepository()),
                    createUserInteractor(),
                    Preconditions.checkNotNullFromComponent(regionalSettingsRepo.getRegionInteractor())
            );
        }

        /**
         * Assembles a new presenter on each call, passing in order the coordinator, the
         * interactor, a second user interactor, the consumer segment repository, the analytics
         * listener, the stored flag and a scheduler from ProvidedSchedulerProvider.
         */
        @Override
        public RegionalSettingsPresenter getPresenter() {
            return new RegionalSettingsPresenter(
                    presenterInput,
                    createPresenter(),
                    createUserInteractor(),
                    Preconditions.checkNotNullFromComponent(consumerSegmentProvider.getConsumerSegmentRepository()),
                    Preconditions.checkNotNullFromComponent(analyticsTracker.getListener()),
                    this.initialFlag,
                    ProvidedSchedulerProvider.provideScheduler()
            );
        }

        /**
         * Takes the flag as a Boolean, so the primitive passed to create is boxed on the way in.
         */
        private ComponentImpl(
                RegionalSettingsCoordinator presenterInput,
                Boolean initialFlag,
                RegionDependencies regionalSettingsRepo,
                AndroidCountryRepositoryProvider countriesRepo,
                UserRepoComponent userRepo,
                AnalyticsProvider analyticsTracker,
                ConsumerSegmentProvider consumerSegmentProvider
        ) {
            this.presenterInput = presenterInput;
            this.countriesRepo = countriesRepo;
            this.regionalSettingsRepo = regionalSettingsRepo;
            this.userRepo = userRepo;
            this.consumerSegmentProvider = consumerSegmentProvider;
            this.analyticsTracker = analyticsTracker;
            this.initialFlag = initialFlag;
        }
    }
}
