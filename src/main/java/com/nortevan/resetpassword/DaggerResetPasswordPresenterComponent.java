/*
 * Builds ResetPasswordPresenter instances from a view, an app-wide component and a component that
 * supplies the API service. builder().build() null-checks all three inputs and keeps them. Each
 * createPresenter() call then makes a fresh ResetPasswordApiClient and presenter, asking the
 * supplier component for the service and the app component for the dispatcher provider every time.
 */
package com.nortevan.resetpassword;

import com.zenvavex.goat.inject.core.AppComponent;

public final class DaggerResetPasswordPresenterComponent {
    public static ResetPasswordPresenterFactory.PresenterFactoryBuilder builder() {
        return new Factory();
    }

    private static final class Factory implements ResetPasswordPresenterFactory.PresenterFactoryBuilder {
        @Override
        public ResetPasswordPresenterFactory build(ResetPasswordCoordinator view, AppComponent appComponent, ResetPasswordComponent presenterModule) {
            dagger.internal.Preconditions.checkNotNull(view);
            dagger.internal.Preconditions.checkNotNull(appComponent);
            dagger.internal.Preconditions.checkNotNull(presenterModule);
            // The constructor takes appComponent, presenterModule and view, in a different order
            // from build(), so keep the two in step when changing parameters.
            return new ResetPasswordPresenterComponentImpl(appComponent, presenterModule, view);
        }
    }

    private static final class ResetPasswordPresenterComponentImpl implements ResetPasswordPresenterFactory {
        private final ResetPasswordPresenterComponentImpl componentImpl;

        private final ResetPasswordComponent presenterModule;

        private final ResetPasswordCoordinator view;

        private final AppComponent coreComponent;

        private ResetPasswordPresenterComponentImpl(AppComponent coreComponent, ResetPasswordComponent presenterModule, ResetPasswordCoordinator view) {
            this.componentImpl = this;
            this.presenterModule = presenterModule;
            this.view = view;
            this.coreComponent = coreComponent;
        }

        private ResetPasswordApiClient createModel() {
            return new ResetPasswordApiClient(dagger.internal.Preconditions.checkNotNullFromComponent(presenterModule.getApiService()));
        }

        @Override
        public ResetPasswordPresenter createPresenter() {
            // Nothing is cached, so two calls give two presenters, each with its own client. A
            // null service or dispatcher provider throws NullPointerException here.
            return new ResetPasswordPresenter(createModel(), view, dagger.internal.Preconditions.checkNotNullFromComponent(coreComponent.getDispatcherProvider()));
        }
    }
}
