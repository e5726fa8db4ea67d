/*
 * Assembles the settings list screen's dependencies by hand. builder() returns a Factory whose
 * build null-checks the navigator and seven dependency sources, then constructs
 * SettingsListComponentImpl, which stores them and sets up a memoized provider chain for the
 * BFOnboardingRepository. getPresenter builds a whole new tree on each call: SettingsListPresenter
 * gets a SettingsListViewModel, which gets a LogoutInteractorImpl, which in turn gets new
 * preference-backed stores; only the onboarding repository is shared between calls. inject writes
 * the alias package name and deep link scheme from AppComponent into a SettingsListController
 * through SettingsListMembersInjector's static setters.
 */
package com.zenvavex.goat.settings.list.conductor;

import android.content.Context;

import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.onetrust.android.OneTrustProvider;
import com.zenvavex.goat.promocode.repo.android.PromoCodeRepositoryProvider;
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies;
import com.zenvavex.goat.search.implementation.android.SearchHistoryStore;
import com.zenvavex.goat.settings.list.presentation.SettingsListNavigator;
import com.zenvavex.goat.settings.list.presentation.SettingsListPresenter;
import com.zenvavex.goat.settings.list.presentation.SettingsListViewModel;
import com.zenvavex.goat.user.interactor.LogoutInteractorImpl;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.zenvavex.goat.user.wants.repo.android.WantsRepoComponent;
import com.nortevan.blackfriday.onboarding.BFOnboardingRepository;
import com.nortevan.blackfriday.onboarding.RealBFOnboardingRepository;
import com.nortevan.blackfriday.onboarding.RealBFOnboardingRepository_Factory;
import com.nortevan.implementation.SharedChannelsCache;
import com.nortevan.mparticle.interactor.android.MParticleInteractor;
import com.nortevan.offers.HasOffersPresenter;
import com.nortevan.offers.OffersIntroStore;
import com.nortevan.schedulers.ProvidedSchedulerProvider;

public final class SettingsListComponent {

    public static SettingsListComponent2.Builder builder() {
        return new Factory();
    }

    private static final class Factory implements SettingsListComponent2.Builder {

        @Override
        public SettingsListComponent2 build(SettingsListNavigator navigator, AppComponent appComponent, PromoCodeRepositoryProvider promoCodeRepositoryProvider, RegionDependencies regionDependencies, UserRepoComponent userRepoComponent, WantsRepoComponent wantsRepoComponent, OneTrustProvider oneTrustProvider, HasOffersPresenter hasOffersPresenter) {
            // Every argument is checked before the component is built, so a null throws
            // NullPointerException here and no partially built component exists.
            dagger.internal.Preconditions.checkNotNull(navigator);
            dagger.internal.Preconditions.checkNotNull(appComponent);
            dagger.internal.Preconditions.checkNotNull(promoCodeRepositoryProvider);
            dagger.internal.Preconditions.checkNotNull(regionDependencies);
            dagger.internal.Preconditions.checkNotNull(userRepoComponent);
            dagger.internal.Preconditions.checkNotNull(wantsRepoComponent);
            dagger.internal.Preconditions.checkNotNull(oneTrustProvider);
            dagger.internal.Preconditions.checkNotNull(hasOffersPresenter);
            // The navigator moves from first parameter to last constructor argument; the other
            // seven keep their relative order.
            return new SettingsListComponentImpl(appComponent, promoCodeRepositoryProvider, regionDependencies, userRepoComponent, wantsRepoComponent, oneTrustProvider, hasOffersPresenter, navigator);
        }

    }

    private static final class SettingsListComponentImpl implements SettingsListComponent2 {


        private final SettingsListComponentImpl selfRef = this;
        private final AppComponent appComponent;
        private final UserRepoComponent userRepoComponent;


        private final WantsRepoComponent wantsRepoComponent;
        private final HasOffersPresenter hasOffersPresenter;
        private final PromoCodeRepositoryProvider promoCodeRepositoryProvider;
        private final RegionDependencies regionDependencies;
        private final OneTrustProvider oneTrustProvider;
        /**
         * Set by initBfOnboarding rather than at declaration, so these three provider fields are
         * non-final and stay null until the constructor has run it.
         */
        private javax.inject.Provider<Context> contextProvider;

        private final SettingsListNavigator navigator;
        private javax.inject.Provider<RealBFOnboardingRepository> realBfOnboardingRepositoryProvider;

        /**
         * Memoized wrapper around realBfOnboardingRepositoryProvider; the first get() builds the
         * repository and later calls on this component instance return the same one.
         */
        private javax.inject.Provider<BFOnboardingRepository> bfOnboardingRepositoryProvider;

        /**
         * Adapts AppComponent to a Provider so the Android Context is read only when get() is
         * called, not when the chain is set up.
         */
        private static final class ContextProvider implements javax.inject.Provider<Context> {
            private final AppComponent appComponent;

            ContextProvider(AppComponent appComponent)  {
                this.appComponent = appComponent;
            }

            @Override
            public Context get() {
                // Throws NullPointerException if AppComponent returns no Context at the moment of
                // the call.
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getContext());
            }
        }

        /**
         * Builds the chain from appComponent: a ContextProvider, then the
         * RealBFOnboardingRepository factory over it, then a DoubleCheck wrapper over that.
         */
        private void initBfOnboarding(
            AppComponent appComponent, PromoCodeRepositoryProvider promoCodeRepositoryProvider,
            RegionDependencies regionDependencies,
            UserRepoComponent userRepoComponent,
            WantsRepoComponent wantsRepoComponent, OneTrustProvider oneTrustProvider, HasOffersPresenter hasOffersPresenter, SettingsListNavigator navigator) {
            this.contextProvider = new ContextProvider(appComponent);

            this.realBfOnboardingRepositoryProvider = RealBFOnboardingRepository_Factory.create(contextProvider);

            // DoubleCheck.provider makes later get() calls return one cached instance; the raw
            // Provider cast lets the wrapped provider be stored in the field typed for
            // BFOnboardingRepository.
            this.bfOnboardingRepositoryProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) realBfOnboardingRepositoryProvider);
        }


        @Override
        public SettingsListPresenter getPresenter() {
            // getBuildFlavor is read here and again inside createSettingsListPresenter, so one
            // getPresenter call queries it twice.
            return new SettingsListPresenter(navigator, createSettingsListPresenter(), dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getBuildFlavor()), ProvidedSchedulerProvider.provideScheduler());
        }

        /**
         * Builds a new LogoutInteractorImpl per call with freshly created MParticleInteractor,
         * OffersIntroStore, SharedChannelsCache and SearchHistoryStore; the repositories and the
         * offers presenter come from the held components and must be non-null.
         */
        private LogoutInteractorImpl createSettingsListInteractor() {
            return new LogoutInteractorImpl(
                    dagger.internal.Preconditions.checkNotNullFromComponent(userRepoComponent.getUserRepository()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(userRepoComponent.getUserCache()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(wantsRepoComponent.getWantsRepository()),
                    new MParticleInteractor(),
                    createOffersIntroStore(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(hasOffersPresenter.getPresenter()),
                    createImplementationInteractor(),
                    new SearchHistoryStore()
            );
        }

        /**
         * Reads appComponent.getPreferences() on each call, as createImplementationInteractor does too.
         */
        private OffersIntroStore createOffersIntroStore() {
            return new OffersIntroStore(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getPreferences()));
        }

        /**
         * Only createSettingsListInteractor calls this, so one SharedChannelsCache is made per
         * presenter built.
         */
        private SharedChannelsCache createImplementationInteractor() {
            return new SharedChannelsCache(
                    dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getPreferences())
            );
        }

        @Override
        public void inject(SettingsListController settingsListController) {
            // The controller returned by injectMembers is discarded; the caller already holds it.
            injectMembers(settingsListController);
        }

        private SettingsListController injectMembers(SettingsListController settingsListController) {
            // The package name is written first; if getAliasDeeplinkScheme then returns null, the
            // check throws with the package name already set.
            SettingsListMembersInjector.setFirstValue(settingsListController, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAliasPackageName()));
            SettingsListMembersInjector.setSecondValue(settingsListController, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAliasDeeplinkScheme()));
            return settingsListController;
        }

        /**
         * Returns a new SettingsListViewModel, the second argument of SettingsListPresenter; the
         * onboarding repository comes from bfOnboardingRepositoryProvider and is the same instance
         * on every call, while the logout interactor is new each time.
         */
        private SettingsListViewModel createSettingsListPresenter() {
            return new SettingsListViewModel(
                    dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getCurrencyRepository()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()),
                    createSettingsListInteractor(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(promoCodeRepositoryProvider.getPromoCodeRepository()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(regionDependencies.getRepository()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getSharedPrefs()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getCachePrefs()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(userRepoComponent.getUserRepository()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(oneTrustProvider.getLocationChecker()),
                    bfOnboardingRepositoryProvider.get(),
                        dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getBuildFlavor())
                    );
        }

        /**
         * Fields are assigned before initBfOnboarding runs; the provider fields must be set before
         * getPresenter, which reads bfOnboardingRepositoryProvider.
         */
        private SettingsListComponentImpl(

                AppComponent appComponent,
                PromoCodeRepositoryProvider promoCodeRepositoryProvider,
                RegionDependencies regionDependencies,
                UserRepoComponent userRepoComponent,
                WantsRepoComponent wantsRepoComponent, OneTrustProvider oneTrustProvider, HasOffersPresenter hasOffersPresenter, SettingsListNavigator navigator) {
            this.navigator = navigator;
            this.appComponent = appComponent;
            this.userRepoComponent = userRepoComponent;
            this.wantsRepoComponent = wantsRepoComponent;
            this.hasOffersPresenter = hasOffersPresenter;
            this.promoCodeRepositoryProvider = promoCodeRepositoryProvider;
            this.regionDependencies = regionDependencies;
            this.oneTrustProvider = oneTrustProvider;
            initBfOnboarding(appComponent, promoCodeRepositoryProvider, regionDependencies, userRepoComponent, wantsRepoComponent, oneTrustProvider, hasOffersPresenter, navigator);
        }
    }
}
