/*
 * Builds a Dagger injector for TrustActivity that depends on an AppComponent. Callers obtain a
 * Builder, set the base component, and then call build. The resulting injector takes the shared
 * preferences from the AppComponent and writes them into the activity through the members
 * injector's static helper.
 */
package com.zenvavex.goat.productinventory.ui.trust;

import com.zenvavex.goat.base.AppComponent;

import dagger.internal.Preconditions;

public final class TrustComponent {

    private static final class TrustComponentImpl implements TrustActivityInjector {
        private final AppComponent baseComponent;
        private final TrustComponentImpl self;

        private TrustComponentImpl(AppComponent appComponent) {
            this.self = this;
            this.baseComponent = appComponent;
        }

        private TrustActivity injectTrustActivity(TrustActivity trustActivity) {
            // checkNotNullFromComponent throws if the AppComponent returns null shared
            // preferences, so the activity never gets a null preferences field.
            TrustActivityMembersInjector.injectSharedPrefs(trustActivity, Preconditions.checkNotNullFromComponent(this.baseComponent.getSharedPrefs()));
            return trustActivity;
        }

        @Override
        public void inject(TrustActivity trustActivity) {
            injectTrustActivity(trustActivity);
        }
    }

    public static final class Builder {
        private AppComponent baseComponent;

        private Builder() {
        }

        public Builder baseComponent(AppComponent appComponent) {
            // A null AppComponent is rejected here, when it is set, rather than later.
            this.baseComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public TrustActivityInjector build() {
            // Throws IllegalStateException if baseComponent was never set, so build must follow a
            // call to baseComponent.
            Preconditions.checkBuilderRequirement(this.baseComponent, AppComponent.class);
            return new TrustComponentImpl(this.baseComponent);
        }
    }

    public static Builder builder() {
        return new Builder();
    }
}
