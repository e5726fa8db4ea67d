/*
 * Builds the object graph for the settings screen by hand. factory() hands out a stateless
 * Factory, whose create null-checks the coordinator and three dependency components and wraps them
 * in a SettingsConductorComponentImpl. That implementation keeps only the four references and
 * builds everything else on demand. getPresentationComponent returns a new SettingsPresenter on
 * every call, wired with the coordinator, a fresh UserResultInteractorImpl over the user
 * repository and a scheduler. inject fills a SettingsController's feature flag manager and SDK
 * fields through the static setters of SettingsConductorMembersInjector.
 */
package com.zenvavex.goat.settings.conductor;

import com.zenvavex.goat.inject.android.AndroidDependencies;
import com.zenvavex.goat.settings.presentation.SettingsCoordinator;
import com.zenvavex.goat.settings.presentation.SettingsPresenter;
import com.zenvavex.goat.user.interactor.UserResultInteractorImpl;
import com.zenvavex.goat.user.repo.android.UserRepoComponent;
import com.nortevan.featureflag.FeatureFlagComponent;
import com.nortevan.schedulers.ProvidedSchedulerProvider;

public final class SettingsConductorComponent {

    public static SettingsComponent.ComponentFactory factory(){
        return new Factory();
    }

    private static final class Factory implements SettingsComponent.ComponentFactory {
        @Override
        public SettingsComponent create(SettingsCoordinator coordinator, UserRepoComponent userRepoComponent, FeatureFlagComponent featureFlagComponent, AndroidDependencies androidDependencies) {
            // Each checkNotNull throws a NullPointerException on null, so a missing dependency
            // fails here instead of on first use inside the component.
            dagger.internal.Preconditions.checkNotNull(coordinator);
            dagger.internal.Preconditions.checkNotNull(userRepoComponent);
            dagger.internal.Preconditions.checkNotNull(featureFlagComponent);
            dagger.internal.Preconditions.checkNotNull(androidDependencies);
            return new SettingsConductorComponentImpl(userRepoComponent, featureFlagComponent, androidDependencies, coordinator);
        }
    }

    private static final class SettingsConductorComponentImpl implements SettingsComponent {
        private final SettingsConductorComponentImpl selfRef = this;
        private final SettingsCoordinator coordinator;
        private final UserRepoComponent userRepo;
        private final FeatureFlagComponent featureFlags;
        private final AndroidDependencies androidInjector;

        private UserResultInteractorImpl createUserInteractor() {
            return new UserResultInteractorImpl(dagger.internal.Preconditions.checkNotNullFromComponent(userRepo.getUserRepository()));
        }

        @Override
        public SettingsPresenter getPresentationComponent() {
            // Nothing is cached: each call fetches the user repository again and yields a new
            // presenter and interactor.
            return new SettingsPresenter(coordinator, createUserInteractor(), ProvidedSchedulerProvider.provideScheduler());
        }

        @Override
        public void inject(SettingsController settingsController) {
            injectMembers(settingsController);

        }

        private SettingsController injectMembers(SettingsController settingsController) {
            // Fields are set in order, so if getOneTrustSdk returns null and the check throws,
            // featureFlagManager has already been assigned.
            SettingsConductorMembersInjector.injectFeatureFlagManager(settingsController, dagger.internal.Preconditions.checkNotNullFromComponent(featureFlags.featureFlagManager()));
            SettingsConductorMembersInjector.injectOtSdk(settingsController, dagger.internal.Preconditions.checkNotNullFromComponent(androidInjector.getOneTrustSdk()));
            return settingsController;
        }

        private SettingsConductorComponentImpl(
                UserRepoComponent userRepo,
                FeatureFlagComponent featureFlags,
                AndroidDependencies androidInjector,
                SettingsCoordinator coordinator) {
            this.coordinator = coordinator;
            this.userRepo = userRepo;
            this.featureFlags = featureFlags;
            this.androidInjector = androidInjector;
        }
    }
}
