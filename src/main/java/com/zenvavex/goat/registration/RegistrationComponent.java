/*
 * Wires the registration screens' dependencies by hand, in Dagger's generated style. A builder
 * collects the app, user-repository and analytics components, and build() hands them to a private
 * implementation. That implementation chains providers from the API client and user cache to a
 * SizeContext and then to a RegistrationContextImpl, and both of those are cached. So every
 * presenter and view model it returns shares one registration context, while the presenter and
 * view model objects themselves are new on each call.
 */
package com.zenvavex.goat.registration;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.api.GoatApiClient;
import com.zenvavex.goat.base.AppComponent;
import com.zenvavex.goat.base.libs.AnalyticsTracker;
import com.zenvavex.goat.registration.domain.RegistrationContextImpl;
import com.zenvavex.goat.registration.domain.RegistrationInteractorFactory;
import com.zenvavex.goat.registration.ui.AccountSetupPresenter;
import com.zenvavex.goat.sizeselection.domain.SizeContext;
import com.zenvavex.goat.sizeselection.ui.main.SettingsSizeController;
import com.zenvavex.goat.sizeselection.ui.main.SettingsSizeViewModel;
import com.zenvavex.goat.sizeselection.ui.selection.SizeSelectionPresenter;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.zenvavex.goat.user.repo.cache.UserCache;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationComponent {

    /**
     * Entry point; all three setters on the returned builder must be called before build().
     */
    public static RegistrationComponentBuilder builder() {
        return new RegistrationComponentBuilder();
    }

    /**
     * Each setter rejects null at call time with a NullPointerException and returns the same
     * builder for chaining; the order of calls is free, and a repeated call keeps the last value.
     */
    public static final class RegistrationComponentBuilder {
        private AppComponent appComponent;
        private UserRepoComponent userRepoComponent;
        private AnalyticsProvider analyticsProvider;

        public RegistrationComponentBuilder analyticsProvider(AnalyticsProvider analyticsProvider) {
            this.analyticsProvider = Preconditions.checkNotNull(analyticsProvider);
            return this;
        }

        public RegistrationComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing type if any setter was never called; for
         * example, omitting userRepoComponent passes the first check and fails on the second.
         */
        public RegistrationComponent2 build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(userRepoComponent, UserRepoComponent.class);
            Preconditions.checkBuilderRequirement(analyticsProvider, AnalyticsProvider.class);
            return new RegistrationComponentImpl(appComponent, userRepoComponent, analyticsProvider);
        }

        public RegistrationComponentBuilder userRepoComponent(UserRepoComponent userRepoComponent) {
            this.userRepoComponent = Preconditions.checkNotNull(userRepoComponent);
            return this;
        }

        private RegistrationComponentBuilder() {
        }
    }

    private static final class RegistrationComponentImpl implements RegistrationComponent2 {
        private Provider<GoatApiClient> goatApiClientProvider;
        private Provider<UserCache> userCacheProvider;
        private Provider<SizeContext> sizeContextProvider;
        private Provider<RegistrationContextImpl> registrationContextProvider;
        private final RegistrationComponentImpl registrationComponentImpl = this;
        /**
         * Kept so that registrationUi and mparticle can read them after construction; the
         * user-repository component is reached only through userCacheProvider.
         */
        private final AppComponent appComponent;
        private final AnalyticsProvider analyticsProvider;

        private void initialize(AppComponent appComponent, UserRepoComponent userRepoComponent,
                AnalyticsProvider analyticsProvider) {
            // Not cached, so each get() asks the app component again; in practice it is asked
            // once, because the size context built from it is cached.
            goatApiClientProvider = new GoatApiClientProvider(appComponent);
            userCacheProvider = new UserCacheProvider(userRepoComponent);
            // DoubleCheck memoizes the first get() thread-safely, so one SizeContext exists per
            // component. The factory captures the two provider fields assigned above, so moving
            // this line up would pass it null.
            sizeContextProvider = DoubleCheck.provider(SizeContextFactory.create(goatApiClientProvider, userCacheProvider));
            // Also memoized, so every presenter and view model below receives the same
            // RegistrationContextImpl instance.
            registrationContextProvider = DoubleCheck.provider(RegistrationInteractorFactory.create(sizeContextProvider));
        }

        @Override
        public void inject(SettingsSizeController controller) {
        }

        @Override
        public AccountSetupPresenter registrationUi() {
            // Builds a new presenter on each call around the cached registration context; a null
            // listener from the analytics provider raises NullPointerException.
            return new AccountSetupPresenter(registrationContextProvider.get(),
                    Preconditions.checkNotNullFromComponent(analyticsProvider.getListener()));
        }

        @Override
        public AnalyticsTracker mparticle() {
            // Delegates to the app component on each call without caching; a null result raises
            // NullPointerException.
            return Preconditions.checkNotNullFromComponent(appComponent.getAnalytics());
        }

        @Override
        public SettingsSizeViewModel settingsSizeViewModel() {
            return new SettingsSizeViewModel(registrationContextProvider.get());
        }

        @Override
        public SizeSelectionPresenter sizeSelectionPresenter() {
            // The prefill flag is read from SizeContexts on every call rather than fixed at build
            // time.
            return new SizeSelectionPresenter(registrationContextProvider.get(), SizeContexts.isPreFillEnabled());
        }

        private RegistrationComponentImpl(AppComponent appComponent, UserRepoComponent userRepoComponent,
                AnalyticsProvider analyticsProvider) {
            this.appComponent = appComponent;
            this.analyticsProvider = analyticsProvider;
            // Runs after the fields are set; initialize only fills the provider fields.
            initialize(appComponent, userRepoComponent, analyticsProvider);
        }

        private static final class GoatApiClientProvider implements Provider<GoatApiClient> {
            private final AppComponent appComponent;

            GoatApiClientProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public GoatApiClient get() {
                // checkNotNullFromComponent turns a null dependency into a NullPointerException
                // when get() is called, not when the component is built.
                return Preconditions.checkNotNullFromComponent(appComponent.getGoatApiClient());
            }
        }

        private static final class UserCacheProvider implements Provider<UserCache> {
            private final UserRepoComponent userRepoComponent;

            UserCacheProvider(UserRepoComponent userRepoComponent) {
                this.userRepoComponent = userRepoComponent;
            }

            @Override
            public UserCache get() {
                // Same null rule as the API client provider, and it also asks again on each get().
                return Preconditions.checkNotNullFromComponent(userRepoComponent.getUserCache());
            }
        }
    }
}
